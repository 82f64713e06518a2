// Stand-in for Minecraft's screen: only its title.
package net.minecraft.client.gui.screens;

public record Screen(String title) {}
