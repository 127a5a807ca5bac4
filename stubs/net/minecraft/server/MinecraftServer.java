// Stand-in for Minecraft's MinecraftServer: one world and its players; tasks run at once.
package net.minecraft.server;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final class_3218 world = new class_3218();

    public class_3324 method_3760() { return playerManager; }
    public class_3218 method_30002() { return world; }
    public void execute(Runnable task) { task.run(); }

    public class_3222 join(String name) {
        class_3222 player = new class_3222(this, world, name);
        // The player who joins nth, counting from 0, stands at x 10n, y 64, z 0, just above the
        // stone.
        player.method_5814(playerManager.method_14571().size() * 10, 64, 0);
        playerManager.method_14571().add(player);
        world.method_8649(player);
        return player;
    }
}
