/*
 * Defines a small bush-type block that hurts entities touching it and may stand only on blocks in
 * BlockTags.f_13029_. Its shape moves with the offset its state gives at each position.
 */
package net.norvitec.cinchcraft.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SmallCactusBlock extends BushBlock {
    protected static final float AABB_OFFSET = 3.0F;
    protected static final VoxelShape SHAPE = Block.m_49796_(5, 0.0D, 5, 11, 10, 11);

    public SmallCactusBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Only the support state's tag is checked; pLevel and pPos are ignored.
     */
    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) { return pState.m_204336_(BlockTags.f_13029_); }

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // Each call applies m_6469_ with amount 1.0F and a source from
        // pLevel.m_269111_().m_269325_(), whatever the state or entity.
        pEntity.m_6469_(pLevel.m_269111_().m_269325_(), 1.0F);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The offset depends on state and position, so blocks at different positions can get
        // differently placed shapes. SHAPE is shifted by the three vec3 components through
        // m_83216_, and that result is returned.
        Vec3 vec3 = pState.m_60824_(pLevel, pPos);
        return SHAPE.m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
    }
}
