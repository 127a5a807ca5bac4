// Stand-in for Minecraft's class_9331 (ComponentType).
package net.minecraft;

public record class_9331<T>(String id) { }
