// Stand-in for Minecraft's ItemEntityRenderState.
package net.minecraft;

public class class_10039 {
    public float field_53328;
    public class_1799 field_53437;
    public class_1087 field_53436;
}
