package net.minecraftforge.eventbus.api;

// Stand-in for Forge, which is not rebuilt here.
public @interface SubscribeEvent
{
}
