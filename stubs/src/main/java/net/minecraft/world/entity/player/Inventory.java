// Stand-in for Minecraft 1.18.2 (not the real class): a player's 36 slots (slot 0 the main hand), armour and offhand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
	private final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	List<ItemStack> slots(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? items : slot == EquipmentSlot.OFFHAND ? offhand : armor;
	}

	static int index(EquipmentSlot slot) {
		return slot.ordinal() < 2 ? 0 : slot.ordinal() - 2;
	}

	/**
	 * Puts the whole stack in the first empty slot; Minecraft merges it into matching stacks
	 * first.
	 */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < items.size(); i++)
			if (items.get(i).m_41619_()) {
				items.set(i, stack);
				return true;
			}
		return false;
	}

	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> list : List.of(items, armor, offhand))
			for (ItemStack held : list)
				if (!held.m_41619_() && held.m_41720_() == stack.m_41720_())
					return true;
		return false;
	}

	/**
	 * Does nothing here; Minecraft counts changes in it.
	 */
	public void m_6596_() {
	}

	/** Each carried stack's inventory tick; the main hand's is the selected one. */
	public void tick() {
		for (List<ItemStack> list : List.of(items, armor, offhand))
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).m_41619_())
					list.get(i).m_41720_().m_6883_(list.get(i), player.f_19853_, player, i, list == items && i == 0);
	}
}
