// Stand-in for ItemStack: item, count and damage, with the durability bar they give.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private final int count;
    private final int damage;
    private final int maxDamage;

    public class_1799(class_1792 item, int count, int damage, int maxDamage) {
        this.item = item;
        this.count = count;
        this.damage = damage;
        this.maxDamage = maxDamage;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_31578() {
        return damage > 0;
    }

    public int method_31579() {
        return Math.round(13.0F - damage * 13.0F / maxDamage);
    }

    /** Green when whole, through yellow, to red when broken. */
    public int method_31580() {
        float left = 2.0F * (maxDamage - damage) / maxDamage;
        return left < 1.0F ? 0xFF0000 | Math.round(left * 255) << 8 : Math.round((2.0F - left) * 255) << 16 | 0xFF00;
    }
}
