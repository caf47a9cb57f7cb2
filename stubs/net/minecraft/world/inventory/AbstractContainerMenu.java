// Host stand-in.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import java.util.*;
/**
 * Unlike Minecraft, stacks move only into empty slots and never merge, and the validity check
 * ignores player distance.
 */
public abstract class AbstractContainerMenu { public List<Slot> f_38839_ = new ArrayList<>(); MenuType<?> type; protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; } public MenuType<?> m_6772_() { return type; } public abstract boolean m_6875_(Player player); public abstract ItemStack m_7648_(Player player, int slot); protected void m_38897_(Slot slot) { f_38839_.add(slot); } protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) { boolean moved = false; for (int i = start; i < end && !stack.m_41619_(); i++) { Slot slot = f_38839_.get(reverse ? start + end - 1 - i : i); if (!slot.m_6657_() && slot.m_5857_(stack)) { slot.m_5852_(stack.m_41620_(slot.m_6641_())); moved = true; } } return moved; } protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) { return access.level().m_8055_(access.pos()).m_60713_(block); } }
