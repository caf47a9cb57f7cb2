/*
 * Block whose placements each carry a ReconstructorBlockEntity. It creates that entity, supplies
 * ReconstructorBlockEntity::serverTick as the ticker only for the registered reconstructor type,
 * draws as a model, and opens the entity's menu for the player on a server-side click.
 */
package org.belvitra.reconstructor.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.belvitra.reconstructor.Reconstructor;

public class ReconstructorBlock extends BaseEntityBlock {
    public ReconstructorBlock() {
        super(BlockBehaviour.Properties.m_284310_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ReconstructorBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // m_152132_ returns null for any other type, so no ticker runs for it.
        return m_152132_(type, Reconstructor.RECONSTRUCTOR_BE.get(), ReconstructorBlockEntity::serverTick);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Overrides the INVISIBLE shape that BaseEntityBlock returns by default.
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The pattern match also skips a position with no block entity or with a block entity of
        // another class.
        if (!level.m_5776_() && level.m_7702_(pos) instanceof ReconstructorBlockEntity blockEntity) {
            // Forge writes pos into the extra data sent to the client menu.
            NetworkHooks.openScreen((ServerPlayer) player, blockEntity, pos);
        }
        // Gives SUCCESS on the client and CONSUME on the server.
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
