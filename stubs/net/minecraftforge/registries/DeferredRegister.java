// Stand-in for Forge 47 (stubs/).
// Entries are made and registered when the loader posts the RegisterEvent of their registry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {

    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> pRegistry, String pModid) {
        this.registry = pRegistry;
        this.modid = pModid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> pRegistry, String pModid) {
        return new DeferredRegister<>(pRegistry, pModid);
    }

    public <I extends T> RegistryObject<I> register(String pName, Supplier<? extends I> pSupplier) {
        // Forge throws when a name is registered twice; there is no such check here.
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, pName));
        entries.put(object, pSupplier);
        return object;
    }

    public void register(IEventBus pBus) {
        pBus.addListener((RegisterEvent event) -> {
            if (event.getForgeRegistry() == registry) {
                entries.forEach((object, supplier) -> {
                    T value = supplier.get();
                    registry.register(object.id, value);
                    object.bind(value);
                });
            }
        });
    }
}
