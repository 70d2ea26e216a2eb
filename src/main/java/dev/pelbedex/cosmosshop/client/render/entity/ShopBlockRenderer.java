/*
 * Draws the shop block entity with GeckoLib. DefaultedBlockGeoModel finds the geometry, texture
 * and animation by the mod's "shop" name under the block asset paths, so the renderer needs no
 * model class of its own.
 */
package dev.pelbedex.cosmosshop.client.render.entity;

import dev.pelbedex.cosmosshop.CosmosShop;
import dev.pelbedex.cosmosshop.ShopBlockEntity;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedBlockGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ShopBlockRenderer extends GeoBlockRenderer<ShopBlockEntity> {

    public ShopBlockRenderer(BlockEntityRendererProvider.Context context) {
        super(new DefaultedBlockGeoModel<>(new ResourceLocation(CosmosShop.MOD_ID, "shop")));
    }

}
