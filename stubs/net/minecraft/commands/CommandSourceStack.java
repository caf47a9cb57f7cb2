// Host stand-in.
package net.minecraft.commands;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import java.util.function.*;
/**
 * Messages only print to standard output here, never to a player.
 */
public record CommandSourceStack(Player m_81373_, int permission) { public boolean m_6761_(int level) { return permission >= level; } public void m_81352_(Component message) { System.out.println(message.text()); } public void m_288197_(Supplier<Component> message, boolean broadcast) { System.out.println(message.get().text()); } }
