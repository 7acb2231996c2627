// Stand-in for Minecraft 1.18.2 (not the real class): a player, with inventory and cooldowns; the messages shown to it are printed.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import standin.Game;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final GameProfile profile;
	public boolean shiftKeyDown;

	protected Player(Level level, GameProfile profile) {
		super(level);
		this.profile = profile;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return inventory.slots(slot).get(Inventory.index(slot));
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		inventory.slots(slot).set(Inventory.index(slot), stack);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	@Override
	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_5661_(Component message, boolean actionBar) {
		Game.print((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}

	/**
	 * Runs only the tick events, effects, armour, inventory and cooldowns, while Minecraft's
	 * player tick also handles movement, food and more.
	 */
	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		tickEffects();
		for (ItemStack stack : inventory.armor)
			stack.m_41720_().onArmorTick(stack, f_19853_, this);
		inventory.tick();
		cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
