// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {

    public final Phase phase;

    public TickEvent(Phase pPhase) {
        this.phase = pPhase;
    }

    public enum Phase {
        START, END
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase pPhase) {
            super(pPhase);
        }
    }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent(Phase pPhase) {
            super(pPhase);
        }
    }
}
