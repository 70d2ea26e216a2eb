// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {

    // Client and server are one program here, so their protocol versions always match.
    public static SimpleChannel newSimpleChannel(ResourceLocation pName, Supplier<String> pNetworkProtocolVersion, Predicate<String> pClientAcceptedVersions, Predicate<String> pServerAcceptedVersions) {
        return new SimpleChannel();
    }
}
