/*
 * HhVsmItem variant that, on each inventory tick while it is carried in any slot, runs
 * GasMeterOnTickProcedure for the holder after the inherited tick.
 */
package mc.sayda.enviromine.item;

import mc.sayda.enviromine.procedures.GasMeterOnTickProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class HhVsmActiveItem extends HhVsmItem {
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		GasMeterOnTickProcedure.execute(entity);
	}
}
