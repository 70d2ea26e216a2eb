// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {

    public DirectionProperty(String pName, Direction... pValues) {
        super(pName, List.of(pValues));
    }
}
