/*
 * An empty object with no state; each ThreadState creates one.
 */
package forum.ui;

public final class Lock {

    public Lock() {

    }

}
