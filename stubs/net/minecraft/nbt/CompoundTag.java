// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Number> values = new HashMap<>();
    public boolean contains(String key) { return this.values.containsKey(key); }
    public void putInt(String key, int value) { this.values.put(key, value); }
    public void putLong(String key, long value) { this.values.put(key, value); }
    public void putDouble(String key, double value) { this.values.put(key, value); }
    /**
     * Doubles truncate here, -1.5 giving -1; Minecraft floors to -2.
     */
    public int getInt(String key) { return this.values.getOrDefault(key, 0).intValue(); }
    public long getLong(String key) { return this.values.getOrDefault(key, 0).longValue(); }
    public double getDouble(String key) { return this.values.getOrDefault(key, 0).doubleValue(); }
}
