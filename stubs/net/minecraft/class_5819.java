// Stand-in for Minecraft's class_5819 (Random).
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    int method_43048(int bound);
    boolean method_43056();
    float method_43057();

    static class_5819 method_43047() {
        Random random = new Random();
        return new class_5819() {
            public int method_43048(int bound) { return random.nextInt(bound); }
            public boolean method_43056() { return random.nextBoolean(); }
            public float method_43057() { return random.nextFloat(); }
        };
    }
}
