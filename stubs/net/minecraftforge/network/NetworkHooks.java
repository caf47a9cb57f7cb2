// Host stand-in.
package net.minecraftforge.network;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.entity.*;
/**
 * Forge sends a packet; this builds clientMenu in-process.
 */
public class NetworkHooks { public static AbstractContainerMenu clientMenu; public static void openScreen(ServerPlayer player, BaseContainerBlockEntity provider, BlockPos pos) { player.f_36096_ = provider.m_7208_(1, player.m_150109_(), player); FriendlyByteBuf data = new FriendlyByteBuf(); data.add(pos); clientMenu = player.f_36096_.m_6772_().factory().create(1, player.m_150109_(), data); } }
