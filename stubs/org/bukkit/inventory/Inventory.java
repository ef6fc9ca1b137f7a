// Stand-in for Bukkit.
package org.bukkit.inventory;

/**
 * A concrete record here, while Bukkit's Inventory is an interface.
 */
public record Inventory(ItemStack[] slots, String title) {
	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}
}
