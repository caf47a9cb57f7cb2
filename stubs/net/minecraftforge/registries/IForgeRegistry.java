// Host stand-in.
package net.minecraftforge.registries;
import net.minecraft.resources.*;
import java.util.*;
public class IForgeRegistry<V> extends HashMap<ResourceLocation, V> { public void register(ResourceLocation key, V value) { put(key, value); } public ResourceLocation getKey(V value) { return keySet().stream().filter(key -> get(key) == value).findFirst().orElse(null); } }
