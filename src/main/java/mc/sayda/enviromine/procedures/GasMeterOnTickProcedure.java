/*
 * Runs VitalsFormattingProcedure for an entity whose m_21205_ or m_21206_ stack is HH_VSM_ACTIVE.
 * It also runs it for a player whose inventory holds that item while the player wears the advanced
 * gas mask helmet.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.init.EnviromineModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GasMeterOnTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Because && binds tighter than ||, the inventory test pairs only with the helmet test,
		// and either held-item test passes on its own. A non-player entity holding the active
		// meter therefore still passes.
		if (entity instanceof Player _player && _player.m_150109_()
				.m_36063_(new ItemStack(EnviromineModItems.HH_VSM_ACTIVE.get()))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_() == EnviromineModItems.GAS_MASK_ADVANCED_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == EnviromineModItems.HH_VSM_ACTIVE.get()
				|| (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21206_()
						: ItemStack.f_41583_).m_41720_() == EnviromineModItems.HH_VSM_ACTIVE.get()) {
			VitalsFormattingProcedure.execute(entity);
		}
	}
}
