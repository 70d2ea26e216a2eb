// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    /**
     * No character check here, whereas Minecraft throws on invalid characters.
     */
    public ResourceLocation(String pLocation) {
        this(pLocation.contains(":") ? pLocation.substring(0, pLocation.indexOf(':')) : "minecraft", pLocation.substring(pLocation.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
