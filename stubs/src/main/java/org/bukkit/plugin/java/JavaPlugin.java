// Stand-in for Bukkit's JavaPlugin, with one command.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final FileConfiguration yml = new FileConfiguration(getClass().getResourceAsStream("/plugin.yml"));
	private final File file = new File("plugins/" + yml.getString("name"), "config.yml");
	private final Command command = new Command();
	private FileConfiguration config;

	public interface PluginDescriptionFile { String getVersion(); }

	public void onEnable() {}
	public PluginDescriptionFile getDescription() { return () -> yml.getString("version"); }
	public Logger getLogger() { return Logger.getLogger(yml.getString("name")); }
	public FileConfiguration getConfig() { return config; }
	public void reloadConfig() {
		// A missing file throws here; Bukkit loads it as empty, backed by the jar's defaults.
		try (InputStream in = new FileInputStream(file)) { config = new FileConfiguration(in); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try { if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public Command getCommand(String name) {
		// Returns the same Command for every declared name; Bukkit gives each its own.
		return yml.getString("commands." + name) == null ? null : command;
	}
}
