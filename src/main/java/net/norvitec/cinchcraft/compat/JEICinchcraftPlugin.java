/*
 * Declares a JEI plugin, found through its annotation, that supplies only its unique identifier.
 */
package net.norvitec.cinchcraft.compat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;

import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class JEICinchcraftPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // JEI tells plugins apart by this id.
        return new ResourceLocation("cinchcraft", "jei_plugin");
    }

}
