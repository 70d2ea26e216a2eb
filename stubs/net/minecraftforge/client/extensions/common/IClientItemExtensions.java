// Stand-in for Forge 47 (stubs/).
// Item renderers are not rebuilt, so no default renderer stands behind this.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {

    /**
     * Null in this stub, while Forge returns the game's built-in item renderer.
     */
    default BlockEntityWithoutLevelRenderer getCustomRenderer() {
        return null;
    }
}
