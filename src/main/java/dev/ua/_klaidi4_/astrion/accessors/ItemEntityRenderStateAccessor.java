/*
 * Lets other code set and read an on-ground flag kept on class_10039.
 */
package dev.ua._klaidi4_.astrion.accessors;

public interface ItemEntityRenderStateAccessor {
    void astrion$setOnGround(boolean onGround);

    boolean astrion$isOnGround();
}
