// Host stand-in.
package net.minecraftforge.fml;
import com.mojang.brigadier.*;
import net.minecraft.commands.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
/**
 * Unlike Forge, one call runs construction, registration, config and command events.
 */
public class ModLoader { public static CommandDispatcher<CommandSourceStack> load(Class<?> mod) throws ReflectiveOperationException { mod.getConstructor().newInstance(); IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus(); modBus.post(new RegisterEvent()); modBus.post(new ModConfigEvent()); CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>(); MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher)); return dispatcher; } }
