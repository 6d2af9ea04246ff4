/*
 * Intercepts the item-decoration draw on the GUI graphics object. When CooldownRenderer reports it
 * drew a cooldown overlay, CooldownRenderer also draws the remaining decorations and the original
 * method is cancelled; otherwise the original runs unchanged.
 */
package aldelin.item_cooldown.mixin;

import aldelin.item_cooldown.client.CooldownRenderer;

import net.minecraft.class_1799;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws the timed cooldown overlay in place of GuiGraphics.renderItemDecorations' vanilla shade
 */
@Mixin(class_332.class)
public abstract class GuiGraphicsMixin {
    @Inject(method = "method_51432", at = @At("HEAD"), cancellable = true)
    private void renderCooldown(class_327 font, class_1799 itemStack, int xPosition, int yPosition,
            String text, CallbackInfo ci) {
        // The double cast lets the mixin refer to the target instance it is merged into, which the
        // compiler sees as an unrelated type.
        class_332 guiGraphics = (class_332) (Object) this;
        if (CooldownRenderer.renderCooldownOverlay(guiGraphics, font, itemStack, xPosition, yPosition, text)) {
            CooldownRenderer.renderVanillaDecorations(guiGraphics, font, itemStack, xPosition, yPosition, text);
            // Cancelling skips the original body, so decorations are not drawn twice.
            ci.cancel();
        }
    }
}
