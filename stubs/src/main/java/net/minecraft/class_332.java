// Stand-in for GuiGraphics: records each fill and string drawn, in screen coordinates after the
// pose; method_51432 stands for vanilla's item decorations and only records that they were drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 pose = new class_4587();

    public class_4587 method_51448() {
        return pose;
    }

    public void method_51739(class_1921 type, int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %s to %s #%08X", pose.at(x1, y1), pose.at(x2, y2), color));
    }

    public int method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("text %s at %s #%06X scale %s%s", text, pose.at(x, y), color, pose.scale(),
                shadow ? " shadow" : ""));
        return x + font.method_1727(text);
    }

    public void method_51432(class_327 font, class_1799 stack, int x, int y, String text) {
        drawn.add("vanilla decorations at " + x + "," + y);
    }
}
