// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
    private final Player player;
    private final ItemStack itemStack;
    private final BlockHitResult hitResult;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
        this.player = player;
        this.itemStack = player.getItemInHand(hand);
        this.hitResult = hitResult;
    }

    public Level getLevel() { return this.player.level(); }
    public Player getPlayer() { return this.player; }
    public ItemStack getItemInHand() { return this.itemStack; }
    public BlockPos getClickedPos() { return this.hitResult.getBlockPos(); }
    public Direction getClickedFace() { return this.hitResult.getDirection(); }
    public Vec3 getClickLocation() { return this.hitResult.getLocation(); }
}
