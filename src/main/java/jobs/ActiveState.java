/*
 * A singleton state marker, created once in the static initializer, whose toString gives "Active".
 */
package jobs;

public final class ActiveState implements StateMarker {
    
    public static final ActiveState INSTANCE;
    
    static {
        ActiveState instance = new ActiveState();
        INSTANCE = instance;
    }
    
    @Override
    public final String toString() {
        return "Active";
    }
    
}
