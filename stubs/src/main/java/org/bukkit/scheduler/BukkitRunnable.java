// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {
	public BukkitTask runTaskTimerAsynchronously(JavaPlugin plugin, long delay, long period) {
		Timer timer = new Timer(true);
		timer.scheduleAtFixedRate(this, delay * 50, period * 50);
		return timer::cancel;
	}
}
