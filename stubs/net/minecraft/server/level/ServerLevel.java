// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {

    private final DimensionDataStorage dataStorage;
    private final List<Entity> entities = new ArrayList<>();

    public ServerLevel(DimensionDataStorage pDataStorage) {
        super(false);
        this.dataStorage = pDataStorage;
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    /**
     * Only appends and always returns true, while the real level can refuse duplicate entities.
     */
    public boolean m_7967_(Entity pEntity) {
        return entities.add(pEntity);
    }

    public Iterable<Entity> m_8583_() {
        return entities;
    }
}
