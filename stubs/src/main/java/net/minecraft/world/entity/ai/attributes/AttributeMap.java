// Stand-in for Minecraft 1.18.2 (not the real class): an entity's attributes, which nothing here changes.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
}
