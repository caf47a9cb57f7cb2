/*
 * Runs Example.main and checks the open menu, the repair result, the blacklist and the item id. It
 * then clones the machine into a second block through its update tag and checks energy, item
 * handling and capability invalidation on removal.
 */
package example;

import static example.Example.*;
import static net.minecraftforge.common.capabilities.ForgeCapabilities.*;
import static org.belvitra.reconstructor.Reconstructor.RECONSTRUCTOR_ITEM;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraftforge.network.NetworkHooks;
import org.belvitra.reconstructor.Config;
import org.belvitra.reconstructor.gui.ReconstructorMenu;
import org.junit.jupiter.api.Test;

class ExampleTest {
    @Test
    void exampleRepairsSyncsAndBlacklists() throws Exception {
        main(null);
        assertSame(machine, ((ReconstructorMenu) NetworkHooks.clientMenu).getBlockEntity());
        assertEquals(90, machine.m_8020_(0).m_41773_());
        assertEquals("[minecraft:diamond_sword]", Config.BLACKLIST.get().toString());
        // The base Item here would give item.reconstructor.reconstructor, not this key.
        assertEquals("tile.reconstructor", RECONSTRUCTOR_ITEM.get().m_5671_(null));
        BlockPos pos = new BlockPos(1, 0, 0);
        var copy = place(pos);
        copy.m_142466_(((ClientboundBlockEntityDataPacket) machine.m_58483_()).m_131708_());
        assertEquals(500, copy.getEnergyStored());
        var handler = copy.getCapability(ITEM_HANDLER, null).orElseThrow();
        assertEquals(90, handler.extractItem(0, 1, false).m_41773_());
        // An empty remainder means the whole stack went back in.
        assertTrue(handler.insertItem(0, machine.m_8020_(0), false).m_41619_());
        level.m_7471_(pos, false);
        // Removal calls m_7651_, which invalidates the capabilities.
        assertFalse(copy.getCapability(ENERGY, null).isPresent());
    }
}
