/*
 * Mod entry point: construction passes the client spec, then the common spec, to Config.loadConfig
 * with a TOML file of each under the config folder.
 */
package evtavik;

import evtavik.configs.Config;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod("evtavik")
public class Evtavik
{
    public Evtavik()
    {
        Config.loadConfig(Config.CLIENT_CONFIG, FMLPaths.CONFIGDIR.get().resolve("evtavik-client.toml"));
        Config.loadConfig(Config.COMMON_CONFIG, FMLPaths.CONFIGDIR.get().resolve("evtavik-common.toml"));
    }
}
