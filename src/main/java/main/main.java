/*
 * Runs a kit menu for a Bukkit server. The kits command opens a three-row chest menu holding a
 * named iron sword, and only for players with the kits.all permission. The kitvillager command
 * flips the shared villagertype flag between 0 and 1. While that flag is 1, each newly spawned
 * villager gets potion effects and the Kit Selector name. Players cannot damage such villagers,
 * and right-clicking one runs the kits command as that player.
 */
package main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class main extends JavaPlugin implements Listener {
	/**
	 * Read by VillagerSpawn, where 1 turns new villagers into selectors and 0 leaves them plain;
	 * onCommand only ever sets 0 or 1.
	 */
	public int villagertype = 0;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		// A non-player sender skips this branch and reaches the final return true without getting
		// any message.
		if ((cmd.getName().equalsIgnoreCase("kits")) && (sender instanceof Player)) {
			Player player = (Player) sender;
			if (!player.hasPermission("kits.all")) {
				player.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "Kit" + ChatColor.RED + "PvP"
						+ ChatColor.BLACK + "]" + ChatColor.RED + "You do not have permission to choose a kit!");
				return true;
			}
			player.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "Kit" + ChatColor.RED + "PvP" + ChatColor.BLACK
					+ "]" + ChatColor.GREEN + "Please select your kit!");
			// A size of 27 makes three rows of nine slots, so slot 0 is the top-left cell.
			Inventory inv = Bukkit.createInventory(null, 27,
					ChatColor.GRAY + "[" + ChatColor.RED + "Kits" + ChatColor.GRAY + "]" + ChatColor.GRAY + " Select your kit!");
			ItemStack barbarian = new ItemStack(Material.IRON_SWORD);
			ItemMeta barbarianlore = barbarian.getItemMeta();
			barbarianlore.setDisplayName(ChatColor.GREEN + "Barbarian Kit");
			barbarian.setItemMeta(barbarianlore);
			inv.setItem(0, barbarian);
			player.openInventory(inv);
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("kitvillager")) {
			// Each call flips the flag: 0 becomes 1 on one call and back to 0 on the next.
			if (this.villagertype == 1) {
				this.villagertype = 0;
				sender.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "Kit" + ChatColor.RED + "PvP" + ChatColor.BLACK
						+ "]" + ChatColor.GREEN + "A regular villager will be spawned for now on!");
			} else if (this.villagertype == 0) {
				this.villagertype++;
				sender.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "Kit" + ChatColor.RED + "PvP" + ChatColor.BLACK
						+ "]" + ChatColor.GREEN + "A Kit Selector villager will be spawned now!");
			}
		}
		return true;
	}

	@Override
	public void onDisable() {
		Bukkit.broadcastMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "Kit" + ChatColor.RED + "PvP" + ChatColor.BLACK
				+ "]" + ChatColor.WHITE
				+ "Oops! KitPvP is now Disabled. Try reloading the server! (Note: If you reloaded the server this message may also appear!)");
	}

	@Override
	public void onEnable() {
		// Registering this object as a listener is what makes the three handlers below run at all.
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.broadcastMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "Kit" + ChatColor.RED + "PvP" + ChatColor.BLACK
				+ "]" + ChatColor.WHITE
				+ "KitPvP is now enabled!)");
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void VillagerSpawn(CreatureSpawnEvent e) {
		// The flag is checked only at spawn time, so changing it later does not affect villagers
		// that already exist.
		if ((e.getEntity().getType() == EntityType.VILLAGER) && (this.villagertype == 1)) {
			Villager v = (Villager) e.getEntity();
			v.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1000000, 127));
			v.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1000000, 127));
			v.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 1000000, 127));
			v.setCustomName(ChatColor.AQUA + "" + ChatColor.BOLD + "Kit Selector");
		}
	}

	@EventHandler
	public void VillagerHurt(EntityDamageByEntityEvent e) {
		// The type checks make both casts below valid.
		if ((e.getEntity().getType() == EntityType.VILLAGER) && (e.getDamager().getType() == EntityType.PLAYER)) {
			Villager v = (Villager) e.getEntity();
			Player p = (Player) e.getDamager();
			// Selectors are recognised by name only, so any villager whose name contains Kit
			// Selector is protected, however it got that name.
			if (v.getCustomName() != null && v.getCustomName().contains("Kit Selector")) {
				e.setCancelled(true);
				p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "Kit" + ChatColor.RED + "PvP" + ChatColor.BLACK
						+ "]" + ChatColor.RED + "You may not hurt this villager");
			}
		}
	}

	@EventHandler
	public void VillagerInventory(PlayerInteractEntityEvent e) {
		if (e.getRightClicked().getType() == EntityType.VILLAGER) {
			Villager v = (Villager) e.getRightClicked();
			Player p = e.getPlayer();
			if (v.getCustomName() != null && v.getCustomName().contains("Kit Selector")) {
				e.setCancelled(true);
				// The command runs with the player as sender, so the permission check and the
				// Player branch in onCommand apply to them.
				Bukkit.dispatchCommand(p, "kits");
			}
		}
	}
}
