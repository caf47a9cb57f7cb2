/*
 * Runs the reconstructor end to end: places the block, puts a registered sword in player slot 0,
 * clicks the block, calls m_7648_ on menu slot 33, then powers the machine, ticks ten times,
 * prints damage and energy and runs recon_blacklist. The static fields outlive main so ExampleTest
 * can inspect them.
 */
package example;

import static net.minecraftforge.common.capabilities.ForgeCapabilities.ENERGY;
import static org.belvitra.reconstructor.Reconstructor.RECONSTRUCTOR_BLOCK;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.belvitra.reconstructor.Reconstructor;
import org.belvitra.reconstructor.block.ReconstructorBlockEntity;

public class Example {
    /**
     * Not a client level, so ReconstructorBlock's click path opens the screen.
     */
    static Level level = new Level(false);
    static ServerPlayer player = new ServerPlayer(level, 0, 65, 2);
    static ReconstructorBlockEntity machine;

    static ReconstructorBlockEntity place(BlockPos pos) {
        level.m_46597_(pos, RECONSTRUCTOR_BLOCK.get().m_49966_());
        return (ReconstructorBlockEntity) level.m_7702_(pos);
    }

    public static void main(String[] args) throws Exception {
        var commands = ModLoader.load(Reconstructor.class);
        Item sword = new TieredItem(new Item.Properties().m_41503_(1561));
        // The sword is registered as minecraft:diamond_sword, and that key is the entry the test
        // expects in the blacklist.
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "diamond_sword"), sword);
        BlockPos pos = new BlockPos(0, 64, 0);
        machine = place(pos);
        ItemStack stack = new ItemStack(sword, 1);
        stack.m_41721_(100);
        player.m_150109_().m_6836_(0, stack);
        // State, hand and hit can be null because ReconstructorBlock's handler reads only level,
        // pos and player.
        RECONSTRUCTOR_BLOCK.get().m_6227_(null, level, pos, player, null, null);
        player.f_36096_.m_7648_(player, 33);
        stack = machine.m_8020_(0);
        // The test expects damage 90 and 500 FE left afterwards, which matches ten points at the
        // default 50 FE per point.
        machine.getCapability(ENERGY, null).orElseThrow().receiveEnergy(1000, false);
        System.out.println("Damage before: " + stack.m_41773_());
        for (int i = 0; i < 10; i++) level.m_46463_();
        System.out.println("After 10 ticks: damage " + stack.m_41773_() + ", energy left " + machine.getEnergyStored() + " FE");
        // The stack goes back in slot 0, which m_21205_ reads while f_35977_ stays 0.
        player.m_150109_().m_6836_(0, stack.m_41777_());
        System.out.println("recon_blacklist returned " + commands.execute("recon_blacklist", new CommandSourceStack(player, 2)));
    }
}
