/*
 * Defines a two-part block that can be waterlogged. Its state holds a half in f_52858_, plus
 * WATERLOGGED and FACING. m_5573_ orients the first state, and m_6402_ then writes a matching
 * UPPER state at the neighbouring position with the same FACING. m_7898_ lets the UPPER part stand
 * only on this block's LOWER part, and the LOWER part only while waterlogged. While WATERLOGGED is
 * true, the block reports a fluid state and registers Fluids.f_76193_ on each neighbour update.
 */
package net.norvitec.cinchcraft.block.custom;

import javax.annotation.Nullable;

import net.norvitec.cinchcraft.util.ModBlockTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Reeds extends DoublePlantBlock implements SimpleWaterloggedBlock {
    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    protected static final VoxelShape SHAPE = Block.m_49796_(2.0f, 0.0f, 2.0f, 14.0f, 13.0f, 14.0f);
    public Reeds(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // Default values are LOWER, WATERLOGGED true and FACING NORTH, so a state left unchanged
        // still reaches the world checks in m_7898_ rather than failing there at once.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52858_, DoubleBlockHalf.LOWER).m_61124_(WATERLOGGED, true).m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Every state, half and facing gets the same SHAPE; none of the arguments are consulted.
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState blockstate = super.m_5573_(pContext);
        // A null from super is passed on with no further work. Otherwise FACING is set from the
        // context direction after m_122424_, and the state goes through m_182453_ at the context
        // position.
        return blockstate != null ? m_182453_(pContext.m_43725_(), pContext.m_8083_(), blockstate.m_61124_(FACING, pContext.m_8125_().m_122424_())) : null;
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        // The second half is written only when m_5776_ is false. It is an UPPER state at
        // pPos.m_7494_() copying FACING from pState, passed through m_182453_ for that position
        // and set with flag 3.
        if (!pLevel.m_5776_()) {
            BlockPos blockpos = pPos.m_7494_();
            BlockState blockstate = m_182453_(pLevel, blockpos, this.m_49966_().m_61124_(f_52858_, DoubleBlockHalf.UPPER).m_61124_(FACING, pState.m_61143_(FACING)));
            pLevel.m_7731_(blockpos, blockstate, 3);
        }
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // Waterlogged states report Fluids.f_76193_.m_76068_(false); dry states fall back to
        // super's fluid state.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // An UPPER half is checked only against pPos.m_7495_(). It is valid when that state is
        // this same block in its LOWER half, and any other block there makes it invalid.
        if (pState.m_61143_(f_52858_) == DoubleBlockHalf.UPPER) {
            BlockState blockstate = pLevel.m_8055_(pPos.m_7495_());
            return blockstate.m_60713_(this) && blockstate.m_61143_(f_52858_) == DoubleBlockHalf.LOWER;
        }
        // The lower half needs a suitable floor, water at its own position and no fluid above it
        if (pState.m_61143_(f_52858_) == DoubleBlockHalf.LOWER && pState.m_61143_(WATERLOGGED)) {
            return pLevel.m_8055_(pPos.m_7495_()).m_204336_(ModBlockTags.REEDS_PLACEABLE) && pLevel.m_6425_(pPos).m_192917_(Fluids.f_76193_) && pLevel.m_6425_(pPos.m_7494_()).m_76178_();
        }
        // Reached by a LOWER state whose WATERLOGGED is false, so a dry lower half is never valid.
        return false;
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // When waterlogged, Fluids.f_76193_ is registered at pCurrentPos through m_186469_, using
        // the value m_6718_ gives for this level. This happens before super computes the returned
        // state; dry states skip it.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Override
    public float m_142627_() {
        // Takes no arguments, so the value is the same for every state.
        return 0.1f;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // All three properties are read or set elsewhere in the class with m_61143_ and m_61124_,
        // so each must be registered here.
        pBuilder.m_61104_(f_52858_, WATERLOGGED, FACING);
    }
}
