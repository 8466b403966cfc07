// Stand-in of the game's client with its integrated server: both levels, the player on each side and the player's actions.
package host;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.network.*;
import org.lwjgl.glfw.*;

public class Game {
    public static Game current;
    public final Level serverLevel = new Level(false), clientLevel = new Level(true);
    public final ServerPlayer serverPlayer = new ServerPlayer(serverLevel);
    public final LocalPlayer localPlayer = new LocalPlayer(clientLevel, serverPlayer);
    public final List<String> notes = new ArrayList<>();
    public LivingEntity target;

    public Game() throws Exception {
        Loader.boot();
        serverLevel.client = clientLevel;
        current = this;
        login();
    }

    public void login() {
        if (!NetworkRegistry.acceptsLogin()) throw new IllegalStateException("the server refused the client's network version");
        Minecraft.m_91087_().f_91074_ = localPlayer;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
    }

    public void logout() { Minecraft.m_91087_().f_91074_ = null; }

    public ItemStack give(Item item, int count) {
        ItemStack[] slots = serverPlayer.m_150109_().items;
        // Unlike the game's inventory, which first merges into a matching stack, this always
        // starts a new stack in the first empty slot.
        for (int slot = 0; slot < slots.length; slot++) if (slots[slot].m_41619_()) return slots[slot] = new ItemStack(item, count);
        throw new IllegalStateException("the inventory is full");
    }

    public void pressKey(int key) {
        KeyMapping.click(key);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(GLFW.GLFW_PRESS));
    }

    public LivingEntity target(double blocks) {
        double yaw = Math.toRadians(serverPlayer.m_146908_());
        target = new LivingEntity(null, serverLevel);
        target.m_6027_(serverPlayer.x - Math.sin(yaw) * blocks, serverPlayer.y, serverPlayer.z + Math.cos(yaw) * blocks);
        serverLevel.m_7967_(target);
        return target;
    }

    public AbstractArrow shoot(int ticks) {
        if (!(serverPlayer.m_150109_().m_8020_(0).m_41720_() instanceof BowItem bow)) return note("no bow in the main hand");
        bow.use(localPlayer, InteractionHand.MAIN_HAND);
        if (!bow.use(serverPlayer, InteractionHand.MAIN_HAND).consumed()) return note("the bow is not drawn");
        bow.release(localPlayer, ticks);
        int before = serverLevel.spawned.size();
        if (!bow.release(serverPlayer, ticks)) return note("vanilla handles the shot");
        AbstractArrow arrow = serverLevel.spawned.subList(before, serverLevel.spawned.size()).stream()
                .filter(AbstractArrow.class::isInstance).map(AbstractArrow.class::cast).findFirst().orElse(null);
        // The flight runs for at most 100 ticks, server before client each tick, rather than in
        // the game's own loop.
        for (int tick = 0; arrow != null && !arrow.removed && tick < 100; tick++) tick();
        return arrow;
    }

    private AbstractArrow note(String note) {
        notes.add(note);
        return null;
    }

    public void tick() {
        serverLevel.tick();
        clientLevel.tick();
    }
}
