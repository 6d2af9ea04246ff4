// Stand-in for Minecraft (the client): its instance, the player and the frame time.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Partial tick: frames here are drawn on the tick. */
    public float method_1488() {
        return 0.0F;
    }
}
