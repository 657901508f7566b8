/*
 * On enable, exposes itself and its config as statics, binds the scoreboard command, and logs
 * whether the fetched version matches its own.
 */
package me.oblato.scbtool;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	public static main plugin;
	public static FileConfiguration config;

	@Override
	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		loadConfig();
		getCommand("scoreboard").setExecutor(new commands());
		new update().getVersion(version -> getLogger().info(version.equals(getDescription().getVersion()) ? "Up to date." : "Version " + version + " is out."));
	}

	/**
	 * Needs plugin set, so it can only be called after onEnable.
	 */
	public static void loadConfig() {
		plugin.reloadConfig();
		config = plugin.getConfig();
	}
}
