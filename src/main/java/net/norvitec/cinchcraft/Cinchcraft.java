/*
 * Mod entry point: Forge finds this class through @Mod with the MOD_ID value and calls the
 * constructor, which attaches the item, block and biome-modifier-serializer deferred registers to
 * the mod event bus so their entries are created at registration.
 */
package net.norvitec.cinchcraft;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.norvitec.cinchcraft.block.ModBlocks;
import net.norvitec.cinchcraft.item.ModItems;
import net.norvitec.cinchcraft.world.biomemods.ModBiomeModifiers;

@Mod(Cinchcraft.MOD_ID)
public class Cinchcraft {
    public static final String MOD_ID = "cinchcraft";

    public Cinchcraft() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModBiomeModifiers.BIOME_MODIFIER_SERIALIZERS.register(modEventBus);
    }
}
