// Host stand-in.
package net.minecraft.world;
import net.minecraft.world.item.*;
public interface Container { ItemStack m_8020_(int slot); ItemStack m_7407_(int slot, int count); void m_6836_(int slot, ItemStack stack); void m_6596_(); default int m_6893_() { return 64; } default boolean m_7013_(int slot, ItemStack stack) { return true; } }
