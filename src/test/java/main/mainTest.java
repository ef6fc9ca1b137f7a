package main;

import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.Assert.*;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.Event;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.junit.Test;

public class mainTest {
	Player player = new Player();

	/**
	 * Removes the oldest recorded message, so calls must follow the order in which messages were
	 * sent; an empty list throws IndexOutOfBoundsException.
	 */
	void said(String message) {
		assertTrue(player.messages.remove(0).endsWith(message));
	}

	/**
	 * Reports the cancelled flag as the last listener left it.
	 */
	boolean cancelled(Event event) throws Exception {
		Bukkit.getPluginManager().callEvent(event);
		return event.cancelled;
	}

	@Test
	public void commandsAndVillagers() throws Exception {
		Bukkit.getPluginManager().loadPlugin().onEnable();
		Villager selector = new Villager(), plain = new Villager();
		// The console's replies go into the player's own list, so its answer is checked first
		// below.
		Bukkit.dispatchCommand(player.messages::add, "kitvillager"); // the console
		cancelled(new CreatureSpawnEvent(selector));
		Bukkit.dispatchCommand(player, "kitvillager");
		cancelled(new CreatureSpawnEvent(plain));
		said("spawned now!");
		said("for now on!");
		assertTrue(selector.getCustomName().endsWith("Kit Selector") && plain.getCustomName() == null);
		// Record equality makes this exact: duration 1000000 and amplifier 127, in the order SLOW,
		// JUMP, HEAL.
		assertEquals(List.of(SLOW, JUMP, HEAL).stream().map(type -> new PotionEffect(type, 1000000, 127)).toList(),
				selector.effects);
		assertTrue(cancelled(new EntityDamageByEntityEvent(player, selector)));
		assertFalse(cancelled(new EntityDamageByEntityEvent(player, plain)));
		said("hurt this villager");
		assertTrue(cancelled(new PlayerInteractEntityEvent(player, selector)));
		assertFalse(cancelled(new PlayerInteractEntityEvent(player, plain)));
		said("choose a kit!");
		// No menu may be open yet, because kits.all is only granted on the next line.
		assertNull(player.inventory);
		player.permissions.add("kits.all");
		Bukkit.dispatchCommand(player, "kits");
		said("select your kit!");
		var kit = player.inventory.slots()[0];
		assertTrue(player.inventory.title().endsWith(" Select your kit!") && player.inventory.slots().length == 27);
		assertTrue(kit.type == Material.IRON_SWORD && kit.getItemMeta().displayName.endsWith("Barbarian Kit"));
	}
}
