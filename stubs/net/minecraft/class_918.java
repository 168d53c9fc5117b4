// Stand-in for Minecraft's ItemRenderer: prints what it would draw.
package net.minecraft;

public class class_918 {
    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertices, int light, int overlay, class_1087 model) {
        System.out.println("draw " + stack.method_7947());
    }
}
