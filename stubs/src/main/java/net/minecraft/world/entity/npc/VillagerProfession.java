// Stand-in for Minecraft 1.18.2 (not the real class): a few villager professions, the leatherworker among them.
package net.minecraft.world.entity.npc;

import java.util.List;

public record VillagerProfession(String name) {
	public static final VillagerProfession FARMER = new VillagerProfession("farmer");
	public static final VillagerProfession f_35593_ = new VillagerProfession("leatherworker");
	public static final VillagerProfession LIBRARIAN = new VillagerProfession("librarian");
	public static final List<VillagerProfession> ALL = List.of(FARMER, f_35593_, LIBRARIAN);
}
