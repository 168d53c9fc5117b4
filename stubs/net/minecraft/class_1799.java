// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(class_1792 method_7909, int method_7947, int method_7919) {
    /**
     * Only the count is checked, while Minecraft's isEmpty also treats air as empty.
     */
    public boolean method_7960() {
        return method_7947 <= 0;
    }
}
