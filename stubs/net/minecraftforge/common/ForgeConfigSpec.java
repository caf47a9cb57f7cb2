// Host stand-in.
package net.minecraftforge.common;
import java.util.*;
import java.util.function.*;
/**
 * Unlike Forge, paths, ranges and validators are ignored, values live only in memory, and save
 * writes nothing.
 */
public class ForgeConfigSpec { public static class Builder { public BooleanValue define(String path, boolean value) { return new BooleanValue(value); } public IntValue defineInRange(String path, int value, int min, int max) { return new IntValue(value); } public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> value, Predicate<Object> validator) { return new ConfigValue<>(value); } public ForgeConfigSpec build() { return new ForgeConfigSpec(); } } public static class ConfigValue<T> { T value; ConfigValue(T value) { this.value = value; } public T get() { return value; } public void set(T value) { this.value = value; } public void save() {} } public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean value) { super(value); } } public static class IntValue extends ConfigValue<Integer> { IntValue(int value) { super(value); } } }
