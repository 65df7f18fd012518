// Stand-in for Fabric API's HUD element registry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft.Graphics;
import net.minecraft.resources.Identifier;

public class HudElementRegistry {
    public static final List<BiConsumer<Graphics, Object>> ELEMENTS = new ArrayList<>();

    /**
     * Drops the id; Fabric keys elements by it.
     */
    public static void addLast(Identifier id, BiConsumer<Graphics, Object> element) { ELEMENTS.add(element); }
}
