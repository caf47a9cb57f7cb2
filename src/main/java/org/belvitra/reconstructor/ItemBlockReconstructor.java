package org.belvitra.reconstructor;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockReconstructor extends ItemBlock {

	public ItemBlockReconstructor(Block block) {
		super(block);
	}
	
    /**
     * Every stack gets the same key, whatever its damage value or tags.
     */
    @Override
	public String func_77667_c(ItemStack itemstack) {
		return "tile.reconstructor";
	}

}
