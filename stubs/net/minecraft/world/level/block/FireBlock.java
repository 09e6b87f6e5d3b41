// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import java.util.*;

public class FireBlock extends Block {
    /**
     * Empty here; Minecraft's bootstrap registers vanilla flammables like wool.
     */
    private final Map<Block, Integer> igniteOdds = new HashMap<>();
    private final Map<Block, Integer> burnOdds = new HashMap<>();
    public FireBlock(Properties properties) { super(properties); }

    public void setFlammable(Block block, int encouragement, int flammability) {
        this.igniteOdds.put(block, encouragement);
        this.burnOdds.put(block, flammability);
    }

    public int getIgniteOdds(Block block) { return this.igniteOdds.getOrDefault(block, 0); }
    public int getBurnOdds(Block block) { return this.burnOdds.getOrDefault(block, 0); }
}
