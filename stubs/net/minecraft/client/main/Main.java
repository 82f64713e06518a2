// Example start standing in for the game's client main; it does the loader's part too.
package net.minecraft.client.main;

import java.io.InputStreamReader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.level.Level;

import calnetro.optimizer.client.cull.VillagerCuller;

public final class Main {

    public static void main(String[] args) throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        ((ClientModInitializer) create(mod, "client")).onInitializeClient();

        // The camera is at 0.5, 1.6, 0.5; a wall stands 7.5 blocks east.
        Level level = new Level();
        for (int y = 0; y < 3; y++) level.setBlock(8, y, 0);
        show("near villager", new AbstractVillager(level, 0.5, 0, 6.5));
        show("walled-off villager", new AbstractVillager(level, 10.5, 0, 0.5));
        show("far villager", new AbstractVillager(level, 0.5, 0, 30.5));
        show("far trader", new WanderingTrader(level, 0.5, 0, -29.5));

        Screen screen = ((ModMenuApi) create(mod, "modmenu")).getModConfigScreenFactory()
                .create(new Screen("Mods"));
        System.out.println("config screen: " + screen.title());
    }

    private static Object create(JsonObject mod, String entrypoint) throws Exception {
        // Uses only the first listed class; Fabric Loader runs every listed entrypoint.
        String name = mod.getAsJsonObject("entrypoints").getAsJsonArray(entrypoint).get(0).getAsString();
        // Only whole classes are built here; Fabric also accepts class::method and class::field
        // references.
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }

    // What the render hook asks at the head of EntityRenderDispatcher.shouldRender.
    private static void show(String name, Entity entity) {
        boolean hidden = VillagerCuller.shouldHide(entity, 0.5, 1.6, 0.5);
        System.out.println(name + ": " + (hidden ? "hidden" : "drawn"));
    }
}
