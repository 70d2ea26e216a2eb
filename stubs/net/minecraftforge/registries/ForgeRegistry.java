// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {

    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @Override
    public void register(ResourceLocation pKey, V pValue) {
        if (entries.putIfAbsent(pKey, pValue) != null) {
            throw new IllegalStateException("Duplicate registration " + pKey);
        }
    }

    @Override
    public ResourceLocation getKey(V pValue) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == pValue).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Override
    public V getValue(ResourceLocation pKey) {
        return entries.get(pKey);
    }
}
