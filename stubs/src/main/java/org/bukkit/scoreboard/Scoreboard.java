// Stand-in for Bukkit's Scoreboard; prints as its sidebar.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
	private final Map<String, Integer> scores = new HashMap<>();
	private String sidebar;

	public Objective registerNewObjective(String name, String criteria) { return registerNewObjective(name, criteria, name); }
	public Objective registerNewObjective(String name, String criteria, String title) {
		return new Objective() {
			public void setDisplaySlot(DisplaySlot slot) { sidebar = title; }
			public Scoreboard getScoreboard() { return Scoreboard.this; }
			// Scores are shared by all objectives on the board, whereas Bukkit keeps them per
			// objective.
			public Score getScore(String entry) { return score -> scores.put(entry, score); }
		};
	}
	public Set<String> getEntries() { return new HashSet<>(scores.keySet()); }
	public void resetScores(String entry) { scores.remove(entry); }
	public String toString() {
		return sidebar == null ? "(no sidebar)" : scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
				.map(score -> "\n" + score.getKey() + " " + score.getValue()).reduce(sidebar, String::concat);
	}
}
