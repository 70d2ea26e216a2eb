// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {

    private final IEventBus modEventBus;

    public FMLJavaModLoadingContext(IEventBus pModEventBus) {
        this.modEventBus = pModEventBus;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
