/*
 * Holds the mod's id string and an empty shared setup entry point.
 */
package aldelin.item_cooldown;

public final class ItemCooldown {
    public static final String MOD_ID = "item_cooldown";


    public static void init() {
    }
}
