// Host stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
/**
 * Menu creation here skips Minecraft's lock check.
 */
public abstract class BaseContainerBlockEntity extends BlockEntity implements Container { protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); } protected abstract Component m_6820_(); protected abstract AbstractContainerMenu m_6555_(int id, Inventory inventory); public abstract int m_6643_(); public abstract boolean m_7983_(); public abstract ItemStack m_8016_(int slot); public abstract boolean m_6542_(Player player); public abstract void m_6211_(); public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) { return m_6555_(id, inventory); } }
