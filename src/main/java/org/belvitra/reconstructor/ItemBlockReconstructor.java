/*
 * Wraps a given block as an item with default item properties, and answers m_5671_ with one fixed
 * string.
 */
package org.belvitra.reconstructor;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemBlockReconstructor extends BlockItem {

	public ItemBlockReconstructor(Block block) {
		super(block, new Item.Properties());
	}
	
    /**
     * Every stack gets the same string, because the itemstack argument is never read.
     */
    @Override
	public String m_5671_(ItemStack itemstack) {
		return "tile.reconstructor";
	}

}
