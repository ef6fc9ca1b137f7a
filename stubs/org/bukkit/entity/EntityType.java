// Stand-in for Bukkit.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, VILLAGER
}
