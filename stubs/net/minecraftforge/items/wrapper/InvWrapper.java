// Host stand-in.
package net.minecraftforge.items.wrapper;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;
/**
 * Occupied slots reject inserts here; Forge's InvWrapper tops up matching stacks.
 */
public class InvWrapper implements IItemHandler { Container inv; public InvWrapper(Container inv) { this.inv = inv; } public Container getInv() { return inv; } public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { if (!inv.m_8020_(slot).m_41619_() || !inv.m_7013_(slot, stack)) return stack; ItemStack rest = stack.m_41777_(), inserted = rest.m_41620_(inv.m_6893_()); if (!simulate) inv.m_6836_(slot, inserted); return rest; } public ItemStack extractItem(int slot, int count, boolean simulate) { return simulate ? inv.m_8020_(slot).m_41777_().m_41620_(count) : inv.m_7407_(slot, count); } }
