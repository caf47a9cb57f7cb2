/*
 * Builds the slot list for the reconstructor screen: the block entity's single slot, four armour
 * slots, an offhand slot, then 27 main-inventory and 9 hotbar slots. That gives menu indexes 0,
 * 1-4, 5, 6-32 and 33-41. m_7648_ relies on this exact order to route shift-clicked stacks between
 * the machine slot and the player's slots. m_6875_ keeps the menu open only while m_38889_ accepts
 * the player for the block at its position.
 */
package org.belvitra.reconstructor.gui;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.belvitra.reconstructor.Reconstructor;
import org.belvitra.reconstructor.block.ReconstructorBlockEntity;

public class ReconstructorMenu extends AbstractContainerMenu {
    private final ReconstructorBlockEntity blockEntity;
    private final ContainerLevelAccess access;

    /**
     * The buffer must start with the block position. The block entity there is looked up in the
     * player's level and must be a ReconstructorBlockEntity for the cast below to succeed.
     */
    public ReconstructorMenu(int id, Inventory playerInventory, FriendlyByteBuf extraData) {
        this(id, playerInventory, playerInventory.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public ReconstructorMenu(int id, Inventory playerInventory, BlockEntity blockEntity) {
        super(Reconstructor.RECONSTRUCTOR_MENU.get(), id);
        this.blockEntity = (ReconstructorBlockEntity) blockEntity;
        // access ties the m_6875_ check to this level and position.
        this.access = ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_());

        // Add the reconstructor slot
        this.m_38897_(new Slot(this.blockEntity, 0, 80, 41) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_41763_();
            }

            @Override
            public int m_6641_() {
                return 1;
            }
        });

        // Add player armor slots
        for (int i = 0; i < 4; ++i) {
            // Pairs inventory indexes 39 down to 36 with EquipmentSlot values 5 down to 2, drawn
            // top to bottom at x 8 and y 8, 26, 44 and 62. Each slot accepts only stacks that can
            // be equipped in its slot.
            final EquipmentSlot equipmentSlot = EquipmentSlot.values()[5 - i];
            this.m_38897_(new Slot(playerInventory, 36 + (3 - i), 8, 8 + i * 18) {
                @Override
                public int m_6641_() {
                    return 1;
                }

                @Override
                public boolean m_5857_(ItemStack stack) {
                    return stack.canEquip(equipmentSlot, playerInventory.f_35978_);
                }

                @Override
                public boolean m_8010_(Player player) {
                    return true;
                }
            });
        }

        // Add player offhand slot
        this.m_38897_(new Slot(playerInventory, 40, 26, 62) {
            @Override
            public int m_6641_() {
                return 1;
            }
        });

        // Player Inventory
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                // Row y uses inventory indexes 9 + 9y through 17 + 9y, so row 2 starts at 27; the
                // rows are drawn at y 84, 102 and 120.
                this.m_38897_(new Slot(playerInventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }

        // Player Hotbar
        for (int x = 0; x < 9; ++x) {
            // Hotbar indexes 0-8 sit on the bottom row at y 142.
            this.m_38897_(new Slot(playerInventory, x, 8 + x * 18, 142));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return m_38889_(this.access, player, Reconstructor.RECONSTRUCTOR_BLOCK.get());
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Returns a copy of the stack as it was before the move, or f_41583_ to signal that
        // nothing happened.
        ItemStack stack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            stack = slotStack.m_41777_();

            // These bounds work out to 1, 6, 33 and 42, matching the order slots are added in the
            // constructor; reordering slots there means updating these values.
            int beSlots = 1; // 1 slot for blockEntity
            int playerInvStart = beSlots + 5; // 1 slot blockEntity + 5 slots for player armor + offhand
            int playerInvEnd = playerInvStart + 27;
            int playerHotbarEnd = playerInvEnd + 9;

            if (index == 0) { // Reconstructor BE slot
                // From the machine slot, the stack goes to the inventory and hotbar (indexes
                // 6-41), with the true flag that the other moves do not use.
                if (!this.m_38903_(slotStack, playerInvStart, playerHotbarEnd, true)) {
                    return ItemStack.f_41583_;
                }
            } else if (index >= beSlots && index < playerInvStart) { // Player armor + offhand slots
                if (!this.m_38903_(slotStack, playerInvStart, playerHotbarEnd, false)) {
                    return ItemStack.f_41583_;
                }
            } else { // Player inventory and hotbar
                // Only stacks passing m_41763_ move from the player's slots. They try slot 0
                // first, then fall back from main inventory to hotbar or from hotbar to main
                // inventory; for example, hotbar index 35 falls back to 6-32. Other stacks stay
                // put, and the count check below returns f_41583_.
                if (slotStack.m_41763_()) {
                    if (!this.m_38903_(slotStack, 0, beSlots, false)) {
                        if (index >= playerInvStart && index < playerInvEnd) {
                            if (!this.m_38903_(slotStack, playerInvEnd, playerHotbarEnd, false)) {
                                return ItemStack.f_41583_;
                            }
                        } else if (index >= playerInvEnd && index < playerHotbarEnd) {
                            if (!this.m_38903_(slotStack, playerInvStart, playerInvEnd, false)) {
                                return ItemStack.f_41583_;
                            }
                        }
                    }
                }
            }

            if (slotStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // An unchanged count means nothing moved; returning f_41583_ ends the repeated
            // quick-move.
            if (slotStack.m_41613_() == stack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            // m_142406_ runs only after a real move, and receives the stack that remains.
            slot.m_142406_(player, slotStack);
        }
        return stack;
    }

    public ReconstructorBlockEntity getBlockEntity() {
        return this.blockEntity;
    }
}
