/*
 * Settings holder whose single shared instance always reports enabled, with scale and rotate speed
 * both fixed at 1.0.
 */
package dev.ua._klaidi4_.astrion.client.module.impl.render.itemphysics;

public class ItemPhysicsModule {

    public static ItemPhysicsModule instance = new ItemPhysicsModule();

    public boolean isEnabled() {
        return true;
    }

    public static float getScale() {
        return 1.0f;
    }

    public static float getRotateSpeed() {
        return 1.0f;
    }
}
