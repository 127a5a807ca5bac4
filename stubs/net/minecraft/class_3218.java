// Stand-in for Minecraft's class_3218 (ServerWorld).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) { this.server = server; }

    public MinecraftServer method_8503() { return server; }

    public int method_14199(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
