/*
 * Mixin accessor that exposes the field field_8897 of class_1808 through sturdy_carts$getType,
 * read by casting an instance of that class to this interface.
 */
package net.braberex.sturdy_vehicles.mixin.accessor;

import net.minecraft.class_1299;
import net.minecraft.class_1688;
import net.minecraft.class_1808;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1808.class)
public interface MinecartItemAccessor {
    @Accessor("field_8897")
    class_1299<? extends class_1688> sturdy_carts$getType();
}
