/*
 * Gives Mod Menu a factory that builds the AutoConfig settings screen for OptimizerConfig.
 */
package calnetro.optimizer.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

import calnetro.optimizer.client.config.OptimizerConfig;

/**
 * Registers the config screen with Mod Menu.
 */
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The supplier is resolved immediately, so each request builds a new screen that returns
        // to parent.
        return parent -> AutoConfigClient.getConfigScreen(OptimizerConfig.class, parent).get();
    }
}
