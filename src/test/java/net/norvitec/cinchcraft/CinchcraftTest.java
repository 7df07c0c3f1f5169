/*
 * Tests the mod's blocks, ruby tier, biome modifier and JEI plugin against an in-memory level. The
 * class hook builds the mod once so registry objects resolve, and tag membership is static, so it
 * is shared across tests.
 */
package net.norvitec.cinchcraft;

import static org.junit.Assert.*;

import java.util.*;
import mezz.jei.api.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.common.world.*;
import net.norvitec.cinchcraft.block.*;
import net.norvitec.cinchcraft.compat.*;
import net.norvitec.cinchcraft.item.*;
import net.norvitec.cinchcraft.util.*;
import net.norvitec.cinchcraft.world.biomemods.*;
import org.junit.*;

public class CinchcraftTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own level and floor.
     */
    final BlockPos pos = new BlockPos(0, 64, 0);
    final Level level = new Level();
    final Block floor = new Block(new BlockBehaviour.Properties());

    @BeforeClass
    public static void load() {
        new Cinchcraft();
    }

    @Test
    public void reedsStandInWaterOnATaggedFloorUnderADryUpperHalf() {
        Block reeds = ModBlocks.REEDS.get();
        // Every state of this block reports the fluid from Fluids.f_76193_, giving the reeds water
        // to stand in.
        Block water = new Block(new BlockBehaviour.Properties()) {
            public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76068_(false); }
        };
        ModBlockTags.REEDS_PLACEABLE.members.add(floor);
        level.m_7731_(pos.m_7495_(), floor.m_49966_(), 3);
        level.m_7731_(pos, water.m_49966_(), 3);
        // A context built with EAST must give the reed default state facing WEST, the opposite
        // side.
        BlockState lower = reeds.m_5573_(new BlockPlaceContext(level, pos, Direction.EAST));
        assertEquals(reeds.m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.WEST), lower);
        assertTrue(reeds.m_7898_(lower, level, pos));

        level.m_7731_(pos, lower, 3);
        // Once the lower half is stored, this callback writes the upper half one block above.
        reeds.m_6402_(level, pos, lower, null, null);
        BlockState upper = level.m_8055_(pos.m_7494_());
        assertEquals(lower.m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER).m_61124_(BlockStateProperties.f_61362_, false), upper);
        assertTrue(reeds.m_7898_(upper, level, pos.m_7494_()));

        // An update from the upper half must schedule exactly one fluid tick, at the lower
        // position.
        reeds.m_7417_(lower, Direction.UP, upper, level, pos, pos.m_7494_());
        assertEquals(Map.of(pos, Fluids.f_76193_), level.fluidTicks);

        // Removing the floor from the tag makes the same state fail and restores the shared tag.
        ModBlockTags.REEDS_PLACEABLE.members.remove(floor);
        assertFalse(reeds.m_7898_(lower, level, pos));
    }

    @Test
    public void smallCactusNeedsSandAndHurtsWhatTouchesIt() {
        Block cactus = ModBlocks.SMALL_CACTUS.get();
        level.m_7731_(pos.m_7495_(), floor.m_49966_(), 3);
        assertFalse(cactus.m_7898_(cactus.m_49966_(), level, pos));
        // Only after the floor joins tag f_13029_ can the cactus survive on it.
        BlockTags.f_13029_.members.add(floor);
        assertTrue(cactus.m_7898_(cactus.m_49966_(), level, pos));

        Entity entity = new Entity();
        // Contact must record exactly one hurt of 1.0 from the source
        // level.m_269111_().m_269325_().
        cactus.m_7892_(cactus.m_49966_(), level, pos, entity);
        assertEquals(Map.of(level.m_269111_().m_269325_(), 1f), entity.hurt);
    }

    @Test
    public void rubyTierRepairsWithTheRegisteredRuby() {
        assertEquals(List.of(ModItems.RUBY.get()), ModTiers.RUBY.m_6282_().items());
    }

    @Test
    public void entityModifierAddsACopyOfItsSpawnToListedBiomesInTheAddPhase() {
        Holder<Biome> listed = new Holder<>();
        var spawn = new MobSpawnSettings.SpawnerData(new EntityType<>(MobCategory.CREATURE), 20, 1, 3);
        var modifier = new ModEntityBiomeModifier(biome -> biome == listed, spawn);
        var builder = new ModifiableBiomeInfo.BiomeInfo.Builder();
        // An unlisted biome in ADD and a listed one in MODIFY both add nothing.
        modifier.modify(new Holder<>(), BiomeModifier.Phase.ADD, builder);
        modifier.modify(listed, BiomeModifier.Phase.MODIFY, builder);
        assertTrue(builder.getMobSpawnSettings().spawners.isEmpty());

        // A listed biome in ADD gets a new SpawnerData with the same entity type, weight 20 and
        // counts 1 to 3.
        modifier.modify(listed, BiomeModifier.Phase.ADD, builder);
        var added = builder.getMobSpawnSettings().spawners.get(MobCategory.CREATURE).get(0);
        assertNotSame(spawn, added);
        assertSame(spawn.f_48404_, added.f_48404_);
        assertArrayEquals(new int[] {20, 1, 3}, new int[] {added.m_142631_(), added.f_48405_, added.f_48406_});
        assertSame(ModBiomeModifiers.ENTITY_MODIFIER.get(), modifier.codec());
    }

    @Test
    public void jeiFindsThePluginUnderItsUid() {
        // JEI finds plugins through @JeiPlugin; the UID must read cinchcraft:jei_plugin.
        assertTrue(JEICinchcraftPlugin.class.isAnnotationPresent(JeiPlugin.class));
        assertEquals("cinchcraft:jei_plugin", new JEICinchcraftPlugin().getPluginUid().toString());
    }
}
