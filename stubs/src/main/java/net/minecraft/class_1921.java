// Stand-in for RenderType: the GUI overlay type only.
package net.minecraft;

public class class_1921 {
    private static final class_1921 GUI_OVERLAY = new class_1921();

    public static class_1921 method_51785() {
        return GUI_OVERLAY;
    }
}
