// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {

    void register(ResourceLocation pKey, V pValue);

    ResourceLocation getKey(V pValue);

    V getValue(ResourceLocation pKey);
}
