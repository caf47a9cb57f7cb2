// Host stand-in.
package net.minecraft.world;
public enum InteractionResult { SUCCESS, CONSUME; public static InteractionResult m_19078_(boolean client) { return client ? SUCCESS : CONSUME; } }
