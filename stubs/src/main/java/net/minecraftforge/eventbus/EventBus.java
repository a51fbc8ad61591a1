// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call) {}
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            m.setAccessible(true);
            Object self = isClass ? null : target;
            listeners.add(new Listener(m.getParameterTypes()[0], e -> {
                try { m.invoke(self, e); }
                catch (InvocationTargetException x) { throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x.getCause()); }
                catch (IllegalAccessException x) { throw new RuntimeException(x); }
            }));
        }
    }

    // A lambda's event type is unknown (erased): it gets every event, and the cast failing in the hidden
    // lambda frame (so the top visible frame is post) means "not this type".
    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(Consumer<T> listener) {
        Class<?> type = Event.class;
        for (Type t : listener.getClass().getGenericInterfaces())
            if (t instanceof ParameterizedType p && p.getRawType() == Consumer.class && p.getActualTypeArguments()[0] instanceof Class<?> c) type = c;
        listeners.add(new Listener(type, (Consumer<Event>) listener));
    }

    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener(type, e -> listener.accept((T) e)));
    }

    @Override public boolean post(Event event) {
        for (Listener l : listeners) {
            // Listeners run in registration order, with no priorities. Once the event is canceled,
            // no later listener gets it. Forge orders listeners by EventPriority and still calls
            // those marked receiveCanceled.
            if (event.isCanceled()) break;
            if (!l.type.isInstance(event)) continue;
            try { l.call.accept(event); }
            catch (ClassCastException x) { if (!x.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) throw x; }
        }
        return event.isCanceled();
    }
}
