// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.entity;

import java.util.UUID;

public class LivingEntity extends Entity {

    public LivingEntity(UUID pUuid) {
        super(pUuid);
    }
}
