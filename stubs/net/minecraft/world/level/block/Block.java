// Host stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
/**
 * Properties are ignored here, whereas Minecraft's Block keeps them.
 */
public abstract class Block { public Block(BlockBehaviour.Properties properties) {} public BlockState m_49966_() { return new BlockState(this); } public abstract InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit); }
