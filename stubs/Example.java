// The start: does the server's part on the Bukkit stand-in.
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Example {
	public static void main(String[] args) throws Exception {
		var plugin = Bukkit.getPluginManager().loadPlugin();
		plugin.onEnable();
		Player player = new Player();
		player.permissions.add("kits.all");
		for (String command : args) {
			Bukkit.dispatchCommand(player, command);
		}
		player.messages.forEach(System.out::println);
		if (player.inventory != null) {
			System.out.println(player.inventory.title());
		}
		plugin.onDisable();
	}
}
