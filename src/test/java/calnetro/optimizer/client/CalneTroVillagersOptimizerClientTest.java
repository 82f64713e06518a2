/*
 * Setup runs the client entrypoint, which loads the test config, and builds one wall; each test
 * then asks VillagerCuller.shouldHide about entities placed around the fixed camera. All tests
 * share the static level and the one config object, which switchesAndEntityKinds leaves with
 * includeWanderingTraders set to true.
 */
package calnetro.optimizer.client;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import calnetro.optimizer.client.cull.VillagerCuller;

/** The config file in test resources sets distance 20. Camera: 0.5, 0, 0.5; wall: x 8-9, z 0-1. */
class CalneTroVillagersOptimizerClientTest {

    private static final Level LEVEL = new Level();

    @BeforeAll
    static void start() {
        // Before onInitializeClient, config() gives 24, so the later 20 shows the file was read.
        assertEquals(24, CalneTroVillagersOptimizerClient.config().distanceBlocks);
        new CalneTroVillagersOptimizerClient().onInitializeClient();
        // The blocks fill x 8-9, z 0-1, from y 0 to 3.
        for (int y = 0; y < 3; y++) LEVEL.setBlock(8, y, 0);
    }

    private static boolean hidden(Entity entity) {
        return VillagerCuller.shouldHide(entity, 0.5, 0, 0.5);
    }

    private static Entity villager(double x, double z) {
        return new AbstractVillager(LEVEL, x, 0, z);
    }

    @Test
    void startLoadsTheConfigFile() {
        assertEquals(20, CalneTroVillagersOptimizerClient.config().distanceBlocks);
    }

    @Test
    void modMenuOpensTheConfigScreen() {
        var screen = new ModMenuIntegration().getModConfigScreenFactory().create(null);
        assertEquals("text.autoconfig.calnetro_optimizer.title", screen.title());
    }

    @Test
    void hidesFarAndWalledOffVillagers() {
        assertTrue(hidden(villager(0.5, 30)));
        assertFalse(hidden(villager(0.5, 6)));
        // Only ten blocks off, so the wall alone hides it.
        assertTrue(hidden(villager(10.5, 0.5)));
    }

    @Test
    void drawsAtTheDistanceAndWithOneClearRayPastTheWall() {
        // A centre 20 blocks away (20.5 - 0.5) is still drawn; 20.25 away is hidden.
        assertFalse(hidden(villager(0.5, 20.5)));
        assertTrue(hidden(villager(0.5, 20.75)));
        // Its box spans z 0.6-1.2, past the wall's edge at z 1, so a ray gets through.
        assertFalse(hidden(villager(10.5, 0.9)));
    }

    @Test
    void switchesAndEntityKinds() {
        var config = CalneTroVillagersOptimizerClient.config();
        assertFalse(hidden(new Entity(LEVEL, 0.5, 0, 30)));
        assertFalse(hidden(new WanderingTrader(LEVEL, 0.5, 0, 30)));
        config.includeWanderingTraders = true;
        assertTrue(hidden(new WanderingTrader(LEVEL, 0.5, 0, 30)));
        config.enableDistanceCulling = false;
        assertFalse(hidden(villager(0.5, 30)));
        config.enableSmartCulling = false;
        assertFalse(hidden(villager(10.5, 0.5)));
        config.enableDistanceCulling = true;
        config.enabled = false;
        assertFalse(hidden(villager(0.5, 30)));
        config.enabled = true;
        config.enableSmartCulling = true;
    }

    @Test
    void occlusionIsReusedFor100Ms() throws Exception {
        hidden(villager(10.5, 0.5));
        Entity walledOff = villager(10.5, 0.5);
        assertTrue(hidden(walledOff));
        // From 10.5, 0, 5.5 the wall no longer stands between, yet the earlier hidden answer is
        // still given.
        assertTrue(VillagerCuller.shouldHide(walledOff, 10.5, 0, 5.5));
        Thread.sleep(150);
        // After 150 ms the answer is worked out again and the villager is drawn.
        assertFalse(VillagerCuller.shouldHide(walledOff, 10.5, 0, 5.5));
    }
}
