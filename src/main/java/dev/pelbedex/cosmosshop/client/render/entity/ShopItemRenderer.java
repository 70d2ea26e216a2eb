/*
 * Renders the shop item through GeckoLib's item renderer. Its geometry, texture and animation come
 * from DefaultedBlockGeoModel, which looks under block asset paths rather than item ones.
 */
package dev.pelbedex.cosmosshop.client.render.entity;

import dev.pelbedex.cosmosshop.CosmosShop;
import dev.pelbedex.cosmosshop.ShopItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedBlockGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ShopItemRenderer extends GeoItemRenderer<ShopItem> {

    // The item shows the same model as the block
    public ShopItemRenderer() {
        super(new DefaultedBlockGeoModel<>(new ResourceLocation(CosmosShop.MOD_ID, "shop")));
    }

}
