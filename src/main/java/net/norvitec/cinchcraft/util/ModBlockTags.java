/*
 * Names the block tag cinchcraft:reeds_placeable; its members are set outside this class, and the
 * tests check that reeds stop surviving once the block below leaves it.
 */
package net.norvitec.cinchcraft.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.norvitec.cinchcraft.Cinchcraft;

public class ModBlockTags {
    public static final TagKey<Block> REEDS_PLACEABLE = BlockTags.create(new ResourceLocation(Cinchcraft.MOD_ID, "reeds_placeable"));
}
