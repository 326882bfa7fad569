/*
 * Holds a single SessionComponent passed in at construction.
 */
package app.session;

import java.util.HashMap;

public final class ComponentHolder {
    public final SessionComponent component;

    public ComponentHolder(SessionComponent sessionComponent) {
        new HashMap();
        this.component = sessionComponent;
    }
}
