package aldelin.item_cooldown.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor Mixin for ItemCooldowns' package-private CooldownInstance, read by CooldownRenderer
 */
@Mixin(targets = "net.minecraft.class_1796$class_1797")
public interface CooldownInstanceAccessor {
    @Accessor("startTime")
    int getStartTime();

    @Accessor("endTime")
    int getEndTime();
}
