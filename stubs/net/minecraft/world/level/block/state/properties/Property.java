// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {

    private final String name;
    private final List<T> values;

    protected Property(String pName, List<T> pValues) {
        this.name = pName;
        this.values = pValues;
    }

    public List<T> getPossibleValues() {
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
