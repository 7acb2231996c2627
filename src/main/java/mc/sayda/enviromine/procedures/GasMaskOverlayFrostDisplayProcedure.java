/*
 * Returns true when a living entity wears any of the three gas mask helmets and the value read
 * through m_204166_ for block position x, y, z is zero or below. Otherwise, or for a null entity,
 * it returns false.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.init.EnviromineModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GasMaskOverlayFrostDisplayProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == EnviromineModItems.GAS_MASK_BASIC_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_() == EnviromineModItems.GAS_MASK_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt
						? _livEnt.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_ADVANCED_HELMET
								.get())) {
			// Multiplying by 100 keeps the sign, so only the sign decides. For example, 0.5 gives
			// 50 and false, while 0 or -0.5 give 0 or -50 and true.
			if ((100 * world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() <= 0)) {
				return true;
			}
		}
		return false;
	}
}
