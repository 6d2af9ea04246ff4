/*
 * Client-only Fabric entry point whose initialization hook performs no work.
 */
package aldelin.item_cooldown.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class ItemCooldownFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
