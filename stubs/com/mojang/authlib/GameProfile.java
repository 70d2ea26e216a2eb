// Stand-in for Minecraft 1.20.1 (stubs/).
package com.mojang.authlib;

import java.util.UUID;

/**
 * A record with id() and name(), unlike authlib, whose GameProfile is a class read through getId()
 * and getName().
 */
public record GameProfile(UUID id, String name) {
}
