// Stand-in for Minecraft's RotationAxis.
package net.minecraft;

public record class_7833(String name) {
    public static final class_7833 field_40714 = new class_7833("x");
    public static final class_7833 field_40716 = new class_7833("y");
    public static final class_7833 field_40718 = new class_7833("z");

    public String rotationDegrees(float degrees) {
        return name + degrees;
    }
}
