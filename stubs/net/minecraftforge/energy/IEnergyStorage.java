// Host stand-in.
package net.minecraftforge.energy;
public interface IEnergyStorage { int receiveEnergy(int max, boolean simulate); }
