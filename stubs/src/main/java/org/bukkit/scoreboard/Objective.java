// Stand-in for Bukkit's Objective and Score.
package org.bukkit.scoreboard;

public interface Objective {
	void setDisplaySlot(DisplaySlot slot);
	Scoreboard getScoreboard();
	Score getScore(String entry);

	interface Score { void setScore(int score); }
}
