/*
 * Registers the codec that decodes biome-modifier data of type cinchcraft:entity_modifier into a
 * ModEntityBiomeModifier; Cinchcraft's constructor attaches this register to the mod event bus.
 */
package net.norvitec.cinchcraft.world.biomemods;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.norvitec.cinchcraft.Cinchcraft;

public class ModBiomeModifiers {
    public static final DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, Cinchcraft.MOD_ID);

    /**
     * Both fields are required: biomes is read by Biome.f_47432_ and spawner by the SpawnerData
     * codec, passed to the constructor in that order, and read back through biomes() and
     * spawnerData() when encoding.
     */
    public static final RegistryObject<Codec<ModEntityBiomeModifier>> ENTITY_MODIFIER = BIOME_MODIFIER_SERIALIZERS.register("entity_modifier", () -> RecordCodecBuilder.create(builder -> builder.group(
            Biome.f_47432_.fieldOf("biomes").forGetter(ModEntityBiomeModifier::biomes),
            MobSpawnSettings.SpawnerData.f_48403_.fieldOf("spawner").forGetter(ModEntityBiomeModifier::spawnerData)
    ).apply(builder, ModEntityBiomeModifier::new)));
}
