// Host stand-in.
package net.minecraft.world.item;
public class ShieldItem extends Item {}
