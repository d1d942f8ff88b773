/*
 * Defines the mod's common config settings for the Gooper mob with Forge's ForgeConfigSpec: spawn
 * group sizes, spawn chance, dimension and block lists, and explosion radii. The static block adds
 * every entry to a builder under two named sections and then builds the specs. The public static
 * value handles are filled in as each entry is defined. loadConfig reads a file through
 * night-config and binds it to a spec, and only after that do the handles return values from the
 * file. The class is registered on the mod event bus for config loading and reloading events.
 */
package evtavik.configs;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod.EventBusSubscriber(modid = "evtavik", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * These match the section names pushed in the static block below.
     */
    public static final String CATEGORY_SPAWNS = "Gooper Spawn Settings";
    public static final String CATEGORY_ATTACKS = "Gooper Attack Settings";

    /**
     * Each builder keeps entries in the order they are defined, and push and pop nest entries
     * under a section path.
     */
    private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();
    private static final ForgeConfigSpec.Builder CLIENT_BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Both are assigned at the end of the static block, so every handle defined before build
     * belongs to COMMON_CONFIG.
     */
    public static ForgeConfigSpec COMMON_CONFIG;
    public static ForgeConfigSpec CLIENT_CONFIG;

    /**
     * Each handle is set once by the static block, and its reads come from file data only after
     * loadConfig has bound a file to the spec.
     */
    public static ForgeConfigSpec.IntValue GOOPER_MIN_SPAWN_SIZE;
    public static ForgeConfigSpec.IntValue GOOPER_MAX_SPAWN_SIZE;
    public static ForgeConfigSpec.IntValue GOOPER_SPAWN_PROBABILITY;
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> GOOPER_BLACKLISTED_DIMS;
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> GOOPER_BLOCKS_PLACED;
    public static ForgeConfigSpec.IntValue GOOPER_EXPLOSION_RADIUS;
    public static ForgeConfigSpec.IntValue GOOPER_CHARGED_EXPLOSION_RADIUS;
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> CHARGED_GOOPER_BLOCKS_PLACED;
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> CHARGED_GOOPER_BLOCKS_SPAWNED_ON;
    public static ForgeConfigSpec.BooleanValue CHARGED_EVTAVIK_SPAWN_IN_WORLD;

    /**
     * These empty lists are the defaults for the four list settings, so a new file gets empty
     * lists.
     */
    static List<String> blacklistedDimsGooper = new ArrayList<>();
    static List<String> blocksPlacedGooper = new ArrayList<>();
    static List<String> blocksPlacedGooperCharged = new ArrayList<>();
    static List<String> blocksChargedEvtavikSpawnOn = new ArrayList<>();

    // Element check for the list settings; every entry is accepted.
    public static boolean isPointless()
    {
        return true;
    }

    /**
     * Each push must be matched by a pop before the next section; without the first pop, the
     * attack section would be nested inside the spawn section.
     */
    static
    {
        /**
         * COMMON
         */
        COMMON_BUILDER.comment("Gooper Spawn Settings").push("Gooper Spawn Settings");
        {
        	// The arguments are key, default, minimum and maximum, so the minimum size defaults to
        	// 1 and must be at least 1.
        	GOOPER_MIN_SPAWN_SIZE = COMMON_BUILDER.comment("Gooper Spawn Group Minimum Size")
        				.defineInRange("gooper_min_spawn_size",1, 1, Integer.MAX_VALUE);
        	GOOPER_MAX_SPAWN_SIZE = COMMON_BUILDER.comment("Gooper Spawn Group Maximum Size")
        				.defineInRange("gooper_max_spawn_size",3, 1, Integer.MAX_VALUE);
        	GOOPER_SPAWN_PROBABILITY = COMMON_BUILDER.comment("Gooper Spawn Chance Probability")
        				.defineInRange("gooper_chance",10, 1, Integer.MAX_VALUE);
            GOOPER_BLACKLISTED_DIMS = COMMON_BUILDER.comment("Gooper Spawn Dimension Blacklist")
                    .defineList("gooper_dimensions", Config.blacklistedDimsGooper, p -> isPointless());
            CHARGED_EVTAVIK_SPAWN_IN_WORLD = COMMON_BUILDER.comment("Charged Gooper Spawn in World")
            		.define("charged_gooper_spawn_in_world", true);
            CHARGED_GOOPER_BLOCKS_SPAWNED_ON = COMMON_BUILDER.comment("Charged Gooper Spawn Blocks")
            		.defineList("charged_gooper_spawn_blocks", Config.blocksChargedEvtavikSpawnOn, p -> isPointless());
        }
        COMMON_BUILDER.pop();

        COMMON_BUILDER.comment("Gooper Attack Settings").push("Gooper Attack Settings");
        {
            // Both radii are limited to 1 through 32, with the plain radius defaulting to 1 and
            // the charged radius to 3.
            GOOPER_EXPLOSION_RADIUS = COMMON_BUILDER.comment("Explosion Size")
                    .defineInRange("explosion_size", 1, 1, 32);
            GOOPER_CHARGED_EXPLOSION_RADIUS = COMMON_BUILDER.comment("Charged Explosion Size")
                    .defineInRange("explosion_size_charged", 3, 1, 32);
            GOOPER_BLOCKS_PLACED = COMMON_BUILDER.comment("Gooper Blocks Placed")
                    .defineList("gooper_blocks_placed", blocksPlacedGooper, p -> isPointless());
            CHARGED_GOOPER_BLOCKS_PLACED = COMMON_BUILDER.comment("Charged Gooper Blocks Placed")
                    .defineList("charged_gooper_blocks_placed", blocksPlacedGooperCharged, p -> isPointless());
        }
        COMMON_BUILDER.pop();
        
        // Build is called after both pops, with the builder back at the root.
        COMMON_CONFIG = COMMON_BUILDER.build();
        // Nothing is ever defined on CLIENT_BUILDER, so this spec has no entries.
        CLIENT_CONFIG = CLIENT_BUILDER.build();
    }

    public static void loadConfig(ForgeConfigSpec spec, Path path)
    {
        // The sync option makes reads and writes synchronous, autosave writes changes back to the
        // file, and REPLACE rewrites the whole file instead of appending.
        final CommentedFileConfig configData = CommentedFileConfig.builder(path)
                .sync()
                .autosave()
                .writingMode(WritingMode.REPLACE)
                .build();
        // The file is loaded before setConfig so the spec reads the file's current values rather
        // than an empty config.
        configData.load();
        spec.setConfig(configData);
    }

    @SubscribeEvent
    public static void onLoad(ModConfig.Loading configEvent)
    {
    }

    @SubscribeEvent
    public static void onReload(ModConfig.Reloading configEvent)
    {
    }
}
