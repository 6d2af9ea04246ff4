// Stand-in for Font: every glyph 6 px wide, as the game's digits are.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
