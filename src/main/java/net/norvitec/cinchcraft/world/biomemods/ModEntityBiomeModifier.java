/*
 * Adds one configured mob spawn entry to the biomes in a holder set when Forge applies biome
 * modifiers. modify copies the spawn template into each matching biome's spawn settings, and codec
 * ties the record to its registered codec for serialization.
 */
package net.norvitec.cinchcraft.world.biomemods;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

public record ModEntityBiomeModifier(HolderSet<Biome> biomes,
                                     MobSpawnSettings.SpawnerData spawnerData)
        implements BiomeModifier {

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {

        // Forge calls modify once for each phase, so gating on ADD keeps the entry from being
        // added in several phases; the second test limits the change to biomes matched by the set.
        if (phase == Phase.ADD && biomes.m_203333_(biome)) {

            // Register a copy of the configured spawn under the entity's own mob category
            builder.getMobSpawnSettings().m_48376_(
                            spawnerData.f_48404_.m_20674_(),
                            new MobSpawnSettings.SpawnerData(spawnerData.f_48404_,
                                                             spawnerData.m_142631_(),
                                                             spawnerData.f_48405_,
                                                             spawnerData.f_48406_
                            )
            );

        }

    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        // This must stay the codec registered for this record.
        return ModBiomeModifiers.ENTITY_MODIFIER.get();
    }

}
