// Host stand-in.
package net.minecraftforge.registries;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;
import java.util.*;
import java.util.function.*;
/**
 * Runs every entry on any RegisterEvent; Forge filters by the event's registry.
 */
public record DeferredRegister<T>(IForgeRegistry<T> registry, String modid, List<Runnable> entries) { public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); } public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) { RegistryObject<I> object = new RegistryObject<>(); entries.add(() -> registry.register(new ResourceLocation(modid, name), object.value = supplier.get())); return object; } public void register(IEventBus bus) { bus.register(this); } @SubscribeEvent void onRegister(RegisterEvent event) { entries.forEach(Runnable::run); } }
