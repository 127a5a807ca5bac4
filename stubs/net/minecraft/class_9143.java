// Stand-in for Minecraft's class_9143 (ValueFirstEncoder).
package net.minecraft;

public interface class_9143<O, T> {
    void encode(T value, O buf);
}
