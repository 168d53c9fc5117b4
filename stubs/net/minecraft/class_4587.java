// Stand-in for Minecraft's MatrixStack: prints each transform as it is applied.
package net.minecraft;

public class class_4587 {
    /**
     * Unlike Minecraft, push and pop keep no transform stack here.
     */
    public void method_22903() {
    }

    public void method_22909() {
    }

    public void method_22905(float x, float y, float z) {
        System.out.print("scale " + x + " ");
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        System.out.print("move " + x + "," + y + "," + z + " ");
    }

    public void method_22907(String rotation) {
        System.out.print("turn " + rotation + " ");
    }
}
