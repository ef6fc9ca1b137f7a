// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	private static PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	/**
	 * The owner is ignored here, while Bukkit keeps it as the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(new ItemStack[size], title);
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return pluginManager.dispatchCommand(sender, commandLine);
	}
}
