/*
 * Holds the settings AutoConfig stores as JSON; the culler checks enabled first, then the trader
 * filter and both culling toggles.
 */
package calnetro.optimizer.client.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "calnetro_optimizer")
public class OptimizerConfig implements ConfigData {

    @ConfigEntry.Gui.Tooltip
    public boolean enabled = true;

    @ConfigEntry.Gui.Tooltip
    public boolean enableDistanceCulling = true;

    /**
     * The culler compares squared distance, so 24 hides villagers whose distSq exceeds 576.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 1, max = 128)
    public int distanceBlocks = 24;

    @ConfigEntry.Gui.Tooltip
    public boolean enableSmartCulling = true;

    /**
     * When false, wandering traders are never hidden.
     */
    @ConfigEntry.Gui.Tooltip
    public boolean includeWanderingTraders = false;
}
