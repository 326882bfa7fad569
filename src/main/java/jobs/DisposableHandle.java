/*
 * An interface with one method, dispose, that implementers define.
 */
package jobs;

public interface DisposableHandle {
    void dispose();
    
}
