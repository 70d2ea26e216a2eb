// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.registries;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {

    final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation pId) {
        this.id = pId;
    }

    @SuppressWarnings("unchecked")
    void bind(Object pValue) {
        // The value comes only from bind, not from a registry lookup.
        this.value = (T) pValue;
    }

    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + id);
    }
}
