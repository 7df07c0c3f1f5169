/*
 * Registers one plain item, ruby, with default item properties under the cinchcraft namespace; the
 * tests check that ModTiers.RUBY uses this item as its repair ingredient.
 */
package net.norvitec.cinchcraft.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.norvitec.cinchcraft.Cinchcraft;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Cinchcraft.MOD_ID);

    public static final RegistryObject<Item> RUBY = ITEMS.register("ruby", () -> new Item(new Item.Properties()));
}
