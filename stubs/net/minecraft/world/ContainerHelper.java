// Host stand-in.
package net.minecraft.world;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import java.util.*;
/**
 * Unlike Minecraft, slot bounds go unchecked and empty stacks are saved too.
 */
public class ContainerHelper { public static ItemStack m_18969_(List<ItemStack> items, int slot, int count) { return items.get(slot).m_41620_(count); } public static ItemStack m_18966_(List<ItemStack> items, int slot) { return items.set(slot, ItemStack.f_41583_); } public static void m_18973_(CompoundTag tag, NonNullList<ItemStack> items) { tag.put("Items", items.stream().map(ItemStack::m_41777_).toList()); } public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) { if (tag.get("Items") instanceof List<?> saved) for (int i = 0; i < saved.size(); i++) items.set(i, ((ItemStack) saved.get(i)).m_41777_()); } }
