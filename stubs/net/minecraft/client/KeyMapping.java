// Stand-in of Minecraft 1.20.1.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int key;
    private int clicks;

    /**
     * Unlike the game's constructor, this one ignores name and category and never joins ALL.
     */
    public KeyMapping(String name, int key, String category) { this.key = key; }
    public static void click(int key) { for (KeyMapping mapping : ALL) if (mapping.key == key) mapping.clicks++; }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
