// Stand-in for Minecraft 1.18.2 (not the real class): what using an item leaves in the hand.
package net.minecraft.world;

public record InteractionResultHolder<T>(T m_19095_) {
}
