// Host stand-in.
package net.minecraft.network;
import net.minecraft.core.*;
import java.util.*;
/**
 * Queues whole objects, not bytes as in Minecraft's buffer.
 */
public class FriendlyByteBuf extends ArrayDeque<Object> { public BlockPos m_130135_() { return (BlockPos) remove(); } }
