package aldelin.item_cooldown.mixin;

import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1796;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor Mixin for ItemCooldowns to access private cooldowns map
 */
@Mixin(class_1796.class)
public interface ItemCooldownsMixin {
    /**
     * The name must match the cooldowns field of the target class for the accessor to bind.
     */
    @Accessor("cooldowns")
    Map<class_1792, ?> getCooldowns();
}
