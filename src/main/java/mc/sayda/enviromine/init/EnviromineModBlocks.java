/*
 * Declares the mod's block registry entries. Each supplier builds its block only when the
 * register, attached to the mod bus in the mod constructor, fires. The resulting RegistryObjects
 * are what EnviromineModItems wraps into block items. A nested client-only listener also hooks
 * client setup for the vent pipe.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.EnviromineMod;
import mc.sayda.enviromine.block.BurningCoalOreBlock;
import mc.sayda.enviromine.block.DeepslateBurningCoalOreBlock;
import mc.sayda.enviromine.block.DeepslateHotCoalOreBlock;
import mc.sayda.enviromine.block.HotCoalOreBlock;
import mc.sayda.enviromine.block.VentBlock;
import mc.sayda.enviromine.block.VentIntakeBlock;
import mc.sayda.enviromine.block.VentPipeBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnviromineModBlocks {
	/**
	 * Must stay above the entries below: static fields initialise top to bottom, and each entry
	 * calls register on this field.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, EnviromineMod.MODID);
	/**
	 * The lambda defers construction, so no block instance exists until registration runs. The
	 * string becomes the id path, which the items file reuses for the matching item.
	 */
	public static final RegistryObject<Block> VENT_INTAKE = REGISTRY.register("vent_intake", () -> new VentIntakeBlock());
	public static final RegistryObject<Block> VENT_PIPE = REGISTRY.register("vent_pipe", () -> new VentPipeBlock());
	public static final RegistryObject<Block> VENT = REGISTRY.register("vent", () -> new VentBlock());
	public static final RegistryObject<Block> HOT_COAL_ORE = REGISTRY.register("hot_coal_ore", () -> new HotCoalOreBlock());
	public static final RegistryObject<Block> BURNING_COAL_ORE = REGISTRY.register("burning_coal_ore", () -> new BurningCoalOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_HOT_COAL_ORE = REGISTRY.register("deepslate_hot_coal_ore", () -> new DeepslateHotCoalOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_BURNING_COAL_ORE = REGISTRY.register("deepslate_burning_coal_ore", () -> new DeepslateBurningCoalOreBlock());

	/**
	 * Subscribed on the mod bus and loaded only on the client distribution, so a dedicated server
	 * never runs this render hook.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Runs once per client start, during FMLClientSetupEvent.
			VentPipeBlock.registerRenderLayer();
		}
	}
}
