// Stand-in for Cloth Config's screen builder; the screen has only its title key.
package me.shedaniel.autoconfig;

import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;

import me.shedaniel.autoconfig.annotation.Config;

public final class AutoConfigClient {

    public static Supplier<Screen> getConfigScreen(Class<?> configClass, Screen parent) {
        String name = configClass.getAnnotation(Config.class).name();
        return () -> new Screen("text.autoconfig." + name + ".title");
    }
}
