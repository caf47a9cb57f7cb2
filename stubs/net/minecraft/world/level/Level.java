// Host stand-in.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import java.util.*;
/**
 * Unlike Minecraft, every placed block must be a BaseEntityBlock, and one tick call runs every
 * block entity's ticker directly.
 */
public class Level { boolean client; Map<BlockPos, BlockState> states = new HashMap<>(); Map<BlockPos, BlockEntity> entities = new HashMap<>(); public Level(boolean client) { this.client = client; } public boolean m_5776_() { return client; } public BlockEntity m_7702_(BlockPos pos) { return entities.get(pos); } public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, new BlockState(null)); } public void m_46597_(BlockPos pos, BlockState state) { states.put(pos, state); entities.put(pos, ((BaseEntityBlock) state.m_60734_()).m_142194_(pos, state)); entities.get(pos).m_142339_(this); } public void m_7471_(BlockPos pos, boolean moving) { states.remove(pos); entities.remove(pos).m_7651_(); } public void m_46463_() { entities.forEach((pos, entity) -> { BlockState state = states.get(pos); BlockEntityTicker<BlockEntity> ticker = ((BaseEntityBlock) state.m_60734_()).m_142354_(this, state, (BlockEntityType<BlockEntity>) entity.m_58903_()); if (ticker != null) ticker.m_155252_(this, pos, state, entity); }); } }
