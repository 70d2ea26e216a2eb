// Stand-in for Minecraft 1.20.1 (stubs/).
// The world's saved data: one instance per name, loaded from the tag the world saved under that name.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {

    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved;

    public DimensionDataStorage(Map<String, CompoundTag> pSaved) {
        this.saved = pSaved;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> pLoader, Supplier<T> pFactory, String pName) {
        return (T) cache.computeIfAbsent(pName, name -> saved.containsKey(name) ? pLoader.apply(saved.get(name)) : pFactory.get());
    }

    /**
     * Data stays dirty after this, so every later save writes it again, while Minecraft clears the
     * flag once the data is saved.
     */
    public void save() {
        cache.forEach((name, data) -> {
            if (data.m_77764_()) {
                saved.put(name, data.m_7176_(new CompoundTag()));
            }
        });
    }
}
