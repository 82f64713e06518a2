package calnetro.optimizer.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

import net.minecraft.client.gui.screens.Screen;

import calnetro.optimizer.client.config.OptimizerConfig;

/**
 * Registers the config screen with Mod Menu.
 */
public class ModMenuIntegration implements ModMenuApi {

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Raw types are used because the screen returned by the config library is cast to Screen
        // here rather than typed through the factory.
        return parent -> {
            var provider = AutoConfigClient.getConfigScreen(OptimizerConfig.class, parent);
            return (Screen) provider.get();
        };
    }
}
