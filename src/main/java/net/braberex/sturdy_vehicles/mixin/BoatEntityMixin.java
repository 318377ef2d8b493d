/*
 * Overrides the inherited tryReplaceMainItemAndDropLoot hook for class_1690 entities. The entity
 * is cast through Object because the mixin class is not a class_1690 subtype when compiled; an
 * empty answer from MixinUtil keeps the original item.
 */
package net.braberex.sturdy_vehicles.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.braberex.sturdy_vehicles.mixin_helper.MixinUtil;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1690.class)
abstract class BoatEntityMixin extends VehicleEntityMixin {
    @Override
    protected class_1792 tryReplaceMainItemAndDropLoot(class_1792 original, class_1282 source) {
        return MixinUtil.tryReplaceMainItemAndDropLoot(source, (class_1690) (Object) this)
                .orElse(original);
    }
}
