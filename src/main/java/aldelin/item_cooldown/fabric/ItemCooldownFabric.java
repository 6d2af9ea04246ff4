/*
 * Fabric entry point that runs on mod load and only delegates to the shared ItemCooldown.init
 * setup.
 */
package aldelin.item_cooldown.fabric;

import aldelin.item_cooldown.ItemCooldown;

import net.fabricmc.api.ModInitializer;

public final class ItemCooldownFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        
        // Run our common setup.
        ItemCooldown.init();
    }
}
