/*
 * Uses Mixin to add a private boolean to every class_10039 and make that class implement the
 * accessor interface, so code holding a class_10039 can cast it and set or read the flag.
 */
package dev.ua._klaidi4_.astrion.mixin.impl.render.itemphysics;

import dev.ua._klaidi4_.astrion.accessors.ItemEntityRenderStateAccessor;

import net.minecraft.class_10039;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10039.class)
public class ItemEntityRenderStateMixin implements ItemEntityRenderStateAccessor {

    @Unique
    private boolean astrion$onGround;

    @Override
    public void astrion$setOnGround(boolean onGround) {
        this.astrion$onGround = onGround;
    }

    @Override
    public boolean astrion$isOnGround() {
        return this.astrion$onGround;
    }
}
