package net.minecraftforge.fml.loading;

import java.nio.file.Path;

// Stand-in for Forge, which is not rebuilt here: the game folder is the working folder.
public enum FMLPaths
{
    CONFIGDIR("config");

    private final Path path;

    FMLPaths(String folder)
    {
        path = Path.of(folder);
    }

    public Path get()
    {
        return path;
    }
}
