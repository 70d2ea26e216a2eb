/*
 * Item form of the CosmosShop.SHOP block, animatable through GeckoLib and drawn by
 * ShopItemRenderer. The client extension creates the renderer on first request and reuses it
 * afterwards, and every stack shows the same fixed "Cosmos Shop" text.
 */
package dev.pelbedex.cosmosshop;

import dev.pelbedex.cosmosshop.client.render.entity.ShopItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ShopItem extends BlockItem implements GeoItem {

    /**
     * Created once per item instance; GeckoLib reads this item's animation state through it.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public ShopItem(Properties pProperties) {
        super(CosmosShop.SHOP.get(), pProperties);
    }

    @Override
    public @NotNull Component m_7626_(@NotNull ItemStack stack) {
        return Component.m_237113_("Cosmos Shop");
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {

            // Null until the first getCustomRenderer call, which builds one and keeps it for later
            // calls.
            private ShopItemRenderer renderer = null;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (renderer == null) {
                    renderer = new ShopItemRenderer();
                }
                return renderer;
            }
        });
    }
}
