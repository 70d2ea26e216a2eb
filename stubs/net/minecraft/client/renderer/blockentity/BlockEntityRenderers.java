// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {

    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> pType, BlockEntityRendererProvider<T> pProvider) {
        PROVIDERS.put(pType, pProvider);
    }

    public static Map<BlockEntityType<?>, BlockEntityRenderer<?>> m_173598_(BlockEntityRendererProvider.Context pContext) {
        Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
        // A throwing provider fails as is; the real class wraps it in IllegalStateException.
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(pContext)));
        return renderers;
    }
}
