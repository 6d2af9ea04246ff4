/*
 * Checks launch wiring: after Launcher.main runs the entrypoints, a new cooldown tracker must
 * implement the mixin interface, which proves the configs were applied. The platform helper must
 * report fabric.
 */
package aldelin.item_cooldown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aldelin.item_cooldown.mixin.ItemCooldownsMixin;
import architectury_inject_item_cooldown_common_ff0d8981db2444aca5f6e9e78cccb04b_a4a7db78b6b26dbdad6a7c3c676da8e3a8164537178b2797de8ab32c8e3b8c26ItemCooldowncommon10devjar.PlatformMethods;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1796;
import org.junit.Test;

public class ItemCooldownTest {
    @Test
    public void loaderRunsTheEntrypointsAndAppliesTheMixins() throws Exception {
        Launcher.main(new String[0]);
        assertTrue(new class_1796() instanceof ItemCooldownsMixin);
    }

    @Test
    public void targetsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
