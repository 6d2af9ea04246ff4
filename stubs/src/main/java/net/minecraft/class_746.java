// Stand-in for LocalPlayer: only its item cooldowns.
package net.minecraft;

public class class_746 {
    private final class_1796 cooldowns = new class_1796();

    public class_1796 method_7357() {
        return cooldowns;
    }
}
