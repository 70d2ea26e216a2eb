/*
 * Block entity created for each shop block state. It implements GeckoLib's animatable interface
 * with one instance cache per entity and no animation controllers.
 */
package dev.pelbedex.cosmosshop;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ShopBlockEntity extends BlockEntity implements GeoBlockEntity {

    public ShopBlockEntity(BlockPos pPos, BlockState pBlockState) {
        // The type comes from the registered SHOP_ENTITY, so instances can only be built once that
        // registry entry exists.
        super(CosmosShop.SHOP_ENTITY.get(), pPos, pBlockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    /**
     * Created once per entity and returned as-is by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

}
