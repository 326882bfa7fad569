// Stands in for the InvocationHandler of Retrofit.create: a call on the service interface becomes a
// Call built by the method's ServiceMethod.
package retrofit2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceHandler implements InvocationHandler {
    public final Retrofit retrofit;

    public ServiceHandler(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
        return retrofit.loadServiceMethod(method).invoke(args == null ? new Object[0] : args);
    }
}
