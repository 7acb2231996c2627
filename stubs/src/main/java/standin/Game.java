// Stand-in for Minecraft 1.18.2 and Forge 40 (not the real game): loads the mod as Forge would, then lets one op'd player
// play one world by typed lines.
package standin;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.client.EffectRenderer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Game {
	public static final List<String> printed = new ArrayList<>();
	public static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public static final Map<VillagerProfession, Map<Integer, List<VillagerTrades.ItemListing>>> trades = new LinkedHashMap<>();
	public static String modId;
	public static ServerLevel level;
	public static ServerPlayer player;

	public static void print(String line) {
		printed.add(line);
		System.out.println(line);
	}

	/** Loads the mod once, as Forge does: finds it and its event subscribers, builds it, then posts the loading events in order. */
	public static void load() throws Exception {
		if (modId != null)
			return;
		URI toml = Game.class.getResource("/META-INF/mods.toml").toURI();
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Game.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes()));
		id.find();
		modId = id.group(1);
		Path root = toml.getScheme().equals("jar") ? FileSystems.newFileSystem(toml, Map.of()).getPath("/") : Path.of(toml).getParent().getParent();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> mods = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
				Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, Game.class.getClassLoader());
				if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
					mods.add(type);
				// Subscribers are taken whatever their annotation's mod id and side, where Forge
				// takes only those of the loading mod on the running side.
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					subscribe(type, type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS);
			}
		}
		for (Class<?> mod : mods)
			mod.getDeclaredConstructor().newInstance();
		// Only these six registries get a registry event; Forge posts one for each of its
		// registries.
		for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.BLOCK_ENTITIES, ForgeRegistries.FEATURES,
				ForgeRegistries.SOUND_EVENTS))
			modBus.post(new RegistryEvent.Register<>(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		for (VillagerProfession profession : VillagerProfession.ALL) {
			Map<Integer, List<VillagerTrades.ItemListing>> byLevel = new LinkedHashMap<>();
			// Each level starts empty, so listeners see no vanilla trades, where Forge passes the
			// profession's vanilla trades in these lists.
			for (int tradeLevel = 1; tradeLevel <= 5; tradeLevel++)
				byLevel.put(tradeLevel, new ArrayList<>());
			trades.put(profession, byLevel);
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(byLevel, profession));
		}
	}

	private static void subscribe(Class<?> type, IEventBus bus) {
		for (Method method : type.getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
				method.setAccessible(true);
				Type event = method.getGenericParameterTypes()[0];
				Type generic = event instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
				bus.addListener(method.getParameterTypes()[0], generic instanceof ParameterizedType p ? (Class<?>) p.getRawType() : (Class<?>) generic, posted -> {
					try {
						method.invoke(null, posted);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e.getCause());
					}
				});
			}
	}

	/** A new world with the player in it, at 0 64 0 in survival. */
	public static void newWorld() {
		level = new ServerLevel();
		Minecraft.m_91087_().f_91073_ = level;
		spawn();
	}

	private static void spawn() {
		player = new ServerPlayer(level, new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()), "Player"));
		player.setPos(0, 64, 0);
		level.entities.add(player);
		Minecraft.m_91087_().f_91074_ = player;
	}

	/** The player dies, dropping what it carries, and a new one respawns at 0 64 0 in its game mode; Forge hands the mods both. */
	private static void respawn() {
		ServerPlayer dead = player;
		// Every carried stack drops whatever the keepInventory rule says, and the new player comes
		// back at 0 64 0 rather than at its spawn point, unlike the game.
		for (List<ItemStack> slots : List.of(dead.m_150109_().items, dead.m_150109_().armor, dead.m_150109_().offhand))
			for (ItemStack stack : slots)
				if (!stack.m_41619_())
					level.m_7967_(new ItemEntity(level, dead.m_20185_(), dead.m_20186_(), dead.m_20189_(), stack));
		level.entities.remove(dead);
		dead.invalidateCaps();
		spawn();
		player.f_8941_.changeGameModeForPlayer(dead.f_8941_.m_9290_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead));
	}

	public static void main(String[] args) throws Exception {
		load();
		newWorld();
		for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.BLOCK_ENTITIES, ForgeRegistries.SOUND_EVENTS)) {
			List<String> ids = registry.getKeys().stream().filter(key -> key.getNamespace().equals(modId)).map(ResourceLocation::toString).toList();
			print("[registered] " + ids.size() + " " + registry.type.getSimpleName() + ": " + String.join(", ", ids));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		System.out.print("> ");
		for (String line; (line = in.readLine()) != null; System.out.print("> "))
			if (!line.isBlank())
				run(line.trim());
		System.out.println();
	}

	/** Runs one console line. */
	public static void run(String line) {
		String[] words = line.split("\\s+");
		if (line.startsWith("/")) {
			try {
				dispatcher.execute(line.substring(1), player.createCommandSourceStack());
			} catch (CommandSyntaxException e) {
				player.m_5661_(new TextComponent(e.getMessage()), false);
			} catch (Exception e) {
				player.m_5661_(new TextComponent("An unexpected error occurred trying to execute that command"), false);
			}
			return;
		}
		try {
			switch (words[0]) {
				case "tick" -> {
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
						level.tick();
				}
				case "wear" -> player.m_8061_(EquipmentSlot.HEAD, stack(words[1]));
				case "hold" -> player.m_8061_(words.length > 2 && words[2].equals("offhand") ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND, stack(words[1]));
				case "give" -> player.m_150109_().add(stack(words[1]));
				case "use" -> use(words.length > 1 && words[1].equals("sneak"));
				case "place" -> {
					BlockPos pos = pos(words);
					Block block = registered(ForgeRegistries.BLOCKS, words[4]);
					if (block.m_7898_(block.m_49966_(), level, pos))
						level.m_7731_(pos, block.m_49966_(), 3);
					else
						print("[place] " + words[4] + " can't stand at " + pos);
				}
				case "break" -> {
					BlockPos pos = pos(words);
					BlockState state = level.m_8055_(pos);
					for (ItemStack drop : state.m_60734_().m_7381_(state, new LootContext.Builder(level)))
						level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop));
					level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
				}
				case "randomtick" -> {
					BlockPos pos = pos(words);
					level.m_8055_(pos).m_60734_().m_7455_(level.m_8055_(pos), level, pos, level.f_46441_);
				}
				case "look" -> {
					BlockPos pos = pos(words);
					StringBuilder seen = new StringBuilder("[look] " + pos + " " + level.m_8055_(pos).m_60734_().getRegistryName());
					if (level.m_7702_(pos) != null)
						level.m_7702_(pos).getCapability(CapabilityEnergy.ENERGY, null).ifPresent(energy -> seen.append(" energy ").append(energy.getEnergyStored()));
					print(seen.toString());
				}
				case "tp" -> player.setPos(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				case "light" -> {
					level.light = Integer.parseInt(words[1]);
					if (level.light < 0 || level.light > 15)
						throw new IllegalArgumentException("light goes from 0 to 15");
				}
				case "temperature" -> level.biome.baseTemperature = Float.parseFloat(words[1]);
				case "effect" -> player.m_7292_(new MobEffectInstance(registered(ForgeRegistries.MOB_EFFECTS, words[1]), (int) (Double.parseDouble(words[2]) * 20), 0, false, true));
				case "gamemode" -> player.f_8941_.changeGameModeForPlayer(GameType.valueOf(words[1].toUpperCase()));
				case "relog" -> player.relog();
				case "respawn" -> respawn();
				case "hud" -> hud();
				case "status" -> status();
				case "trades" -> trades.forEach((profession, byLevel) -> byLevel.forEach((tradeLevel, offers) -> offers
						.forEach(offer -> print("[trade] " + profession.name() + " level " + tradeLevel + ": " + offer.getOffer(null, level.f_46441_)))));
				case "creative" -> {
					for (CreativeModeTab tab : CreativeModeTab.TABS)
						print("[creative] " + tab.label + ", icon " + tab.m_6976_().m_41720_().getRegistryName() + ", search bar " + tab.hasSearchBar() + ": " + String.join(", ",
								ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getItemCategory() == tab).map(item -> item.getRegistryName().toString()).toList()));
				}
				default -> print("Unknown line: " + line + " (see the README for the console's lines)");
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			print("Can't do that: " + e.getMessage());
		}
	}

	private static <T> T registered(ForgeRegistry<T> registry, String id) {
		T entry = registry.getValue(new ResourceLocation(id));
		if (entry == null)
			throw new IllegalArgumentException("unknown id " + id);
		return entry;
	}

	private static ItemStack stack(String id) {
		return new ItemStack(registered(ForgeRegistries.ITEMS, id));
	}

	private static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	/** A right click: the main hand's item, or the offhand's where the main hand is empty; an edible item is eaten at once. */
	private static void use(boolean sneak) {
		// The offhand is used only when the main hand is empty, where the game also tries it
		// whenever the main hand's use does not succeed.
		InteractionHand hand = player.m_21205_().m_41619_() ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
		ItemStack stack = player.getItemInHand(hand);
		if (player.m_36335_().isOnCooldown(stack.m_41720_())) {
			print("[use] " + stack.m_41720_().getRegistryName() + " is cooling down");
			return;
		}
		player.shiftKeyDown = sneak;
		stack.m_41720_().m_7203_(level, player, hand);
		// Food is eaten at once, where the game eats it over the item's use duration.
		if (stack.m_41720_().isEdible())
			player.m_21008_(hand, stack.m_41720_().m_5922_(stack, level, player));
		player.shiftKeyDown = false;
	}

	private static void hud() {
		// A cancelled event changes nothing here, where Forge then draws none of the overlay.
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new PoseStack(), new Window(427, 240), RenderGameOverlayEvent.ElementType.ALL));
		for (MobEffectInstance effect : player.getActiveEffects()) {
			List<EffectRenderer> renderers = new ArrayList<>();
			effect.getEffect().initializeClient(renderers::add);
			if (renderers.isEmpty() || renderers.get(0).shouldRenderHUD(effect))
				print("[hud] effect icon " + effect.getEffect().getRegistryName());
		}
	}

	private static void status() {
		print("[status] head " + player.m_6844_(EquipmentSlot.HEAD));
		print("[status] main hand " + player.m_21205_());
		print("[status] offhand " + player.m_21206_());
		for (int slot = 1; slot < player.m_150109_().items.size(); slot++)
			if (!player.m_150109_().items.get(slot).m_41619_())
				print("[status] slot " + slot + " " + player.m_150109_().items.get(slot));
		for (MobEffectInstance effect : player.getActiveEffects())
			print("[status] effect " + effect.getEffect().getRegistryName() + ", " + effect.getDuration() + " ticks");
	}
}
