// Stand-in for Bukkit's BukkitRunnable: the console runs it, when due, before each typed line.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private long due;

	public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
		due = System.currentTimeMillis() + delay * 50;
		Runnable tick = () -> {
			if (System.currentTimeMillis() < due) return;
			due = System.currentTimeMillis() + period * 50;
			run();
		};
		Bukkit.TICKS.add(tick);
		return () -> Bukkit.TICKS.remove(tick);
	}
}
