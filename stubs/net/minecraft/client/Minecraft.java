// Stand-in for Minecraft and Fabric Loader: main starts the mod and plays frames.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.lwjgl.glfw.GLFW;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player = new Player();
    public Level level = new Level();
    public Font font = new Font();

    public static Minecraft getInstance() { return INSTANCE; }

    public Entity getCameraEntity() { return player; }

    public Window getWindow() { return new Window(); }

    public static void main(String[] args) throws Exception {
        String entrypoint = new String(Minecraft.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"client\": \\[\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
        for (String arg : args) {
            if (!arg.equals("H")) {
                INSTANCE.level.clear();
                place(Arrays.stream(arg.split(",")).mapToDouble(Double::parseDouble).toArray());
            }
            System.out.println(arg + ": " + (arg.equals("H") ? frame(GLFW.GLFW_KEY_H) : frame()));
        }
    }

    public static Player place(double... feet) {
        Player other = new Player();
        other.pos = new Vec3(feet[0], feet[1], feet[2]);
        INSTANCE.level.add(other);
        return other;
    }

    public static List<String> frame(int... keys) {
        for (int key : keys) for (KeyMapping mapping : KeyMappingHelper.MAPPINGS) if (mapping.key == key) mapping.clicks++;
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(INSTANCE));
        Graphics graphics = new Graphics();
        HudElementRegistry.ELEMENTS.forEach(element -> element.accept(graphics, null));
        return graphics;
    }

    public static class Level extends ArrayList<Entity> {
        /**
         * Ignores the box, giving every entity but except that passes the filter; Minecraft's
         * gives only those whose boxes intersect it.
         */
        public List<Entity> getEntities(Entity except, AABB box, Predicate<Entity> filter) {
            return stream().filter(e -> e != except && filter.test(e)).toList();
        }
    }

    public static class Window {
        /**
         * Fixed 320 by 240, where Minecraft's scaled size follows the window and GUI scale.
         */
        public int getGuiScaledWidth() { return 320; }

        public int getGuiScaledHeight() { return 240; }
    }

    public static class Font {
        /**
         * Six units per character, where Minecraft's font sums each glyph's own width.
         */
        public int width(String text) { return 6 * text.length(); }
    }

    public static class Graphics extends ArrayList<String> {
        public void text(Font font, String text, int x, int y, int colour, boolean shadow) {
            add(String.format("%s at %d,%d colour %08X%s", text, x, y, colour, shadow ? " shadowed" : ""));
        }
    }
}
