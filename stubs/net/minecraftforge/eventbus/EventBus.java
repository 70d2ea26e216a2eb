// Stand-in for Forge 47 (stubs/).
// A listener hears every posted event of its type; typetools reads that type off a lambda, as Forge does.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {

    private record Listener(Class<?> type, Consumer<Event> handler) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> pListener) {
        listeners.add(new Listener(TypeResolver.resolveRawArguments(Consumer.class, pListener.getClass())[0], event -> pListener.accept((T) event)));
    }

    // A class registers its static @SubscribeEvent methods.
    @Override
    public void register(Object pTarget) {
        // Only a Class works here; Forge also takes an instance and registers its non-static
        // methods.
        for (Method method : ((Class<?>) pTarget).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                listeners.add(new Listener(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }));
            }
        }
    }

    @Override
    public boolean post(Event pEvent) {
        for (Listener listener : listeners) {
            if (listener.type().isInstance(pEvent)) {
                listener.handler().accept(pEvent);
            }
        }
        // Always false; Forge returns true when a cancelable event was cancelled.
        return false;
    }
}
