// Stand-in for the Bukkit server: a console that runs the plug-in.
package org.bukkit;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;

public class Bukkit {
	private static final Map<String, CommandSender> SENDERS = new HashMap<>(Map.of("console", new CommandSender() {}));
	private static JavaPlugin plugin;

	public static final List<Runnable> TICKS = new ArrayList<>();

	public interface BukkitScheduler { void runTaskAsynchronously(JavaPlugin plugin, Runnable task); }

	/**
	 * Ignores the plugin argument and runs the task on another thread at once, unlike Bukkit,
	 * which tracks each task by its plugin.
	 */
	public static BukkitScheduler getScheduler() { return (owner, task) -> CompletableFuture.runAsync(task); }
	public static ScoreboardManager getScoreboardManager() { return Scoreboard::new; }

	public static void main(String[] args) throws Exception {
		String main = new FileConfiguration(Bukkit.class.getResourceAsStream("/plugin.yml")).getString("main");
		plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) type(in.nextLine());
	}

	public static void type(String line) {
		TICKS.forEach(Runnable::run);
		String[] words = line.trim().split(" +");
		String second = words.length > 1 ? words[1] : "";
		Command command = second.startsWith("/") ? plugin.getCommand(second.substring(1)) : null;
		if (words[0].equals("join") && !second.isEmpty()) SENDERS.put(second, new Player(second, words.length > 2 && words[2].equals("op")));
		else if (words[0].equals("board") && SENDERS.get(second) instanceof Player player) System.out.println(player.getScoreboard());
		else if (command != null && SENDERS.containsKey(words[0]))
			command.execute(SENDERS.get(words[0]), second.substring(1), Arrays.copyOfRange(words, 2, words.length));
		else System.out.println("Type: join NAME [op], NAME /COMMAND or board NAME");
	}
}
