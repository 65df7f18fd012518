// Stand-in for Minecraft's axis-aligned box.
package net.minecraft.world.phys;

import java.util.Optional;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB expandTowards(Vec3 v) {
        return new AABB(minX + Math.min(v.x(), 0), minY + Math.min(v.y(), 0), minZ + Math.min(v.z(), 0),
                maxX + Math.max(v.x(), 0), maxY + Math.max(v.y(), 0), maxZ + Math.max(v.z(), 0));
    }

    public AABB inflate(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }

    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        Vec3 dir = to.add(from.scale(-1));
        double[] start = {from.x(), from.y(), from.z()}, step = {dir.x(), dir.y(), dir.z()};
        double[] min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            // A zero step divides to infinities (to NaN on a face: a miss).
            double t1 = (min[i] - start[i]) / step[i], t2 = (max[i] - start[i]) / step[i];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        // From inside the box this returns the start; Minecraft's clip checks only faces entered
        // from outside, giving empty.
        return enter <= exit ? Optional.of(from.add(dir.scale(enter))) : Optional.empty();
    }
}
