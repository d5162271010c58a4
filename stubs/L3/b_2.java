// Stand-in for the shrunk boundary-interface caster: wraps an InvocationHandler as a proxy of the interface.
package L3;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class b_2 {
    public static Object o(Class<?> type, InvocationHandler handler) {
        if (handler == null) return null;
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
