/*
 * Checks the common config end to end. The first test writes a hand-edited TOML file into a
 * temporary folder and loads it directly. The second runs the stub loader with the mod class, so
 * the file is written under the working folder's config directory.
 */
package evtavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import evtavik.configs.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.fml.ModLoader;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EvtavikTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Edited values in range are kept; an out-of-range and a missing value get their defaults,
    // which are written back into the file.
    @Test
    public void settingsComeFromTheConfigFile() throws Exception
    {
        Path path = folder.getRoot().toPath().resolve("evtavik-common.toml");
        // Min spawn size 2 and the dimension list are valid edits, explosion_size 33 is out of
        // range, and gooper_chance is left out entirely.
        Files.writeString(path, "[\"Gooper Spawn Settings\"]\ngooper_min_spawn_size = 2\n"
                + "gooper_dimensions = [\"minecraft:the_nether\", \"minecraft:the_end\"]\n"
                + "charged_gooper_spawn_in_world = false\n[\"Gooper Attack Settings\"]\nexplosion_size = 33\n");
        Config.loadConfig(Config.COMMON_CONFIG, path);
        assertEquals(2, (int) Config.GOOPER_MIN_SPAWN_SIZE.get());
        assertEquals(List.of("minecraft:the_nether", "minecraft:the_end"), Config.GOOPER_BLACKLISTED_DIMS.get());
        assertEquals(false, Config.CHARGED_EVTAVIK_SPAWN_IN_WORLD.get());
        // 33 fails its range check, so the default 1 comes back in its place.
        assertEquals(1, (int) Config.GOOPER_EXPLOSION_RADIUS.get());
        // gooper_chance was absent from the file, so reading it gives its default, 10.
        assertEquals(10, (int) Config.GOOPER_SPAWN_PROBABILITY.get());
        String written = Files.readString(path);
        // Both corrections are on disk because setConfig saves a file config once anything was
        // corrected; the file text is the failure message.
        assertTrue(written, written.contains("explosion_size = 1\n") && written.contains("gooper_chance = 10\n"));
    }

    @Test
    public void loaderWritesTheDefaultConfig() throws Exception
    {
        Path path = Path.of("config", "evtavik-common.toml");
        // A stale file would be read and kept, not rewritten, so it is removed first to see what a
        // fresh load writes.
        Files.deleteIfExists(path);
        // The stub loader creates the config folder, then constructing Evtavik runs
        // Config.loadConfig on this same path.
        ModLoader.main(new String[] {"evtavik.Evtavik"});
        String written = Files.readString(path);
        assertTrue(written, written.contains("[\"Gooper Spawn Settings\"]") && written.contains("gooper_min_spawn_size = 1\n")
                && written.contains("[\"Gooper Attack Settings\"]") && written.contains("explosion_size_charged = 3\n"));
    }
}
