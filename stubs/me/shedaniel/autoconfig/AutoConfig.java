// Stand-in for Cloth Config's registry of configs.
package me.shedaniel.autoconfig;

import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public final class AutoConfig {

    /**
     * Keeps no registry; Cloth Config throws on re-registering.
     */
    public static <T extends ConfigData> ConfigHolder<T> register(
            Class<T> configClass, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        T config = factory.apply(configClass.getAnnotation(Config.class), configClass).deserialize();
        return () -> config;
    }
}
