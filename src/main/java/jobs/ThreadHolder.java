/*
 * Holds a Thread given at construction in a final field and returns it from getThread.
 */
package jobs;

public final class ThreadHolder extends ThreadBound {
    
    public final Thread thread;
    
    @Override
    public final Thread getThread() {
        return thread;
    }
    
    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }
}
