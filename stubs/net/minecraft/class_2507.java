// Stand-in for Minecraft's class_2507 (NbtIo): writes and reads a compound with Java serialization.
package net.minecraft;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_2507 {
    /**
     * Uses Java serialization, not the NBT format Minecraft writes, so the files are not
     * interchangeable.
     */
    public static void method_10630(class_2487 compound, Path path) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(path))) {
            out.writeObject(compound);
        }
    }

    public static class_2487 method_10633(Path path) throws IOException {
        if (!Files.exists(path)) return null;
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(path))) {
            return (class_2487) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }
}
