// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements Entity, CommandSender {
	public List<String> permissions = new ArrayList<>();
	public List<String> messages = new ArrayList<>();
	public Inventory inventory;

	public EntityType getType() {
		return EntityType.PLAYER;
	}

	/**
	 * Only listed names count here, while Bukkit also grants permissions to operators and by
	 * default.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public void openInventory(Inventory inventory) {
		this.inventory = inventory;
	}
}
