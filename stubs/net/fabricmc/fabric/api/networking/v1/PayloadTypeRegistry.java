// Stand-in for Fabric API's PayloadTypeRegistry: keeps payload id to codec.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B extends class_2540> {
    <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    class_9139<? super B, ? extends class_8710> get(class_2960 id);

    static PayloadTypeRegistry<class_2540> playC2S() { return Codecs.PLAY_C2S; }

    final class Codecs implements PayloadTypeRegistry<class_2540> {
        private static final Codecs PLAY_C2S = new Codecs();
        private final Map<class_2960, class_9139<? super class_2540, ? extends class_8710>> codecs = new HashMap<>();

        /**
         * A second register for an id silently replaces the codec here, where Fabric API throws.
         */
        public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_2540, T> codec) { codecs.put(id.id(), codec); }

        public class_9139<? super class_2540, ? extends class_8710> get(class_2960 id) { return codecs.get(id); }
    }
}
