package net.minecraftforge.fml;

import java.nio.file.Files;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Stand-in for Forge's loader, which is not rebuilt here: creates the config folder, as Forge does
 * when the game starts, and constructs each mod class named on the command line.
 */
public class ModLoader
{
    public static void main(String[] args) throws Exception
    {
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        for (String modClass : args)
        {
            Class.forName(modClass).getConstructor().newInstance();
        }
    }
}
