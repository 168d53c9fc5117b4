// Stand-in for Minecraft's RotationAxis.
package net.minecraft;

public enum class_7833 {
    field_40714, field_40716, field_40718;

    /**
     * Returns a text label, not Minecraft's quaternion.
     */
    public String rotationDegrees(float degrees) {
        return "xyz".charAt(ordinal()) + "" + degrees;
    }
}
