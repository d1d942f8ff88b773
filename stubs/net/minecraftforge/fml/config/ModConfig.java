package net.minecraftforge.fml.config;

// Stand-in for Forge, which is not rebuilt here: only the event types that the mod names.
public class ModConfig
{
    public static class Loading
    {
    }

    public static class Reloading
    {
    }
}
