/*
 * Registers the recon_blacklist command, gated by m_6761_(2). When run by a player, it takes the
 * registry id of the item from m_21205_ and adds it through Config.addToBlacklist, where the block
 * entity's isExtractable later checks it. It returns 1 on success, and 0 with an error message
 * when run by a non-player or with an empty hand.
 */
package org.belvitra.reconstructor.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.belvitra.reconstructor.Config;

public class BlacklistCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("recon_blacklist")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    CommandSourceStack source = context.getSource();
                    // Sources whose entity is not a ServerPlayer fall through to the error branch
                    // below.
                    if (source.m_81373_() instanceof ServerPlayer player) {
                        ItemStack heldItem = player.m_21205_();
                        if (heldItem.m_41619_()) {
                            source.m_81352_(Component.m_237113_("This command must be issued while holding the item to be blacklisted."));
                            return 0;
                        }
                        // The stored string has the same registry-id form that isExtractable
                        // builds, so the entry matches exactly.
                        String itemId = ForgeRegistries.ITEMS.getKey(heldItem.m_41720_()).toString();
                        Config.addToBlacklist(itemId);
                        source.m_288197_(() -> Component.m_237113_("Added " + itemId + " to the Reconstructor blacklist."), true);
                        return 1;
                    } else {
                        source.m_81352_(Component.m_237113_("This command must be issued by a player in game."));
                        return 0;
                    }
                }));
    }
}
