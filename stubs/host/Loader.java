// Stand-in of Forge 47's mod loader: finds the mod through META-INF/mods.toml and starts it as Forge does.
package host;

import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class Loader {
    /**
     * Fixed to the client, where Forge detects the side at launch.
     */
    public static final Dist SIDE = Dist.CLIENT;
    private static boolean booted;

    private Loader() {}

    public static synchronized void boot() throws Exception {
        if (booted) return;
        booted = true;
        URL toml = Loader.class.getResource("/META-INF/mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!modId.find()) throw new IllegalStateException("mods.toml names no modId");
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Loader.class.getClassLoader()));
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId.group(1)) && List.of(subscriber.value()).contains(SIDE)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // The vanilla bow is registered by hand here; in the game it comes with Minecraft's own
        // items.
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "bow"), new BowItem(new Item.Properties().m_41503_(384)));
        // One event with no registry, where Forge fires a RegisterEvent per registry.
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        if (SIDE == Dist.CLIENT) modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }
}
