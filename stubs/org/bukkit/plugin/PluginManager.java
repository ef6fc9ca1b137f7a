// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private List<Listener> listeners = new ArrayList<>();
	private Map<?, ?> commands;
	private JavaPlugin plugin;

	public JavaPlugin loadPlugin() throws Exception {
		// Reads /plugin.yml from the classpath, while Bukkit's loadPlugin takes a jar file.
		Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		listeners.clear();
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		return plugin;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Event event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		// Aliases and command permissions go unchecked here, unlike in Bukkit.
		return commands.containsKey(words[0])
				&& plugin.onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
