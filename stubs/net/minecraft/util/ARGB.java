// Stand-in for Minecraft's colour helper.
package net.minecraft.util;

public class ARGB {
    public static int opaque(int rgb) { return 0xFF000000 | rgb; }
}
