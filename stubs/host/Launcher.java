// Stand-in of the game's client at a terminal: boots the mod, then turns typed commands into the player's actions.
package host;

import java.io.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
import org.lwjgl.glfw.*;

public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) throws Exception {
        Game game = new Game();
        System.out.println("Logged in. Commands: give <item> [count], key, shoot <ticks>, target <blocks>, creative on|off, inv, tab, tooltip <item>, relog");
        report(game);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = (line.trim() + " ").split("\\s+");
            try {
                run(game, words);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            report(game);
        }
    }

    private static void run(Game game, String[] words) {
        String argument = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "give" -> System.out.println("gave " + game.give(item(argument), words.length > 2 ? Integer.parseInt(words[2]) : 1));
            case "key" -> game.pressKey(GLFW.GLFW_KEY_R);
            case "shoot" -> game.shoot(Integer.parseInt(argument));
            case "target" -> game.target(Double.parseDouble(argument));
            case "creative" -> game.serverPlayer.m_150110_().f_35937_ = argument.equals("on");
            case "inv" -> System.out.println(Arrays.stream(game.serverPlayer.m_150109_().items).filter(s -> !s.m_41619_()).toList() + ", off hand " + game.serverPlayer.m_21206_());
            case "tab" -> Registries.f_279569_.getEntries().forEach(tab -> System.out.println(tab.getValue().title.getString() + ", icon " + tab.getValue().icon.get() + ", items " + tab.getValue().items()));
            case "tooltip" -> {
                Item item = item(argument);
                List<Component> lines = new ArrayList<>();
                item.m_7373_(new ItemStack(item), game.clientLevel, lines, null);
                lines.forEach(text -> System.out.println("tooltip: " + text.getString()));
            }
            case "relog" -> {
                game.logout();
                game.login();
            }
            default -> throw new IllegalArgumentException("unknown command: " + words[0]);
        }
    }

    private static Item item(String id) {
        // Items are matched by path alone, so the first registered item of that name answers,
        // whatever its namespace.
        return ForgeRegistries.ITEMS.getEntries().stream().filter(e -> e.getKey().path().equals(id)).map(Map.Entry::getValue)
                .findFirst().orElseThrow(() -> new IllegalArgumentException("unknown item: " + id));
    }

    private static void report(Game game) {
        Level server = game.serverLevel, client = game.clientLevel;
        for (Entity entity : server.spawned) {
            if (entity instanceof AbstractArrow arrow) {
                System.out.printf("server: %s, damage %s, crit %s, knockback %d, fire %d%n", arrow, arrow.m_36789_(), arrow.crit, arrow.knockback, arrow.fireSeconds);
            } else {
                System.out.printf("server: %s at %.1f %.1f %.1f%n", entity, entity.x, entity.y, entity.z);
            }
        }
        server.explosions.forEach(e -> System.out.printf("server: explosion at %.1f %.1f %.1f, power %s, by %s%n", e.x(), e.y(), e.z(), e.power(), e.source()));
        if (game.target != null && !server.spawned.isEmpty()) System.out.println("target health " + game.target.health);
        server.sounds.forEach(sound -> System.out.println("sound: " + sound));
        game.serverPlayer.stats.forEach(stat -> System.out.println("stat: " + stat));
        game.serverPlayer.messages.forEach(message -> System.out.println("message: " + message));
        game.notes.forEach(note -> System.out.println(note));
        for (Entity entity : client.spawned) if (entity instanceof AbstractArrow) System.out.println("client: " + entity + " drawn with " + entity.renderer.m_5478_(entity));
        if (!client.particles.isEmpty()) System.out.println("client: " + client.particles.size() + " " + client.particles.get(0) + " particles");
        // Every log is emptied after printing, so each report shows only what the last command
        // produced.
        for (List<?> log : List.of(server.spawned, server.explosions, server.sounds, game.serverPlayer.stats, game.serverPlayer.messages, game.notes, client.spawned, client.particles)) log.clear();
    }
}
