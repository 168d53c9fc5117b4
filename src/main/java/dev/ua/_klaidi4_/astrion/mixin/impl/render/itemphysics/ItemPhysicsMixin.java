/*
 * When the module is enabled, replaces the target renderer's drawing of a dropped item stack. A
 * tail injection copies the entity's on-ground flag into the render state through the accessor,
 * and a head injection later reads it to choose the pose. The draw seeds one shared Random from
 * the stack, so lying angles and stack offsets repeat identically every frame. It scales the item,
 * lays it flat or bobs and spins it, then draws one to five offset copies.
 */
package dev.ua._klaidi4_.astrion.mixin.impl.render.itemphysics;

import dev.ua._klaidi4_.astrion.accessors.ItemEntityRenderStateAccessor;
import dev.ua._klaidi4_.astrion.client.module.impl.render.itemphysics.ItemPhysicsModule;

import java.util.Random;

import net.minecraft.class_10039;
import net.minecraft.class_1087;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_916;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_916.class)
public abstract class ItemPhysicsMixin extends class_897<class_1542, class_10039> {

    @Shadow
    @Final
    private class_918 field_4726;
    /**
     * Shared by every draw on this renderer and reseeded at the start of each one, so it carries
     * no state between frames.
     */
    private final Random astrion$random = new Random();

    protected ItemPhysicsMixin(class_5617.class_5618 context) {
        super(context);
    }

    /**
     * Maps stack size to the number of copies drawn: 20 falls in the third band and gives 3,
     * anything above 48 gives 5, and zero or negative sizes give 1.
     */
    private static int astrion$getRenderedAmount(int stackSize) {
        if (stackSize <= 1) {
            return 1;
        }
        if (stackSize <= 16) {
            return 2;
        }
        if (stackSize <= 32) {
            return 3;
        }
        if (stackSize <= 48) {
            return 4;
        }
        return 5;
    }

    @Inject(
            method = "method_62470(Lnet/minecraft/class_1542;Lnet/minecraft/class_10039;F)V",
            at = @At("TAIL")
    )
    private void astrion$onUpdateRenderState(class_1542 itemEntity, class_10039 state, float tickDelta, CallbackInfo ci) {
        if (state instanceof ItemEntityRenderStateAccessor accessor) {
            // Without this copy the draw sees no accessor value and treats the item as airborne.
            accessor.astrion$setOnGround(itemEntity.method_24828());
        }
    }

    /**
     * With require set to 0, a missing target only skips this injection and the original rendering
     * runs unchanged.
     */
    @Inject(method = "method_3996(Lnet/minecraft/class_10039;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V", at = @At("HEAD"), cancellable = true, require = 0)
    private void astrion$onRender(class_10039 state, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
        if (ItemPhysicsModule.instance != null && ItemPhysicsModule.instance.isEnabled()) {
            // Cancelling at the head skips the original body entirely, so everything it drew must
            // be reproduced below.
            ci.cancel();

            class_1799 itemStack = state.field_53437;
            // An empty stack falls back to the fixed seed 187.
            int seed = itemStack.method_7960() ? 187 : class_1792.method_7880(itemStack.method_7909()) + itemStack.method_7919();
            astrion$random.setSeed(seed);

            // Paired with the matching call after the loop so the scale and rotations below do not
            // leak into later rendering.
            matrixStack.method_22903();

            int amount = astrion$getRenderedAmount(itemStack.method_7947());
            float scale = ItemPhysicsModule.getScale();
            matrixStack.method_22905(scale, scale, scale);

            // Rotation
            float rotationSpeed = ItemPhysicsModule.getRotateSpeed();
            float age = state.field_53328 * rotationSpeed;

            boolean onGround = false;
            if (state instanceof ItemEntityRenderStateAccessor accessor) {
                onGround = accessor.astrion$isOnGround();
            }
            if (onGround) {
                matrixStack.method_22904(0.0, 0.05, 0.0);
                matrixStack.method_22907(class_7833.field_40714.rotationDegrees(90.0f));
                // Lying angle derived from the item seed
                float groundRot = seed % 360;
                matrixStack.method_22907(class_7833.field_40718.rotationDegrees(groundRot));
            } else {
                // Bobbing
                matrixStack.method_22904(0.0, (Math.sin(age * 0.1f) * 0.1f) + 0.1f, 0.0);
                matrixStack.method_22907(class_7833.field_40716.rotationDegrees(age * 15.0f));
                matrixStack.method_22907(class_7833.field_40714.rotationDegrees(age * 15.0f));
            }

            // Draw stacked items
            class_1087 bakedModel = state.field_53436;

            for (int i = 0; i < amount; i++) {
                matrixStack.method_22903();
                // The first copy stays centred; each later one gets three random offsets, each
                // within ±0.075.
                if (i > 0) {
                    // Offset stack
                    float stepX = (astrion$random.nextFloat() * 2.0f - 1.0f) * 0.15f * 0.5f;
                    float stepY = (astrion$random.nextFloat() * 2.0f - 1.0f) * 0.15f * 0.5f;
                    float stepZ = (astrion$random.nextFloat() * 2.0f - 1.0f) * 0.15f * 0.5f;
                    matrixStack.method_46416(stepX, stepY, stepZ);
                }
                this.field_4726.method_23179(itemStack, class_811.field_4318, false, matrixStack, vertexConsumerProvider, light, class_4608.field_21444, bakedModel);
                matrixStack.method_22909();
            }

            matrixStack.method_22909();
        }
    }
}
