/*
 * Starts the mod once through the stub's main, then renders frames with players placed ahead along
 * +z and checks the HUD text lines that result.
 */
package com.example.pvpdist;

import static net.minecraft.client.Minecraft.frame;
import static net.minecraft.client.Minecraft.place;
import static org.junit.Assert.assertEquals;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_H;

import java.util.List;
import net.minecraft.client.Minecraft;
import org.junit.BeforeClass;
import org.junit.Test;

public class PvpDistClientTest {
    @BeforeClass
    public static void start() throws Exception {
        Minecraft.main(new String[0]);
    }

    /**
     * Clearing first leaves one other player, z ahead of the camera player.
     */
    private static List<String> frameWithOnly(double z) {
        Minecraft.getInstance().level.clear();
        place(0, 0, z);
        return frame();
    }

    @Test
    public void readoutShowsNearestLivingPlayerInRange() {
        assertEquals(List.of("3.00 at 148,132 colour FF00FF00 shadowed"), frameWithOnly(3));
        assertEquals(List.of(), frameWithOnly(7.5));
        // The 7.5 player stays; the one at 2 is dead and the one at 4 a spectator, so 5 is
        // nearest.
        place(0, 0, 6);
        place(0, 0, 5);
        place(0, 0, 6.5);
        place(0, 0, 2).alive = false;
        place(0, 0, 4).spectator = true;
        assertEquals(List.of("5.00 at 148,132 colour FFFFFF00 shadowed"), frame());
    }

    @Test
    public void eachPressOfHFlipsTheReadout() {
        assertEquals(1, frameWithOnly(3).size());
        assertEquals(List.of(), frame(GLFW_KEY_H));
        // Two presses in one frame flip twice, leaving the readout hidden.
        assertEquals(List.of(), frame(GLFW_KEY_H, GLFW_KEY_H));
        assertEquals(1, frame(GLFW_KEY_H).size());
    }
}
