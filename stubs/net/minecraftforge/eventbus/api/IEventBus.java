// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {

    <T extends Event> void addListener(Consumer<T> pListener);

    void register(Object pTarget);

    boolean post(Event pEvent);
}
