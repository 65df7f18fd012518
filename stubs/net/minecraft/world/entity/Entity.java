// Stand-in for Minecraft's entity: feet at pos, eyes 1.62 above, facing +z.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public Vec3 pos = new Vec3(0, 0, 0);
    public boolean alive = true, spectator;

    public Vec3 getEyePosition() { return pos.add(new Vec3(0, 1.62, 0)); }

    /**
     * Ignores the partial tick, which Minecraft's uses to interpolate between ticks.
     */
    public Vec3 getEyePosition(float partialTick) { return getEyePosition(); }

    public Vec3 getViewVector(float partialTick) { return new Vec3(0, 0, 1); }

    public AABB getBoundingBox() { return new AABB(pos.x() - 0.3, pos.y(), pos.z() - 0.3, pos.x() + 0.3, pos.y() + 1.8, pos.z() + 0.3); }

    public boolean isAlive() { return alive; }

    public boolean isSpectator() { return spectator; }
}
