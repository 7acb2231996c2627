/*
 * Deferred registry of the mod's block entity types under its mod id. The single "vent" type
 * builds VentBlockEntity and is valid on the vent intake, vent pipe and vent blocks. The supplier
 * runs at registration time, after the blocks it names have been created.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.EnviromineMod;
import mc.sayda.enviromine.block.entity.VentBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnviromineModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, EnviromineMod.MODID);
	/**
	 * m_58966_(null) builds the type without a data-fixer type.
	 */
	public static final RegistryObject<BlockEntityType<?>> VENT = REGISTRY.register("vent", () -> BlockEntityType.Builder
			.m_155273_(VentBlockEntity::new, EnviromineModBlocks.VENT_INTAKE.get(), EnviromineModBlocks.VENT_PIPE.get(), EnviromineModBlocks.VENT.get()).m_58966_(null));
}
