// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public record class_1542(class_1799 stack, int age, boolean method_24828) {
}
