// Stand-in for Minecraft's wandering trader.
package net.minecraft.world.entity.npc.wanderingtrader;

import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.level.Level;

public class WanderingTrader extends AbstractVillager {

    /**
     * Minecraft's takes type and level.
     */
    public WanderingTrader(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }
}
