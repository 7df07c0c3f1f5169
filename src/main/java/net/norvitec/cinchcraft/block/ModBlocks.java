/*
 * Declares the mod's two blocks on a deferred register keyed to the cinchcraft namespace. Each
 * supplier runs only when the register handles the block registry event, which needs Cinchcraft's
 * constructor to have attached it to the mod event bus first, so the RegistryObject fields hold no
 * block until then.
 */
package net.norvitec.cinchcraft.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.norvitec.cinchcraft.Cinchcraft;
import net.norvitec.cinchcraft.block.custom.Reeds;
import net.norvitec.cinchcraft.block.custom.SmallCactusBlock;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Cinchcraft.MOD_ID);

    public static final RegistryObject<Block> REEDS = BLOCKS.register("reeds", () -> new Reeds(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SMALL_CACTUS = BLOCKS.register("small_cactus", () -> new SmallCactusBlock(BlockBehaviour.Properties.m_284310_()));
}
