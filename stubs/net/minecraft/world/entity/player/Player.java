// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class Player extends Entity {
    private final Abilities abilities = new Abilities();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Map<ResourceLocation, Integer> stats = new HashMap<>();
    private BlockPos sleepingPos;
    public Player(Level level) { super(EntityType.PLAYER, level); }
    public ItemStack getItemInHand(InteractionHand hand) { return this.hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { this.hands.put(hand, stack); }
    public Abilities getAbilities() { return this.abilities; }
    /**
     * Ignores pos, facing and stack; Minecraft also allows adventure-mode placement the stack
     * permits.
     */
    public boolean mayUseItemAt(BlockPos pos, Direction facing, ItemStack stack) { return this.abilities.mayBuild; }
    /**
     * Counts on any player; in Minecraft only ServerPlayer records stats.
     */
    public void awardStat(ResourceLocation stat) { this.stats.merge(stat, 1, Integer::sum); }
    public int getStat(ResourceLocation stat) { return this.stats.getOrDefault(stat, 0); }
    public void startSleepInBed(BlockPos pos) { this.sleepingPos = pos; }
    public boolean isSleeping() { return this.sleepingPos != null; }

    public void stopSleepInBed(boolean wakeImmediately, boolean updateLevelForSleepingPlayers) {
        NeoForge.EVENT_BUS.post(new PlayerWakeUpEvent(this));
        this.sleepingPos = null;
    }
}
