/*
 * Client-only Forge event handler that paints full-screen HUD overlays for the local player.
 * Before the whole HUD is drawn, it asks a set of display procedures whether each overlay should
 * show. For each one that should, draw binds a texture named after the overlay and stretches it
 * over the window. The overlays are independent, so any number can show in one frame.
 */
package mc.sayda.enviromine.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.enviromine.procedures.BloodshotOverlayDisplayProcedure;
import mc.sayda.enviromine.procedures.GasLeakOverlayDisplayProcedure;
import mc.sayda.enviromine.procedures.GasMaskAdvancedOverlayDisplayProcedure;
import mc.sayda.enviromine.procedures.GasMaskAdvancedOverlayLiveDisplayProcedure;
import mc.sayda.enviromine.procedures.GasMaskBasicOverlayDisplayProcedure;
import mc.sayda.enviromine.procedures.GasMaskOverlayDisplayProcedure;
import mc.sayda.enviromine.procedures.GasMaskOverlayFogDisplayProcedure;
import mc.sayda.enviromine.procedures.GasMaskOverlayFrostDisplayProcedure;
import mc.sayda.enviromine.procedures.InsanityOverlayDisplayProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class EnviromineOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGameOverlayEvent.Pre event) {
		// Only the ALL pre-event is handled, so each overlay is drawn once per HUD pass and not
		// once per HUD element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			Player entity = Minecraft.m_91087_().f_91074_;
			// With no local player there is no one to test, so nothing is drawn.
			if (entity == null)
				return;
			Level world = entity.f_19853_;
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			// The calls run in this order, so each texture is drawn over the ones before it. For
			// example, the insanity overlay lies on top of the bloodshot one when both show.
			draw(event, GasMaskBasicOverlayDisplayProcedure.execute(entity), "gas_mask_basic_overlay");
			draw(event, GasMaskOverlayDisplayProcedure.execute(entity), "gas_mask_overlay");
			draw(event, GasMaskAdvancedOverlayDisplayProcedure.execute(entity), "gas_mask_advanced_overlay");
			draw(event, GasMaskAdvancedOverlayLiveDisplayProcedure.execute(entity), "gas_mask_advanced_overlay_live");
			draw(event, GasMaskOverlayFogDisplayProcedure.execute(entity), "gas_mask_overlay_fog");
			// Only the frost check gets the world and the player's position. The other procedures
			// decide from the player alone.
			draw(event, GasMaskOverlayFrostDisplayProcedure.execute(world, x, y, z, entity), "gas_mask_overlay_frost");
			draw(event, GasLeakOverlayDisplayProcedure.execute(entity), "gas_leak_overlay");
			draw(event, BloodshotOverlayDisplayProcedure.execute(entity), "bloodshot_overlay");
			draw(event, InsanityOverlayDisplayProcedure.execute(entity), "insanity_overlay");
		}
	}

	// Maps the overlay name to enviromine:textures/screens/<name>.png and binds it to texture unit
	// 0. It then draws from the origin. Because the drawn size and the texture size are both w and
	// h, the image is shown once and stretched to fill the area. With w=480 and h=270, the whole
	// png covers the 480 by 270 region.
	private static void draw(RenderGameOverlayEvent.Pre event, boolean shown, String name) {
		if (shown) {
			int w = event.getWindow().m_85445_();
			int h = event.getWindow().m_85446_();
			RenderSystem.setShaderTexture(0, new ResourceLocation("enviromine:textures/screens/" + name + ".png"));
			GuiComponent.m_93133_(event.getMatrixStack(), 0, 0, 0, 0, w, h, w, h);
		}
	}
}
