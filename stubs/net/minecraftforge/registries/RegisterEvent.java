// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {

    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> pRegistry) {
        this.registry = pRegistry;
    }

    public IForgeRegistry<?> getForgeRegistry() {
        return registry;
    }
}
