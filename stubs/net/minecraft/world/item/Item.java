// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item {

    public Item(Properties pProperties) {
    }

    public Component m_7626_(ItemStack pStack) {
        return Component.m_237119_();
    }

    // Forge hands the item's client extensions to the item renderer, which is not rebuilt.
    public void initializeClient(Consumer<IClientItemExtensions> pConsumer) {
    }

    public static class Properties {
    }
}
