/*
 * Stand-in for the AppJoint module-service registry: each service interface is answered by the
 * first implementation registered for it under META-INF/services, made once and then shared.
 */
package io.github.prototypez.appjoint;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public final class AppJoint {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private AppJoint() {
    }

    public static synchronized <T> T service(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            Iterator<T> found = ServiceLoader.load(type, AppJoint.class.getClassLoader()).iterator();
            if (!found.hasNext()) {
                return null;
            }
            service = found.next();
            SERVICES.put(type, service);
        }
        return type.cast(service);
    }
}
