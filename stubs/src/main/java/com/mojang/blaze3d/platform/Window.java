// Stand-in for Minecraft 1.18.2 (not the real class): the game window, by its GUI-scaled size.
package com.mojang.blaze3d.platform;

public record Window(int m_85445_, int m_85446_) {
}
