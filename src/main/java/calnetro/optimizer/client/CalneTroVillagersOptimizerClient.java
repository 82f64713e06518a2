/*
 * Registers the optimizer settings with AutoConfig when the client starts and exposes them through
 * a static accessor. The holder is set once in onInitializeClient, and config() hands back a fresh
 * default object until then, so early callers get defaults rather than null.
 */
package calnetro.optimizer.client;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import calnetro.optimizer.client.config.OptimizerConfig;

public class CalneTroVillagersOptimizerClient implements ClientModInitializer {

    public static final String MOD_ID = "calnetro_optimizer";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Stays null until onInitializeClient runs; config() checks for that case.
     */
    private static ConfigHolder<OptimizerConfig> configHolder;

    @Override
    public void onInitializeClient() {
        configHolder = AutoConfig.register(OptimizerConfig.class, GsonConfigSerializer::new);
        LOGGER.info("CalneTro Villagers Optimizer loaded.");
    }

    /** Returns the current live config, or defaults if the config has not been registered yet. */
    public static OptimizerConfig config() {
        if (configHolder == null) {
            // Each early call builds a new default instance, so changes made to it are not kept.
            return new OptimizerConfig();
        }
        return configHolder.getConfig();
    }
}
