// Host stand-in.
package net.minecraft.nbt;
import java.util.*;
/**
 * Values stay plain Java objects here, not NBT tags.
 */
public class CompoundTag extends HashMap<String, Object> { public boolean m_128441_(String key) { return containsKey(key); } public CompoundTag m_128469_(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); } public void m_128379_(String key, boolean value) { put(key, value); } public void m_128405_(String key, int value) { put(key, value); } public int m_128451_(String key) { return get(key) instanceof Integer value ? value : 0; } }
