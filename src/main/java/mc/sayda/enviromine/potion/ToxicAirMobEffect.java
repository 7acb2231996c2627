/*
 * Defines an effect that hands its work to two procedures. m_6385_ passes the entity's f_19853_
 * and the results of m_20185_, m_20186_ and m_20189_ to ToxicAirWarningProcedure, and m_6742_
 * gives the entity alone to ToxicAirDrainProcedure. m_6584_ is true whatever the duration or
 * amplifier. A client-side EffectRenderer hides the effect from every screen Forge lets it
 * control.
 */
package mc.sayda.enviromine.potion;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import mc.sayda.enviromine.procedures.ToxicAirDrainProcedure;
import mc.sayda.enviromine.procedures.ToxicAirWarningProcedure;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.client.EffectRenderer;

public class ToxicAirMobEffect extends MobEffect {
	public ToxicAirMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16751053);
	}

	@Override
	public String m_19481_() {
		return "effect.enviromine.toxic_air";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Neither attributeMap nor amplifier reaches the warning procedure, so stronger instances
		// behave like weaker ones here.
		ToxicAirWarningProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed on, so the drain does not scale with the amplifier.
		ToxicAirDrainProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void initializeClient(Consumer<EffectRenderer> consumer) {
		// All three visibility checks return false and the two render hooks are empty, so nothing
		// about this effect is drawn in the inventory or on the HUD.
		consumer.accept(new EffectRenderer() {

			@Override
			public boolean shouldRender(MobEffectInstance effect) {
				return false;
			}

			@Override
			public boolean shouldRenderInvText(MobEffectInstance effect) {
				return false;
			}

			@Override
			public boolean shouldRenderHUD(MobEffectInstance effect) {
				return false;
			}

			@Override
			public void renderInventoryEffect(MobEffectInstance effect, EffectRenderingInventoryScreen<?> gui, PoseStack mStack, int x, int y, float z) {
			}

			@Override
			public void renderHUDEffect(MobEffectInstance effect, GuiComponent gui, PoseStack mStack, int x, int y, float z, float alpha) {
			}

		});
	}
}
