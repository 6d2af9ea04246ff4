// Stand-in for ItemCooldowns: cooldowns by item, counted in ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, class_1797> cooldowns = new HashMap<>();
    private int tickCount;

    /** Fraction of the item's cooldown still left, 0 when it has none. */
    public float method_7905(class_1792 item, float partialTick) {
        class_1797 cooldown = cooldowns.get(item);
        if (cooldown == null) {
            return 0.0F;
        }
        float left = cooldown.endTime - (tickCount + partialTick);
        return Math.max(0.0F, Math.min(1.0F, left / (cooldown.endTime - cooldown.startTime)));
    }

    public void method_7906(class_1792 item, int ticks) {
        cooldowns.put(item, new class_1797(tickCount, tickCount + ticks));
    }

    public void method_7903() {
        tickCount++;
        cooldowns.values().removeIf(cooldown -> cooldown.endTime <= tickCount);
    }

    record class_1797(int startTime, int endTime) {
    }
}
