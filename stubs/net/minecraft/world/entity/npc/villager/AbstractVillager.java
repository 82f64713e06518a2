// Stand-in for Minecraft's villager base class.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Concrete here; Minecraft's is abstract.
 */
public class AbstractVillager extends Entity {

    public AbstractVillager(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }
}
