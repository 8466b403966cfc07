// Stand-in of Forge 47.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.*;

public class InputEvent extends Event {
    public static class Key extends InputEvent {
        /**
         * Only the action is kept, where Forge's Key event also gives the key, scan code and
         * modifiers.
         */
        private final int action;

        public Key(int action) { this.action = action; }
        public int getAction() { return action; }
    }
}
