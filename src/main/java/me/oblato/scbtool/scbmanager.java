/*
 * Builds a per-player sidebar from config and keeps it current with a repeating task that rewrites
 * every line with placeholders filled in. Running tasks sit in a static map keyed by player id, so
 * any instance can check or cancel a player's task. Starting a new task cancels that player's
 * previous one first.
 */
package me.oblato.scbtool;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class scbmanager {

	public int taskID;
	private static HashMap<UUID, BukkitTask> TASKS= new HashMap<UUID, BukkitTask>();
	private	 BukkitTask task;
	private final UUID uuid;
	private Objective obj;
	private HashMap<Integer, String> updb = new HashMap<Integer, String>();
	private long balance;
	private String role;
	public void createBoard(Player player) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		// Each call makes a new scoreboard, so registering the same objective name again does not
		// clash. A missing title becomes the text "null".
		Objective obj = board.registerNewObjective("ServerName", "dummy",ChatColor.translateAlternateColorCodes('&',String.valueOf(main.config.getString("scoreboard.name"))));
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		player.setScoreboard(obj.getScoreboard());
		this.updateBoardTask(player,obj);
	}
	public void updateBoard(Player player, Objective obj) {
	}
	public void updateBoardTask(final Player p, final Objective o) {
		task = (new BukkitRunnable() {
			int count = 0;
			// The line list is read once, when the task is built, so config edits apply only after
			// a new task starts.
			List<String> listBoard = main.config.getStringList("scb-list.texts");
			int size = listBoard.size();
				int score=size;
			public void run() {
				// Old entries are reset first, so a line whose placeholder text changed does not
				// linger beside its new text.
				cleanBoard(p);
				// First line gets the highest score so the sidebar keeps the configured order
				Iterator<String> it = listBoard.iterator();
				while(it.hasNext()) {
					String msg = it.next();
					msg=PlaceholderAPI.setPlaceholders(p, msg);
					// Lines that render to identical text share one entry, so only the last score
					// given to it is kept.
					o.getScore(ChatColor.translateAlternateColorCodes('&',msg)).setScore(score);
					score--;					
				}
				score=size;
		}}).runTaskTimer(main.plugin,0L,getTickrate());
		// Stopping before storing leaves one running task per player in the map.
		stop(p.getUniqueId());
		TASKS.put(p.getUniqueId(), task);
	}
	public scbmanager(UUID uuid) {
		this.uuid=uuid;
	}
	public boolean hasID(UUID uniqid) {
		if(TASKS.containsKey(uniqid)) {
			return true;
		}
		return false;
	}
	public void stop(UUID uniqid) {
		BukkitTask playerTask = TASKS.get(uniqid);
		if(playerTask != null) {
			playerTask.cancel();
			TASKS.remove(uniqid);
		}
	}
	public long getTickrate() {
		return main.config.getLong("scoreboard-update");
	}
	public void cleanBoard(Player player) {
		Set<String> entries = player.getScoreboard().getEntries();
		for(String entry : entries){
		    player.getScoreboard().resetScores(entry);
		}
	}
	
}
