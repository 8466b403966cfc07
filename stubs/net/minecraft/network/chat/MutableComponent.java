// Stand-in of Minecraft 1.20.1.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.*;

public class MutableComponent implements Component {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
    private final String text;
    private final boolean translated;
    public ChatFormatting color;

    MutableComponent(String text, boolean translated) { this.text = text; this.translated = translated; }
    public MutableComponent m_130940_(ChatFormatting color) { this.color = color; return this; }

    @Override public String getString() {
        if (!translated) return text;
        String[] parts = text.split("\\.");
        // Always reads en_us from the classpath file under the key's second segment, whereas the
        // game uses the chosen language from all loaded packs.
        JsonObject lang = LANGUAGES.computeIfAbsent(parts.length > 1 ? parts[1] : "", MutableComponent::load);
        return lang.has(text) ? lang.get(text).getAsString() : text;
    }

    private static JsonObject load(String namespace) {
        try (InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    @Override public String toString() { return getString(); }
}
