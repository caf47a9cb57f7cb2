// Host stand-in.
package net.minecraftforge.items;
import net.minecraft.world.item.*;
/**
 * Lacks getSlots, getStackInSlot.
 */
public interface IItemHandler { ItemStack insertItem(int slot, ItemStack stack, boolean simulate); ItemStack extractItem(int slot, int count, boolean simulate); }
