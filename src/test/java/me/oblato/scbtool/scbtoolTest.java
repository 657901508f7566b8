/*
 * Drives the plugin end to end through the stub console: each test boots a fresh server, joins
 * Alex and op Steve, types lines and compares everything printed. HTTPS connections are served
 * from the bundled reply resource, so the update check runs offline.
 */
package me.oblato.scbtool;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.concurrent.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class scbtoolTest {
	static final Path CONFIG = Path.of("plugins/scbtool/config.yml");
	static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

	static {
		// URL accepts a factory only once per JVM, hence the static block; returning null leaves
		// other protocols to the default handlers.
		URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? new URLStreamHandler() {
			protected URLConnection openConnection(URL url) throws IOException { return scbtoolTest.class.getResource("/reply").openConnection(); }
		} : null);
	}

	@Before
	public void start() throws Exception {
		// An empty stdin lets Bukkit.main return right after enabling instead of waiting for
		// console lines.
		System.setIn(InputStream.nullInputStream());
		System.setOut(new PrintStream(OUT, true, UTF_8));
		// Deleting the config makes saveDefaultConfig copy a fresh one, undoing the edit from
		// reloadNeedsThePermission.
		Files.deleteIfExists(CONFIG);
		Bukkit.main(null);
		type("join Alex", "join Steve op");
	}

	/**
	 * Clears the buffer first, so the result is only what these lines printed.
	 */
	static String type(String... lines) {
		OUT.reset();
		for (String line : lines) Bukkit.type(line);
		return OUT.toString(UTF_8);
	}

	static void assertBoard(String name, String title) {
		// The stub prints scores highest first, so Hello 2 comes before the player's line.
		assertEquals(title + "\n§7Hello 2\n§a" + name + " 1\n", type("board " + name));
	}

	@Test
	public void toggleHidesAndShowsTheSidebar() {
		assertEquals("[Alex] §aSidebar on.\n", type("Alex /scoreboard toggle"));
		assertBoard("Alex", "§6My Server");
		assertEquals("[Steve] §aReloaded.\n[Steve] §7Sidebar off.\n[Alex] §7Sidebar off.\n(no sidebar)\n",
				type("Steve /scoreboard reload", "Steve /scoreboard toggle", "Alex /scoreboard toggle", "board Alex"));
	}

	@Test
	public void helpAnswersPlayersOnly() {
		assertEquals("[Alex] §6/scoreboard toggle\n[Alex] §6/scoreboard reload\n[Alex] §cTry /scoreboard help\n"
				+ "You need to be a player to execute this command.\n",
				type("Alex /scoreboard help", "Alex /scoreboard", "Alex /scoreboard helps", "console /scoreboard help"));
	}

	@Test
	public void reloadNeedsThePermission() throws Exception {
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("My Server", "Edited"));
		assertEquals("[Alex] §cNo permission.\n", type("Alex /scoreboard reload"));
		assertEquals("[Steve] §aReloaded.\n", type("Steve /scoreboard reload"));
		assertBoard("Steve", "§6Edited");
	}

	@Test
	public void updateHandsOnTheFirstWord() throws Exception {
		CompletableFuture<String> version = new CompletableFuture<>();
		new update().getVersion(version::complete);
		assertEquals("2.0", version.get(9, TimeUnit.SECONDS));
	}
}
