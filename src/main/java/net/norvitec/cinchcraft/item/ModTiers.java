/*
 * Defines four tool tiers, each a ForgeTier built from level, uses, speed, damage bonus,
 * enchantability, a block tag and a repair-ingredient supplier.
 */
package net.norvitec.cinchcraft.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ModTiers {

    /**
     * The lambda delays ModItems.RUBY.get() until the repair ingredient is requested, rather than
     * running it when this class loads.
     */
    public static final ForgeTier RUBY = new ForgeTier(
            2, // level
            850, // uses
            4f, // speed
            2f, // damage
            10, // enchantability
            BlockTags.f_144285_,
            () -> Ingredient.m_43929_(ModItems.RUBY.get())
    );

    /**
     * Same argument order as RUBY; speed 3 and damage 1 are int literals widened to float.
     */
    public static final ForgeTier EMERALD = new ForgeTier(
        2,
        300,
        3, // speed
        1,
        6,
        BlockTags.f_144285_,
        () -> Ingredient.m_43929_(Items.f_42616_)
    );

    public static final ForgeTier BLACKSTONE = new ForgeTier(
            1, // level
            131, // uses
            4f, // speed
            1f, // damage
            5, // enchantability
            BlockTags.f_144286_,
            () -> Ingredient.m_43929_(Items.f_42755_)
    );

    /**
     * Matches BLACKSTONE except for 251 uses against 131, and its repair item.
     */
    public static final ForgeTier DEEPSLATE = new ForgeTier(
            1, // level
            251, // uses
            4f, // speed
            1f, // damage
            5, // enchantability
            BlockTags.f_144286_,
            () -> Ingredient.m_43929_(Items.f_151034_)
    );

}
