package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Forge's event bus. An object listens with its @SubscribeEvent instance methods, a
 * class with its static ones; an event goes to each whose parameter takes it.
 */
public class EventBus {

    private final List<Object> targets = new ArrayList<>();
    private final List<Method> methods = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                targets.add(isClass ? null : target);
                methods.add(method);
            }
        }
    }

    public void post(Object event) throws ReflectiveOperationException {
        for (int i = 0; i < methods.size(); i++) {
            if (methods.get(i).getParameterTypes()[0].isInstance(event)) {
                methods.get(i).invoke(targets.get(i), event);
            }
        }
    }
}
