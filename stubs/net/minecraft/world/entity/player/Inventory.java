// Host stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
/**
 * Uses one flat list of 41 slots, whereas Minecraft keeps main, armor and offhand apart.
 */
public class Inventory implements Container { public Player f_35978_; public int f_35977_; NonNullList<ItemStack> items = NonNullList.m_122780_(41, ItemStack.f_41583_); public ItemStack m_8020_(int slot) { return items.get(slot); } public ItemStack m_7407_(int slot, int count) { return ContainerHelper.m_18969_(items, slot, count); } public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); } public void m_6596_() {} }
