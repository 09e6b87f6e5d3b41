/*
 * A dyed cushion item places a CushionEntity either on a block face or on top of an existing
 * cushion. Both paths end in placeCushion. It fails if another cushion already occupies the
 * 0.98-wide, 0.25-tall space above the surface. On the server it then spawns the entity with this
 * item's color, support position and support height, plays a sound, and uses up one item unless
 * the player is in creative mode. For blocks, the height comes from the collision box under the
 * click, so on a partial block the cushion sits on the part that was clicked.
 */
package com.example.cushionsstrawbed.neoforge.item;

import com.example.cushionsstrawbed.neoforge.entity.CushionEntity;
import com.example.cushionsstrawbed.neoforge.registry.ModEntities;
import com.example.cushionsstrawbed.neoforge.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CushionItem extends Item {
    private final DyeColor color;

    public CushionItem(DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos supportPos = context.getClickedPos();
        // Clicking the underside of a block never places a cushion.
        if (context.getClickedFace() == Direction.DOWN) {
            return InteractionResult.FAIL;
        }

        VoxelShape supportShape = level.getBlockState(supportPos).getCollisionShape(level, supportPos);
        // Blocks with no collision shape are refused, matching the support check that
        // CushionEntity runs each tick.
        if (supportShape.isEmpty()) {
            return InteractionResult.FAIL;
        }

        double y = getPlacementY(supportShape, supportPos, context.getClickLocation());
        // The cushion is centred on the block horizontally wherever the face was clicked.
        double x = supportPos.getX() + 0.5D;
        double z = supportPos.getZ() + 0.5D;
        return placeCushion(level, context.getPlayer(), context.getItemInHand(), supportPos, y, x, z, null);
    }

    /**
     * The height is the top of the support cushion's box, x and z come from that cushion, and the
     * cushion is passed as ignored because its top touches the bottom of the occupancy box.
     */
    public InteractionResult placeOnCushion(Player player, InteractionHand hand, CushionEntity support) {
        Level level = support.level();
        double y = support.getBoundingBox().maxY;
        return placeCushion(level, player, player.getItemInHand(hand), support.blockPosition(), y, support.getX(), support.getZ(), support);
    }

    private InteractionResult placeCushion(Level level, Player player, ItemStack stack, BlockPos supportPos, double y, double x, double z, CushionEntity ignoredCushion) {
        // With y at 64.5 the box spans 64.5 to 64.75 vertically and 0.49 either side of the
        // centre.
        AABB bounds = new AABB(x - 0.49D, y, z - 0.49D, x + 0.49D, y + 0.25D, z + 0.49D);
        for (CushionEntity existing : level.getEntitiesOfClass(CushionEntity.class, bounds)) {
            if (existing != ignoredCushion) {
                return InteractionResult.FAIL;
            }
        }

        if (!level.isClientSide) {
            // create can return null, and then nothing is placed.
            CushionEntity cushion = ModEntities.CUSHION.get().create(level);
            if (cushion == null) {
                return InteractionResult.FAIL;
            }

            cushion.setColor(this.color);
            cushion.setSupportPos(supportPos);
            cushion.setSupportY(y);
            cushion.setPos(x, y, z);
            level.addFreshEntity(cushion);
            level.playSound(null, x, y, z, ModSounds.CUSHION_PLACE.get(), SoundSource.BLOCKS, 0.8F, 1.0F);

            // When placement happens without a player, the stack is always shrunk.
            if (player == null || !player.getAbilities().instabuild) {
                stack.shrink(1);
            }
        }

        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * Worked example, stairs clicked on the lower step's top at local y 0.5. The step box tops out
     * at 0.5 and the riser box at 1.0, but 1.0 exceeds 0.50001, so the first pass picks 0.5. At
     * block y 64 the result is 64.5.
     */
    private static double getPlacementY(VoxelShape supportShape, BlockPos supportPos, Vec3 hitLocation) {
        double localX = hitLocation.x - supportPos.getX();
        double localY = hitLocation.y - supportPos.getY();
        double localZ = hitLocation.z - supportPos.getZ();

        double bestY = Double.NaN;
        for (AABB box : supportShape.toAabbs()) {
            if (containsHorizontally(box, localX, localZ) && box.maxY <= localY + 0.00001D && (Double.isNaN(bestY) || box.maxY > bestY)) {
                bestY = box.maxY;
            }
        }

        // A side-face click hits below every box's top, so the highest box under the click point
        // is used.
        if (Double.isNaN(bestY)) {
            for (AABB box : supportShape.toAabbs()) {
                if (containsHorizontally(box, localX, localZ) && (Double.isNaN(bestY) || box.maxY > bestY)) {
                    bestY = box.maxY;
                }
            }
        }

        // If no box lies under the click horizontally, the whole shape's top is used.
        if (Double.isNaN(bestY)) {
            bestY = supportShape.max(Direction.Axis.Y);
        }

        return supportPos.getY() + bestY;
    }

    private static boolean containsHorizontally(AABB box, double x, double z) {
        // Hit points often lie exactly on a box edge, and the tolerance keeps rounding from
        // excluding them.
        double epsilon = 0.00001D;
        return x >= box.minX - epsilon && x <= box.maxX + epsilon && z >= box.minZ - epsilon && z <= box.maxZ + epsilon;
    }
}
