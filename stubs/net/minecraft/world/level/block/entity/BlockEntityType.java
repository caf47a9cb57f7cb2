// Host stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
/**
 * The builder drops the factory and valid blocks, unlike Minecraft's.
 */
public class BlockEntityType<T> { public interface BlockEntitySupplier<T> { T m_155267_(BlockPos pos, BlockState state); } public static class Builder<T> { public static <T> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(); } public BlockEntityType<T> m_58966_(Object type) { return new BlockEntityType<>(); } } }
