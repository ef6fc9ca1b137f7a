// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public class Villager implements Entity {
	public List<PotionEffect> effects = new ArrayList<>();
	private String customName;

	public EntityType getType() {
		return EntityType.VILLAGER;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}
}
