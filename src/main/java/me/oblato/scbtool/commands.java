/*
 * Handles a player command with a help, reload or toggle argument, sending config-defined messages
 * through sendMsg. Reload and toggle start or cancel the player's sidebar refresh task through a
 * shared scbmanager. The sender is stored in the player field first, because sendMsg and toggleOff
 * read it from there.
 */
package me.oblato.scbtool;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.ScoreboardManager;

public class commands implements CommandExecutor {

	private boolean scbIsOn = true;
	/**
	 * Tasks are looked up in a static map inside scbmanager, so this one instance tracks every
	 * player's refresh task.
	 */
	private scbmanager scbmanager=new scbmanager(null);
	private Player player;
	
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			player = (Player) sender;
			if(args.length > 0) {
				if (args[0].equalsIgnoreCase("help")) {
					sendMsg("help.message");
				}
				if(args[0].equalsIgnoreCase("reload")) {
					if(player.hasPermission("scoreboard.reload")) {
						main.loadConfig();
						this.toggleOff();
						this.toggleOn(player);
						sendMsg("reload.message");
					} else {	
						sendMsg("noPerms");
					}
				}
				if(args[0].equalsIgnoreCase("toggle")) {
					if(scbmanager.hasID(player.getUniqueId())) {
						toggleOff();
						ScoreboardManager manager = Bukkit.getScoreboardManager();
						// A fresh board whose objective has no display slot replaces the player's
						// board, so the sidebar disappears.
						Objective obj = manager.getNewScoreboard().registerNewObjective("clear","");
						player.setScoreboard(obj.getScoreboard());
						sendMsg("toggle-off");
					} else {
						toggleOn(player);
						sendMsg("toggle-on");
					}
				}
			} else {
				sendMsg("noArgs.message");
			}
		} else {
			System.out.println("You need to be a player to execute this command.");
		}
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}
	//Utility
	public void sendMsg(String path) {
		int count = 0;
		List<String> lines = main.config.getStringList(path);
		int size = lines.size();
		if(size == 0) {
			// A path holding a single string rather than a list yields an empty list, so that
			// string is sent instead. A path holding three lines sends three messages.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.config.getString(path)));
		}
		for(; count < size; count++) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', lines.get(count)));
		}
	}
	public void toggleOff() {
		scbIsOn = false;
		if(scbmanager.hasID(player.getPlayer().getUniqueId())) {
			scbmanager.stop(player.getPlayer().getUniqueId());
		}
	}
	public void toggleOn(Player player) {
		scbIsOn = true;
		scbmanager.createBoard(player);
	}
}
