// Host stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
/**
 * getCapability ignores its arguments here; Forge's looks the capability up among providers
 * attached to the block entity.
 */
public abstract class BlockEntity { BlockEntityType<?> type; protected BlockPos f_58858_; protected Level f_58857_; public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; f_58858_ = pos; } public Level m_58904_() { return f_58857_; } public BlockPos m_58899_() { return f_58858_; } public BlockEntityType<?> m_58903_() { return type; } public void m_142339_(Level level) { f_58857_ = level; } public void m_6596_() {} protected void m_183515_(CompoundTag tag) {} public void m_142466_(CompoundTag tag) {} public CompoundTag m_5995_() { return new CompoundTag(); } public Object m_58483_() { return null; } public void m_7651_() { invalidateCaps(); } public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.of(null); } public void invalidateCaps() {} }
