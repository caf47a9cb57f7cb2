// Host stand-in.
package net.minecraft.world.item;
import net.minecraftforge.registries.*;
/**
 * Properties are stored here but never read.
 */
public class Item { Properties properties; public Item(Properties properties) { this.properties = properties; } Item() { this(new Properties()); } public String m_5671_(ItemStack stack) { return "item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.'); } public static class Properties { int durability; boolean noRepair; public Properties m_41503_(int durability) { this.durability = durability; return this; } public Properties setNoRepair() { noRepair = true; return this; } } }
