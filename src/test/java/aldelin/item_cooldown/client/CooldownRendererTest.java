/*
 * Checks the cooldown overlay by drawing through a recording graphics object and comparing the
 * recorded fills and texts, or the lone vanilla record when no overlay applies.
 */
package aldelin.item_cooldown.client;

import static org.junit.Assert.assertEquals;

import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_746;
import org.junit.Before;
import org.junit.Test;

/** Draws slots at 10,20 through GuiGraphics.renderItemDecorations, as the game does. */
public class CooldownRendererTest {
    private static final List<String> VANILLA = List.of("vanilla decorations at 10,20");
    private final class_746 player = new class_746();

    @Before
    public void setUp() {
        // The client singleton outlives each test, but JUnit builds a fresh instance, so each test
        // sets a new player with empty cooldowns.
        class_310.method_1551().field_1724 = player;
    }

    /**
     * The cooldown is set first and then ticks are advanced, so cooldownTicks minus ticksPassed
     * ticks remain; max damage is 64.
     */
    private List<String> draw(int count, int damage, int cooldownTicks, int ticksPassed, String text) {
        class_1799 stack = new class_1799(new class_1792(), count, damage, 64);
        if (cooldownTicks > 0) {
            player.method_7357().method_7906(stack.method_7909(), cooldownTicks);
        }
        for (int tick = 0; tick < ticksPassed; tick++) {
            player.method_7357().method_7903();
        }
        class_332 graphics = new class_332();
        graphics.method_51432(new class_327(), stack, 10, 20, text);
        return graphics.drawn;
    }

    @Test
    public void drawsShadeSecondsLeftAndCountInPlaceOfVanilla() {
        // 50 of 100 ticks remain, shown as 2.50 seconds: half the 16 px slot is shaded, from y 28
        // to 36, and the seconds text's shadow sits 0.5 px past it.
        assertEquals(List.of("fill 10.0,28.0 to 26.0,36.0 #80FFFF00",
                "text 2.50 at 11.5,21.5 #000000 scale 0.5",
                "text 2.50 at 11.0,21.0 #FFFFFF scale 0.5",
                "text 3 at 21.0,29.0 #FFFFFF scale 1.0 shadow"), draw(3, 0, 100, 50, null));
    }

    @Test
    public void shadeIsRedAboveThreeSecondsYellowAboveHalfASecondElseGreen() {
        // 70 of 100 ticks left is 3.5 s, so red; 0.7 of 16 px is 11.2, drawn as 12, so the top is
        // at 24.
        assertEquals("fill 10.0,24.0 to 26.0,36.0 #80FF0000", draw(1, 0, 100, 30, null).get(0));
        // Exactly 3 s left is not above three, so the shade is yellow.
        assertEquals("fill 10.0,28.0 to 26.0,36.0 #80FFFF00", draw(1, 0, 120, 60, null).get(0));
        // Exactly half a second left gives green.
        assertEquals("fill 10.0,28.0 to 26.0,36.0 #8000FF00", draw(1, 0, 20, 10, null).get(0));
    }

    @Test
    public void leavesVanillaWithoutCooldownStackOrPlayer() {
        assertEquals(VANILLA, draw(2, 0, 0, 0, null));
        // A count of 0 makes the stack empty.
        assertEquals(VANILLA, draw(0, 0, 100, 50, null));
        class_310.method_1551().field_1724 = null;
        assertEquals(VANILLA, draw(2, 0, 100, 50, null));
    }

    @Test
    public void drawsGivenTextInPlaceOfCountAndDurabilityBar() {
        // The sublist skips the shade and both seconds texts. Damage 16 of 64 gives a bar 13 -
        // 3.25 = 9.75, rounded to 10 px, and a colour of 0.5 * 255 = 128 red over full green.
        assertEquals(List.of("text x at 21.0,29.0 #FFFFFF scale 1.0 shadow",
                "fill 12.0,33.0 to 25.0,35.0 #FF000000",
                "fill 12.0,33.0 to 22.0,34.0 #FF80FF00"),
                draw(1, 16, 100, 50, "x").subList(3, 6));
    }
}
