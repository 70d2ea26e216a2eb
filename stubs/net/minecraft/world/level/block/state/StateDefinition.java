// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {

    private final S any;

    private StateDefinition(S pAny) {
        this.any = pAny;
    }

    public S m_61090_() {
        return any;
    }

    public static class Builder<O, S> {

        private final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(Property<?>... pProperties) {
            // There is no duplicate check; vanilla throws on a repeated property name.
            properties.addAll(List.of(pProperties));
            return this;
        }

        // The first state takes each property's first value.
        public StateDefinition<O, S> create(Function<Map<Property<?>, Comparable<?>>, S> pFactory) {
            Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
            for (Property<?> property : properties) {
                values.put(property, property.getPossibleValues().get(0));
            }
            // Vanilla builds every combination of property values, not just this one.
            return new StateDefinition<>(pFactory.apply(values));
        }
    }
}
