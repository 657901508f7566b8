/*
 * Asks a remote update endpoint for the latest version of a fixed resource id on a scheduler
 * worker thread. The first whitespace-separated token of the reply goes to the caller's consumer,
 * which therefore runs off the main server thread.
 */
package me.oblato.scbtool;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;

public class update {
	private final int resourceId =97835;
	
	public void getVersion(final Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(main.plugin,() -> {
            try(InputStream inputStream = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + resourceId).openStream(); 
            Scanner scanner = new Scanner(inputStream)) {
                // An empty reply, like a network failure, leaves the consumer uncalled.
                if (scanner.hasNext()) {
                    consumer.accept(scanner.next());
                }
            }
            catch (IOException exception) {
                main.plugin.getLogger().info("Unable to check for updates: " + exception.getMessage());
            }
        });
	}
}
