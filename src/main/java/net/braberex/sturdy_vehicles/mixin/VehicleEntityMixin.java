package net.braberex.sturdy_vehicles.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1792;
import net.minecraft.class_8836;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Passes the item that a breaking vehicle drops, with the damage source, through
 * tryReplaceMainItemAndDropLoot, which the minecart and boat mixins override.
 */
@Mixin(class_8836.class)
abstract class VehicleEntityMixin {
    @Shadow
    protected abstract void method_54298(class_1792 item);

    protected class_1792 tryReplaceMainItemAndDropLoot(class_1792 original, class_1282 source) {
        return original;
    }

    @Redirect(
            method = "method_7516",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_8836;method_54298(Lnet/minecraft/class_1792;)V")
    )
    private void sturdy_carts$dropReplacedItem(class_8836 vehicle, class_1792 item, class_1282 source) {
        this.method_54298(tryReplaceMainItemAndDropLoot(item, source));
    }
}
