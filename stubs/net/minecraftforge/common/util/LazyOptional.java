// Host stand-in.
package net.minecraftforge.common.util;
import java.util.*;
import java.util.function.*;
/**
 * An absent value throws NullPointerException here, not Forge's NoSuchElementException.
 */
public class LazyOptional<T> { Supplier<T> supplier; public static <T> LazyOptional<T> of(Supplier<T> supplier) { LazyOptional<T> optional = new LazyOptional<>(); optional.supplier = supplier; return optional; } public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; } public void invalidate() { supplier = null; } public boolean isPresent() { return supplier != null; } public T orElseThrow() { return Objects.requireNonNull(supplier).get(); } }
