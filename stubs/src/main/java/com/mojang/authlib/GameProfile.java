// Stand-in for Minecraft 1.18.2's authlib (not the real class): a player's id and name.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID getId, String getName) {
}
