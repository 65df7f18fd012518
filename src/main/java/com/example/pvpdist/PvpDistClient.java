package com.example.pvpdist;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.lwjgl.glfw.GLFW;

public class PvpDistClient implements ClientModInitializer {
    private static final double MAX_RANGE = 7.0;   // beyond this, don't render
    private static final double PERFECT_GAP = 3.0; // green at 3.00

    private static boolean visible = true;
    private KeyMapping toggleKey;

    @Override
    public void onInitializeClient() {
        // Create a dedicated key category (so it shows nicely in the controls screen)
        KeyMapping.Category category = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("pvpdist", "category"));

        // Toggle on/off with H (rebindable in Controls)
        toggleKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.pvpdist.toggle",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_H,
                category
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // consumeClick() returns true once per key press (not while held)
            while (toggleKey.consumeClick()) {
                // Every press queued since the last tick flips the state, so an even count leaves
                // it unchanged.
                visible = !visible;
            }
        });

        // Render a HUD element under the crosshair
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("pvpdist", "distance"), (graphics, deltaTracker) -> {
            if (!visible) return;

            Minecraft client = Minecraft.getInstance();
            if (client.player == null || client.level == null) return;

            Double dist = getTargetPlayerDistance(client);
            if (dist == null) return;
            // A null distance means no player is under the crosshair.
            if (dist > MAX_RANGE) return; // only show within range

            String str = String.format("%.2f", dist);

            int color = colorFor(dist);

            // Center under crosshair (simple placement: just below center)
            int screenW = client.getWindow().getGuiScaledWidth();
            int screenH = client.getWindow().getGuiScaledHeight();

            int textW = client.font.width(str);
            int x = screenW / 2 - textW / 2;
            int y = screenH / 2 + 12;

            graphics.text(client.font, str, x, y, color, true /* shadow */);
        });
    }

    /**
     * Returns the distance (eye-to-eye) to the player the crosshair is pointed at,
     * searching along the view ray up to the reach distance.
     * Returns null if not looking at a player.
     */
    private static Double getTargetPlayerDistance(Minecraft client) {
        // Use the camera/view entity (usually the player, or spectator target)
        Entity camera = client.getCameraEntity();
        if (camera == null) return null;

        // Ray from eye to reach
        Vec3 start = camera.getEyePosition(1.0f);
        Vec3 look = camera.getViewVector(1.0f);
        double reach = 8.0; // a bit beyond our render limit
        Vec3 end = start.add(look.scale(reach));

        // Find the first entity (player) hit along that ray
        AABB searchBox = camera.getBoundingBox().expandTowards(look.scale(reach)).inflate(1.0);

        Entity hitEntity = null;
        // Starting at reach means only hits within 8 blocks count, and when players overlap on the
        // ray the nearest one wins.
        double closest = reach;

        for (Entity e : client.level.getEntities(camera, searchBox, ent -> ent instanceof Player && ent.isAlive() && !ent.isSpectator())) {
            // The slight inflation lets rays grazing a player's edge still count as a hit.
            AABB box = e.getBoundingBox().inflate(0.1);
            Optional<Vec3> hit = box.clip(start, end);
            if (hit.isPresent()) {
                double d = start.distanceTo(hit.get());
                if (d < closest) {
                    closest = d;
                    hitEntity = e;
                }
            }
        }

        if (hitEntity == null) return null;

        // Return eye-to-eye distance
        return camera.getEyePosition().distanceTo(hitEntity.getEyePosition());
    }

    /**
     * Color for the distance text:
     * - green at 3.00
     * - shifting toward red the further it gets from 3.00, fully red at 7 (MAX_RANGE)
     */
    private static int colorFor(double dist) {
        final double diff = Math.abs(dist - PERFECT_GAP);
        // Example: maxDiff = max(3, 4) = 4, so dist 5 gives t = 0.5 and hue 60 (yellow), dist 7
        // gives hue 0 (red), and dist 0 only reaches t = 0.75 (hue 30).
        final double maxDiff = Math.max(PERFECT_GAP, MAX_RANGE - PERFECT_GAP); // same fade scale on both sides of 3.0
        double t = Math.min(diff / maxDiff, 1.0);
        float hue = (float)(120f - t * 120f);
        // HSBtoRGB takes hue as a 0..1 fraction and sets its own alpha byte; the mask clears it so
        // ARGB.opaque sets full alpha.
        int rgb = java.awt.Color.HSBtoRGB(hue / 360f, 1.0f, 1.0f) & 0x00FFFFFF;
        return ARGB.opaque(rgb);
    }

}
