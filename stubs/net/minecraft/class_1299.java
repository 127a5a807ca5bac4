// Stand-in for Minecraft's class_1299 (EntityType): an id, a size and the factory that makes the entity.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, "player", 1.8F);
    public static final class_1299<class_1511> field_6110 = new class_1299<>(null, "end_crystal", 2.0F);

    private final class_4049<T> factory;
    private final String id;
    private final float height;

    private class_1299(class_4049<T> factory, String id, float height) {
        this.factory = factory;
        this.id = id;
        this.height = height;
    }

    public T method_5883(class_1937 world) { return factory.create(this, world); }
    public float method_17686() { return height; }

    @Override
    public String toString() { return id; }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float height = 1.8F;

        private class_1300(class_4049<T> factory) { this.factory = factory; }

        /**
         * The spawn group is ignored here, unlike Minecraft's builder, which keeps it for the
         * type.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(factory); }

        /**
         * The width is dropped; only the height reaches the built type.
         */
        public class_1300<T> method_17687(float width, float height) {
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, id, height); }
    }
}
