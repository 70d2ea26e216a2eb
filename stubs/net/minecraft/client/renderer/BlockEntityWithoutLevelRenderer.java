// Stand-in for Minecraft 1.20.1 (stubs/).
// Renderers are not rebuilt: this one draws nothing.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
