/*
 * Holds one item and, each server tick, spends energy from an internal store to lower that item's
 * m_41773_ value by one repair step. The energy store and an item-handler wrapper are exposed
 * through Forge capabilities. serverTick drives tryRepair. isExtractable is the shared gate: it
 * returns false for stacks that should stay and be repaired, and every extraction path (m_7407_,
 * m_8016_ and the wrapper) refuses those stacks. Items and stored energy are written to and read
 * from NBT, and the same tag is sent to clients.
 */
package org.belvitra.reconstructor.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.belvitra.reconstructor.Config;
import org.belvitra.reconstructor.Reconstructor;
import org.belvitra.reconstructor.gui.ReconstructorMenu;

public class ReconstructorBlockEntity extends BaseContainerBlockEntity {
    /**
     * Exactly one slot; m_6643_ reports this size, and the menu's slot 0 maps onto it.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(1, ItemStack.f_41583_);
    /**
     * Capacity is energyPerPoint times 1000, enough for 1000 paid repair steps; with
     * energyPerPoint 10 it holds 10000. The config value is read once, when the block entity is
     * constructed.
     */
    private final EnergyStorage energyStorage = new EnergyStorage(Config.energyPerPoint.get() * 1000) {
        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            int result = super.receiveEnergy(maxReceive, simulate);
            // Only a committed, non-zero transfer calls m_6596_, so simulated probes from
            // neighbours change nothing.
            if (!simulate && result > 0) {
                m_6596_();
            }
            return result;
        }
    };
    private final LazyOptional<IEnergyStorage> energyHandler = LazyOptional.of(() -> energyStorage);
    /**
     * Each resolve wraps this block entity, so piped extraction also passes through the
     * isExtractable check.
     */
    private LazyOptional<IItemHandler> itemHandler = LazyOptional.of(() -> new ReconInvWrapper(this));


    public ReconstructorBlockEntity(BlockPos pos, BlockState state) {
        super(Reconstructor.RECONSTRUCTOR_BE.get(), pos, state);
    }

    /**
     * Forge item-handler view of the slot; insertion is inherited unchanged and only extraction is
     * gated.
     */
    private class ReconInvWrapper extends InvWrapper {
        private final ReconstructorBlockEntity blockEntity;

        public ReconInvWrapper(ReconstructorBlockEntity blockEntity) {
            super(blockEntity);
            this.blockEntity = blockEntity;
        }

        @Override
        @NotNull
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // A stack that isExtractable rejects is still under repair, so nothing comes out, even
            // when simulated.
            if (!blockEntity.isExtractable(getInv().m_8020_(slot))) {
                return ItemStack.f_41583_;
            }
            return super.extractItem(slot, amount, simulate);
        }
    }

    /**
     * Ticker entry point; runs at most one repair step per tick.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, ReconstructorBlockEntity blockEntity) {
        if (level.m_5776_()) return;

        int energyCost = Config.energyPerPoint.get();
        // A cost of zero skips the stored-energy check entirely, and capacity is zero in that case
        // too. Energy is drawn only after tryRepair succeeds, so ticks that repair nothing cost
        // nothing.
        if (energyCost == 0 || blockEntity.energyStorage.getEnergyStored() >= energyCost) {
            if (blockEntity.tryRepair()) {
                blockEntity.energyStorage.extractEnergy(energyCost, false);
                blockEntity.m_6596_();
            }
        }
    }

    /**
     * Applies one repair step to slot 0 and reports whether it did; serverTick pays energy only on
     * true.
     */
    public boolean tryRepair() {
        ItemStack stack = m_8020_(0);
        if (stack.m_41619_()) return false;

        // A true result from isExtractable means the item is not a repair target.
        if (isExtractable(stack)) return false;

        // With scaledRepair on, the step is (m_41776_ minus m_41773_) divided by 100, floored, and
        // at least 1. For example, 500 and 100 give 400 / 100 = 4, while 500 and 450 give 50 / 100
        // = 0, which is raised to 1. With scaledRepair off, the step is always 1.
        int repairAmount = Config.scaledRepair.get() ? Math.max(1, (stack.m_41776_() - stack.m_41773_()) / 100) : 1;
        stack.m_41721_(stack.m_41773_() - repairAmount);

        // If the stack carries a Stats compound, its Broken flag is cleared as well, so that flag
        // does not stay set after a repair step.
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_("Stats")) {
            tag.m_128469_("Stats").m_128379_("Broken", false);
        }

        return true;
    }

    /**
     * Returns true when the stack may leave the slot and false when it should stay to be repaired.
     * The empty case, and any stack failing m_41768_ (logged below as Is Damaged), are always
     * extractable.
     */
    public boolean isExtractable(ItemStack stack) {
        if (stack.m_41619_()) return true;
        if (!stack.m_41768_()) return true;

        Item item = stack.m_41720_();
        // This registry id string is the same form the blacklist command stores, so blacklist
        // entries match it exactly.
        String itemId = ForgeRegistries.ITEMS.getKey(item).toString();

        // First, check if the item is in the blacklist
        if (Config.blacklist.contains(itemId)) {
            if (Config.debug.get()) {
                Reconstructor.LOGGER.info("Item {} is blacklisted", itemId);
            }
            return true;
        }

        boolean isRepairable = stack.isRepairable();
        boolean isWhitelisted = isWhitelisted(item.getClass().toString());
        // With restrictRepairs on, only tiered items, armour, bows, crossbows, tridents and
        // shields pass; with it off, every item passes.
        boolean passesRestriction = !Config.restrictRepairs.get() || item instanceof TieredItem || item instanceof ArmorItem || item instanceof BowItem || item instanceof CrossbowItem || item instanceof TridentItem || item instanceof ShieldItem;

        if (Config.debug.get()) {
            Reconstructor.LOGGER.info("Item: {}", itemId);
            Reconstructor.LOGGER.info("  Is Damaged: {}", stack.m_41768_());
            Reconstructor.LOGGER.info("  Is Repairable: {}", isRepairable);
            Reconstructor.LOGGER.info("  Is Whitelisted: {}", isWhitelisted);
            Reconstructor.LOGGER.info("  Passes Restriction: {}", passesRestriction);
            Reconstructor.LOGGER.info("  Class: {}", item.getClass().toString());
        }

        // The stack is extractable when it is neither repairable nor whitelisted, or when it fails
        // the restriction. For example, with restrictRepairs on, a repairable item of none of the
        // listed types stays extractable and is never repaired.
        return !(isRepairable || isWhitelisted) || !passesRestriction;
    }

    /**
     * Matches by substring against the Class toString text, which begins with "class " followed by
     * the full name. So an entry can be a package fragment or a simple class name, and any class
     * whose text contains it matches.
     */
    private boolean isWhitelisted(String className) {
        for (String entry : Config.whitelist) {
            if (className.contains(entry)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.reconstructor.reconstructor");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int id, Inventory player) {
        return new ReconstructorMenu(id, player, this);
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public boolean m_7983_() {
        for (ItemStack itemstack : this.items) {
            if (!itemstack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int index) {
        return this.items.get(index);
    }

    @Override
    public ItemStack m_7407_(int index, int count) {
        // Stacks still under repair cannot be taken out through the container; callers get an
        // empty stack instead.
        if (isExtractable(items.get(index))) {
            return ContainerHelper.m_18969_(items, index, count);
        }
        return ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_8016_(int index) {
        if (isExtractable(items.get(index))) {
            return ContainerHelper.m_18966_(this.items, index);
        }
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        this.items.set(index, stack);
        // The stack is stored first and then trimmed in place, so the stored stack ends up with at
        // most m_6893_ items, which is 1.
        if (!stack.m_41619_() && stack.m_41613_() > this.m_6893_()) {
            stack.m_41764_(this.m_6893_());
        }
        m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        // Requires that the level still holds this exact block entity at its position. It also
        // requires that m_20275_ from the player to the block centre (hence the 0.5 offsets) is at
        // most 64.
        return this.f_58857_ != null && this.f_58857_.m_7702_(this.f_58858_) == this &&
                player.m_20275_(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 0.5D, this.f_58858_.m_123343_() + 0.5D) <= 64.0D;
    }

    @Override
    public void m_6211_() {
        this.items.clear();
    }

    @Override
    public int m_6893_() {
        return 1;
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        // This is the same m_41763_ test as the menu's slot 0, so automation and the GUI accept
        // the same stacks.
        return stack.m_41763_();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, this.items);
        // Energy is saved beside the items under the Energy key, which the load method below
        // checks for.
        tag.m_128405_("Energy", energyStorage.getEnergyStored());
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // The list is rebuilt before loading, so slots missing from the tag end up as f_41583_
        // instead of keeping old contents. m_6643_ reads the current list size, which is 1.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, this.items);
        if (tag.m_128441_("Energy")) {
            // Loaded energy is added through receiveEnergy onto the current amount and clipped to
            // capacity. A saved value larger than a smaller configured capacity therefore loses
            // the excess.
            energyStorage.receiveEnergy(tag.m_128451_("Energy"), false);
        }
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        // The client sync tag reuses the save format, so clients receive both the slot contents
        // and the energy value.
        m_183515_(tag);
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The side is ignored: every face, and null, yields the same two handlers.
        if (cap == ForgeCapabilities.ENERGY) {
            return energyHandler.cast();
        }
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return itemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        // Both optionals are invalidated here, so holders of them see them as no longer present.
        super.invalidateCaps();
        energyHandler.invalidate();
        itemHandler.invalidate();
    }

    /**
     * Current and maximum of the single store that serverTick draws from.
     */
    public int getEnergyStored() {
        return energyStorage.getEnergyStored();
    }

    public int getMaxEnergy() {
        return energyStorage.getMaxEnergyStored();
    }
}
