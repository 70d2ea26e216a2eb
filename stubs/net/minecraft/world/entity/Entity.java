// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.entity;

import java.util.UUID;

public class Entity {

    private final UUID uuid;

    public Entity(UUID pUuid) {
        this.uuid = pUuid;
    }

    public UUID m_20148_() {
        return uuid;
    }
}
