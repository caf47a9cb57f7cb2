/*
 * Mod entry point with four deferred registers under the reconstructor namespace, each holding one
 * entry also named reconstructor: the block, its item, a block entity type valid only for that
 * block, and a menu type. The item and block entity suppliers call RECONSTRUCTOR_BLOCK.get()
 * lazily, since a RegistryObject resolves only after registration. The constructor hooks the
 * registers and Config to the mod bus, puts this instance on the Forge bus for command
 * registration, and registers the common config spec.
 */
package org.belvitra.reconstructor;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.belvitra.reconstructor.block.ReconstructorBlock;
import org.belvitra.reconstructor.block.ReconstructorBlockEntity;
import org.belvitra.reconstructor.command.BlacklistCommand;
import org.belvitra.reconstructor.gui.ReconstructorMenu;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Reconstructor.MODID)
public class Reconstructor {
    /**
     * Serves both as the namespace and as the path of every entry registered below.
     */
    public static final String MODID = "reconstructor";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);

    public static final RegistryObject<Block> RECONSTRUCTOR_BLOCK = BLOCKS.register(MODID, ReconstructorBlock::new);
    public static final RegistryObject<Item> RECONSTRUCTOR_ITEM = ITEMS.register(MODID, () -> new ItemBlockReconstructor(RECONSTRUCTOR_BLOCK.get()));
    /**
     * RECONSTRUCTOR_BLOCK is the only valid block, and ReconstructorBlock compares ticker requests
     * against this type.
     */
    public static final RegistryObject<BlockEntityType<ReconstructorBlockEntity>> RECONSTRUCTOR_BE = BLOCK_ENTITIES.register(MODID,
            () -> BlockEntityType.Builder.m_155273_(ReconstructorBlockEntity::new, RECONSTRUCTOR_BLOCK.get()).m_58966_(null));
    public static final RegistryObject<MenuType<ReconstructorMenu>> RECONSTRUCTOR_MENU = MENUS.register(MODID, () -> IForgeMenuType.create(ReconstructorMenu::new));

    public Reconstructor() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        MENUS.register(modEventBus);
        // The class itself is registered because Config.onLoad is static.
        modEventBus.register(Config.class);
        // This is an instance registration, so the non-static onRegisterCommands is found.
        MinecraftForge.EVENT_BUS.register(this);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Adds the blacklist command to the event's dispatcher each time commands are registered.
        BlacklistCommand.register(event.getDispatcher());
    }
}
