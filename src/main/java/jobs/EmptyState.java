/*
 * A job status with no handler list, since getHandlers returns null. The only constructor sets
 * active to true, so toString always gives "Empty{Active}".
 */
package jobs;

public final class EmptyState implements JobStatus {
    
    public final boolean active;
    
    @Override
    public final String toString() {
        return (new StringBuilder("Empty{")).append(active? "Active": "New")
                .append('}')
                .toString();
    }
    
    @Override
    public final boolean isActive() {
        return active;
    }
    
    @Override
    public final HandlerList getHandlers() {
        return null;
    }
    
    public EmptyState() {
        this.active = true;
    }
}
