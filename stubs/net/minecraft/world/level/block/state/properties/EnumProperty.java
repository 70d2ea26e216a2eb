// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {

    protected EnumProperty(String pName, List<T> pValues) {
        super(pName, pValues);
    }
}
