// Stand-in for Fabric API's ServerPlayNetworking: keeps id to handler and delivers what a client sends.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> HANDLERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return HANDLERS.put(type.id(), handler) == null;
    }

    /** Decodes the bytes the player's client sent with the registered codec and calls the handler; refuses an unknown id. */
    @SuppressWarnings("unchecked")
    public static void deliver(class_3222 player, class_2960 id, class_2540 buf) {
        class_9139<? super class_2540, ? extends class_8710> codec = PayloadTypeRegistry.playC2S().get(id);
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) HANDLERS.get(id);
        if (codec == null || handler == null) throw new IllegalArgumentException("Unknown payload " + id);
        class_8710 payload = codec.decode(buf);
        handler.receive(payload, new Context() {
            public class_3222 player() { return player; }
            public MinecraftServer server() { return player.method_5682(); }
        });
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_3222 player();
        MinecraftServer server();
    }
}
