/*
 * Declares the mod's items. Some are BlockItems made by the block helper for entries in
 * EnviromineModBlocks, all placed in EnviromineModTabs.TAB_ENVIROMINE. The rest are standalone
 * item classes such as helmets, a filter and the hh_vsm variants. Nothing is built until the
 * register, attached in the mod constructor, fires.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.EnviromineMod;
import mc.sayda.enviromine.item.AirFilterItem;
import mc.sayda.enviromine.item.GasMaskAdvancedItem;
import mc.sayda.enviromine.item.GasMaskBasicItem;
import mc.sayda.enviromine.item.GasMaskItem;
import mc.sayda.enviromine.item.HardHatItem;
import mc.sayda.enviromine.item.HhVsmActiveItem;
import mc.sayda.enviromine.item.HhVsmItem;
import mc.sayda.enviromine.item.HhVsmUtilityItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnviromineModItems {
	/**
	 * Declared first because the static initialisers below, including those going through block,
	 * call register on it. If it came later it would still be null when they ran.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, EnviromineMod.MODID);
	/**
	 * The tab value is read right here, during class initialisation. The mod constructor touches
	 * this class only after EnviromineModTabs.load() has run.
	 */
	public static final RegistryObject<Item> VENT_INTAKE = block(EnviromineModBlocks.VENT_INTAKE, EnviromineModTabs.TAB_ENVIROMINE);
	public static final RegistryObject<Item> VENT_PIPE = block(EnviromineModBlocks.VENT_PIPE, EnviromineModTabs.TAB_ENVIROMINE);
	public static final RegistryObject<Item> VENT = block(EnviromineModBlocks.VENT, EnviromineModTabs.TAB_ENVIROMINE);
	public static final RegistryObject<Item> HOT_COAL_ORE = block(EnviromineModBlocks.HOT_COAL_ORE, EnviromineModTabs.TAB_ENVIROMINE);
	public static final RegistryObject<Item> BURNING_COAL_ORE = block(EnviromineModBlocks.BURNING_COAL_ORE, EnviromineModTabs.TAB_ENVIROMINE);
	public static final RegistryObject<Item> DEEPSLATE_HOT_COAL_ORE = block(EnviromineModBlocks.DEEPSLATE_HOT_COAL_ORE, EnviromineModTabs.TAB_ENVIROMINE);
	public static final RegistryObject<Item> DEEPSLATE_BURNING_COAL_ORE = block(EnviromineModBlocks.DEEPSLATE_BURNING_COAL_ORE, EnviromineModTabs.TAB_ENVIROMINE);
	/**
	 * From here on the entries are not backed by blocks, so each gives its own id string. Several
	 * use a nested Helmet class of their item type.
	 */
	public static final RegistryObject<Item> GAS_MASK_BASIC_HELMET = REGISTRY.register("gas_mask_basic_helmet", () -> new GasMaskBasicItem.Helmet());
	public static final RegistryObject<Item> GAS_MASK_HELMET = REGISTRY.register("gas_mask_helmet", () -> new GasMaskItem.Helmet());
	public static final RegistryObject<Item> GAS_MASK_ADVANCED_HELMET = REGISTRY.register("gas_mask_advanced_helmet", () -> new GasMaskAdvancedItem.Helmet());
	public static final RegistryObject<Item> AIR_FILTER = REGISTRY.register("air_filter", () -> new AirFilterItem());
	public static final RegistryObject<Item> HARD_HAT_HELMET = REGISTRY.register("hard_hat_helmet", () -> new HardHatItem.Helmet());
	public static final RegistryObject<Item> HH_VSM = REGISTRY.register("hh_vsm", () -> new HhVsmItem());
	public static final RegistryObject<Item> HH_VSM_ACTIVE = REGISTRY.register("hh_vsm_active", () -> new HhVsmActiveItem());
	public static final RegistryObject<Item> HH_VSM_UTILITY = REGISTRY.register("hh_vsm_utility", () -> new HhVsmUtilityItem());

	/**
	 * Registers a BlockItem under the same path that m_135815_ returns for the block's id. For
	 * example, the HOT_COAL_ORE block registered as "hot_coal_ore" gets an item also named
	 * "hot_coal_ore".
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// block.get() sits inside the supplier, so the block is looked up only when item
		// registration runs. Calling it while this class initialises would fail, because the block
		// does not exist yet.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
