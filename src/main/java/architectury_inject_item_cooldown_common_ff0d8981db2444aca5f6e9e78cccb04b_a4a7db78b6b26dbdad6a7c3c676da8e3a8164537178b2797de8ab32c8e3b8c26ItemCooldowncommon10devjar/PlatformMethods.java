package architectury_inject_item_cooldown_common_ff0d8981db2444aca5f6e9e78cccb04b_a4a7db78b6b26dbdad6a7c3c676da8e3a8164537178b2797de8ab32c8e3b8c26ItemCooldowncommon10devjar;

public final class PlatformMethods {
    /**
     * Represents the current target platform/loader
     *
     * @return the current target
     */
    public static String getCurrentTarget() {
        // Always "fabric"; nothing here checks the loader at run time.
        return "fabric";
    }
}
