// Host stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Player { Level level; double x, y, z; Inventory inventory = new Inventory(); public AbstractContainerMenu f_36096_; public Player(Level level, double x, double y, double z) { this.level = level; this.x = x; this.y = y; this.z = z; inventory.f_35978_ = this; } public Level m_9236_() { return level; } public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); } public Inventory m_150109_() { return inventory; } public ItemStack m_21205_() { return inventory.m_8020_(inventory.f_35977_); } }
