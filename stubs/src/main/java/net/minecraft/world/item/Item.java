// Stand-in for Minecraft 1.18.2 (not the real class): an item, with the hooks the game and Forge call.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	private final CreativeModeTab category;
	private final FoodProperties foodProperties;

	public Item(Item.Properties properties) {
		category = properties.category;
		foodProperties = properties.foodProperties;
	}

	public CreativeModeTab getItemCategory() {
		return category;
	}

	public boolean isEdible() {
		return foodProperties != null;
	}

	public UseAnim m_6164_(ItemStack stack) {
		return isEdible() ? UseAnim.EAT : UseAnim.NONE;
	}

	/** Eats one of a food item. */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		// Eating here only shrinks the stack; Minecraft's version also feeds the entity.
		if (isEdible())
			stack.m_41774_(1);
		return stack;
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return new InteractionResultHolder<>(player.getItemInHand(hand));
	}

	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	public void onArmorTick(ItemStack stack, Level level, Player player) {
	}

	public static class Properties {
		private CreativeModeTab category;
		private FoodProperties foodProperties;

		public Item.Properties m_41491_(CreativeModeTab tab) {
			category = tab;
			return this;
		}

		/**
		 * Ignored here; Minecraft keeps this as the item's maximum stack size.
		 */
		public Item.Properties m_41487_(int maxStackSize) {
			return this;
		}

		/**
		 * Ignored here; Minecraft stores the rarity.
		 */
		public Item.Properties m_41497_(Rarity rarity) {
			return this;
		}

		public Item.Properties m_41489_(FoodProperties food) {
			foodProperties = food;
			return this;
		}
	}
}
