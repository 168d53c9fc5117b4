// Stand-in for Minecraft's ItemEntityRenderer.
package net.minecraft;

public class class_916 extends class_897<class_1542, class_10039> {
    private final class_918 field_4726 = new class_918();

    public class_916(class_5617.class_5618 context) {
        super(context);
    }

    /**
     * Fills only age and stack, while Minecraft also sets the model and other fields.
     */
    public void method_62470(class_1542 entity, class_10039 state, float tickDelta) {
        state.field_53328 = entity.age() + tickDelta;
        state.field_53437 = entity.stack();
    }

    public void method_3996(class_10039 state, class_4587 matrices, class_4597 vertices, int light) {
    }
}
