// Stand-in for Minecraft's entity renderer, the render hook's target.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {}
