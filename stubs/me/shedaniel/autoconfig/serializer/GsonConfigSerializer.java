// Stand-in for Cloth Config's Gson serializer of config/<name>.json in the game directory.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public record GsonConfigSerializer<T extends ConfigData>(Config definition, Class<T> configClass) {

    // Fields missing from the file keep their defaults.
    public T deserialize() {
        Path path = Path.of("config", definition.name() + ".json");
        try {
            return new Gson().fromJson(Files.exists(path) ? Files.readString(path) : "{}", configClass);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
