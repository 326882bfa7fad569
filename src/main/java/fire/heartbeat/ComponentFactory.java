/*
 * Builds a component for the dependency container according to the kind fixed at construction:
 * kind 0 yields a HeartBeatController made from the container's Context, and every other kind
 * delegates to FirebaseInstallationsRegistrar.a with the container.
 */
package fire.heartbeat;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import app.di.DependencyContainer;
import app.di.InstanceFactory;

public final class ComponentFactory implements InstanceFactory {
    public final int kind;

    @Override
    public final Object create(DependencyContainer container) {
        switch (kind) {
            case 0:
                Context context = container.get(Context.class);
                container.getAll(HeartBeatDependency.class);
                return new HeartBeatController(context);

            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    public ComponentFactory(int i) {
        this.kind = i;
    }
}
