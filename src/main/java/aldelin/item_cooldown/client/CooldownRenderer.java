package aldelin.item_cooldown.client;

import aldelin.item_cooldown.mixin.CooldownInstanceAccessor;
import aldelin.item_cooldown.mixin.ItemCooldownsMixin;

import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_746;

public class CooldownRenderer {
    
    /**
     * Render cooldown overlay with time text for item slots
     */
    public static boolean renderCooldownOverlay(class_332 guiGraphics, class_327 font, class_1799 itemStack,
            int xPosition, int yPosition, String text) {
        
        class_310 minecraft = class_310.method_1551();
        class_746 player = minecraft.field_1724;
        
        // Without a player there are no cooldowns to read; false means nothing was drawn.
        if (player == null || itemStack.method_7960()) {
            return false;
        }
        
        // Get cooldown percentage (0.0 = no cooldown, 1.0 = full cooldown)
        float cooldownPercent = player.method_7357()
            .method_7905(itemStack.method_7909(), minecraft.method_1488());
        
        // Zero means no cooldown, so the slot is left to normal rendering.
        if (cooldownPercent <= 0.0F) {
            return false;
        }
        
        // Get cooldown duration in ticks
        // We need to access internal cooldown data to get the duration
        int cooldownDurationTicks = getCooldownDuration(player, itemStack.method_7909());
        // Zero also covers a missing entry or a failed lookup, so the overlay is skipped rather
        // than showing 0.00.
        if (cooldownDurationTicks <= 0) {
            return false;
        }
        
        // Calculate remaining cooldown time in seconds
        float remainingTicks = cooldownDurationTicks * cooldownPercent;
        // Example: a 100-tick cooldown at 0.5 leaves 50 ticks, which is 2.5 seconds and shows
        // yellow.
        float remainingSeconds = remainingTicks / 20.0F; // 20 ticks per second
        
        // Determine overlay color based on remaining time (all at 50% opacity)
        // >3 seconds: red
        // 0.5-3 seconds: yellow
        // <=0.5 seconds: green
        int overlayColor;
        // Exactly 3.0 seconds is yellow and exactly 0.5 is green; alpha 0x80 keeps every color
        // half transparent.
        if (remainingSeconds > 3.0F) {
            overlayColor = 0x80FF0000; // red
        } else if (remainingSeconds > 0.5F) {
            overlayColor = 0x80FFFF00; // yellow
        } else {
            overlayColor = 0x8000FF00; // green
        }
        
        // Render cooldown overlay (semi-transparent rectangle shrinking from top to bottom)
        // When cooldown is full, block covers entire slot. As cooldown decreases, block shrinks from top
        // Block area = cooldownPercent * slotArea, position moves down as it shrinks
        int slotSize = 16;
        // Height is cooldownPercent of 16 px in whole pixels, and the top edge comes from it so
        // the bar stays anchored to the slot bottom.
        int overlayHeight = class_3532.method_15386(slotSize * cooldownPercent);
        int overlayY = yPosition + slotSize - overlayHeight; // Position moves down as height decreases
        guiGraphics.method_51739(class_1921.method_51785(), xPosition, overlayY, xPosition + slotSize, yPosition + slotSize, overlayColor);
        
        // Render cooldown time text (2 decimal places)
        String cooldownText = String.format("%.2f", remainingSeconds);
        
        // Render text near the top-left of the slot at half scale
        // Use white color with a manually drawn black shadow for better visibility
        int textColor = 0xFFFFFF;
        
        // Save current matrix state
        guiGraphics.method_51448().method_22903();
        // Translate to Z=200 to ensure text renders above items
        guiGraphics.method_51448().method_46416(0.0f, 0.0f, 200.0f);
        
        // Scale by 0.5
        guiGraphics.method_51448().method_22905(0.5F, 0.5F, 1.0F);
        
        // Calculate position in transformed (scaled) coordinate system
        // After scaling by 0.5, screen coordinates must be doubled
        float scaledTextX = (xPosition + 1) * 2.0F;
        // Coordinates are doubled to undo the 0.5 scale, so slot x=10 gives 22 and lands at screen
        // x 11; the +1 shadow offset is half a screen pixel.
        float scaledTextY = (yPosition + 1) * 2.0F;
        
        // Draw shadow first (black, offset by 1 pixel) for better visibility
        guiGraphics.method_51433(font, cooldownText,
            (int) (scaledTextX + 1), (int) (scaledTextY + 1),
            0x000000, false); // Black shadow
        
        // Draw main text on top without built-in shadow
        guiGraphics.method_51433(font, cooldownText,
            (int) scaledTextX, (int) scaledTextY,
            textColor, false);
        
        // Restore matrix state
        guiGraphics.method_51448().method_22909();
        
        // True means the overlay and text were drawn, with the matrix push and pop above kept
        // balanced.
        return true;
    }
    
    /**
     * Render vanilla item decorations (item count and durability bar)
     */
    public static void renderVanillaDecorations(class_332 guiGraphics, class_327 font, class_1799 itemStack,
            int xPosition, int yPosition, String text) {
        
        // Nothing has been pushed yet, so returning here keeps the matrix stack balanced.
        if (itemStack.method_7960()) {
            return;
        }
        
        // Push matrix state to ensure we don't affect other rendering
        guiGraphics.method_51448().method_22903();
        
        // Render item count (stack size) - 模仿vanilla行为
        // Only render if stack size != 1 or a custom text is given, to avoid rendering "1" on single items
        if (itemStack.method_7947() != 1 || text != null) {
            // A non-null text replaces the count, even on a single item; the text is
            // right-aligned to end at x+17.
            String countText = text == null ? String.valueOf(itemStack.method_7947()) : text;
            // Translate forward to ensure count renders above items
            guiGraphics.method_51448().method_46416(0.0f, 0.0f, 200.0f);
            // Use x + 19 - 2 - textWidth (vanilla position, matches ItemRenderer)
            // Use yPosition + 6 + 3 (vanilla position, matches ItemRenderer where y=6, offset=3)
            guiGraphics.method_51433(font, countText,
                xPosition + 19 - 2 - font.method_1727(countText),
                yPosition + 6 + 3, 0xFFFFFF, true);
        }
        
        // Render durability bar using ItemStack API
        if (itemStack.method_31578()) {
            int barWidth = itemStack.method_31579();
            int barColor = itemStack.method_31580();
            
            // Draw durability bar: x + 2, y + 13 (vanilla position, matches ItemRenderer)
            // Draw black background bar first (x + 2, y + 13, width 13, height 2)
            int barX = xPosition + 2;
            int barY = yPosition + 13;
            // The background goes first so the one-pixel colored row drawn next covers its top;
            // the OR with 0xFF000000 forces full alpha on barColor.
            guiGraphics.method_51739(class_1921.method_51785(), barX, barY, barX + 13, barY + 2, 0xFF000000); // Black background
            
            // Draw colored progress bar (x + 2, y + 13, width barWidth, height 1)
            guiGraphics.method_51739(class_1921.method_51785(), barX, barY, barX + barWidth, barY + 1, 0xFF000000 | barColor);
        }
        
        // Pop matrix state
        guiGraphics.method_51448().method_22909();
    }
    
    /**
     * Get cooldown duration in ticks for an item
     */
    private static int getCooldownDuration(class_746 player, class_1792 item) {
        try {
            // Use ItemCooldownsMixin to access cooldowns map
            Map<class_1792, ?> cooldowns =
                ((ItemCooldownsMixin) player.method_7357()).getCooldowns();
            
            Object cooldownData = cooldowns.get(item);
            // A missing entry means the item has no active cooldown, and 0 makes the caller skip
            // drawing.
            if (!(cooldownData instanceof CooldownInstanceAccessor accessor)) {
                return 0;
            }
            
            // Get endTime and calculate duration from startTime
            int startTime = accessor.getStartTime();
            int endTime = accessor.getEndTime();

            // This is the full span, not the remainder: start 100 and end 160 give 60 ticks, which
            // the caller scales by the fraction left.
            return endTime - startTime;
        } catch (Exception e) {
            // Any exception from the cast or the accessors falls back to 0 so rendering skips the
            // overlay instead of failing.
            return 0;
        }
    }
}
