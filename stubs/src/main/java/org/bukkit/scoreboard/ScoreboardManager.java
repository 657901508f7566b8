// Stand-in for Bukkit's ScoreboardManager.
package org.bukkit.scoreboard;

public interface ScoreboardManager {
	Scoreboard getNewScoreboard();
}
