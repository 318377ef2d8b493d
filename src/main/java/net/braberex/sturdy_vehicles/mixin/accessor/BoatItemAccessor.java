/*
 * Mixin accessor that exposes the field field_54469 of class_1749 through sturdy_carts$getType,
 * read by casting an instance of that class to this interface.
 */
package net.braberex.sturdy_vehicles.mixin.accessor;

import net.minecraft.class_10255;
import net.minecraft.class_1299;
import net.minecraft.class_1749;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1749.class)
public interface BoatItemAccessor {
    @Accessor("field_54469")
    class_1299<? extends class_10255> sturdy_carts$getType();
}
