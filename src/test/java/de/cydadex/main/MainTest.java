/*
 * Runs the Watchlist plug-in against the org.bukkit Server in a fresh temporary folder: each test
 * hands the server console lines, then checks what was printed and what was saved under
 * plugins/Watchlist. The run helper swaps System.out for a buffer during one server run and
 * restores it in a finally block. A Step lets a test check or change files when a chosen console
 * line is read, before the server acts on that line. Tests that call run twice reuse the folder,
 * so the second start sees the first one's files.
 */
package de.cydadex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs the plug-in, as built by this module, in the stand-in server on a temporary folder. */
public class MainTest {

	/** Alex's offline-mode UUID, which "join Alex" gives. */
	private static final String ALEX = "36532b5e-c442-3dbb-a24c-c7e55d0f979a";

	/**
	 * A new empty folder for each test, used as the server's root.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Something a test does between two console lines. */
	private interface Step {
		void run() throws IOException;
	}

	private String run(String... lines) throws Exception {
		// With at null no line triggers a step; with no lines the input is empty, so the server
		// only enables and disables the plug-in.
		return run(null, null, lines);
	}

	/** Starts the server, feeds it the lines (running step just before the line at), and returns what it printed. */
	private String run(String at, Step step, String... lines) throws Exception {
		BufferedReader console = new BufferedReader(new StringReader(String.join("\n", lines))){
			@Override
			public String readLine() throws IOException {
				String line = super.readLine();
				// Every line equal to at runs the step, after the server has handled all earlier
				// lines; this call sits in Server.run's loop condition, outside its catch, so a
				// failed assertion or IOException fails the test.
				if(line != null && line.equals(at)) step.run();
				return line;
			}
		};
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream systemOut = System.out;
		// UTF-8 keeps the § signs intact when the buffer is decoded on return.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try{
			Server server = new Server(folder.getRoot());
			// Main's code source is this module's compiled output, where Server.load finds
			// plugin.yml and the main class.
			server.load(Main.class.getProtectionDomain().getCodeSource().getLocation());
			server.run(console);
		}finally{
			System.setOut(systemOut);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	private Path dataFile(String name){
		return folder.getRoot().toPath().resolve("plugins/Watchlist/" + name);
	}

	private String watchlist() throws IOException {
		return Files.readString(dataFile("watchlist.json"));
	}

	@Test
	public void startWritesConfigAndCleansWatchlist() throws Exception {
		Files.createDirectories(dataFile(""));
		Files.writeString(dataFile("watchlist.json"), "[{\"uuid\":\"bad\",\"name\":\"X\",\"reason\":\"r\"},{\"name\":\"Y\",\"reason\":\"r\"},"
				+ "{\"uuid\":\"" + ALEX + "\",\"name\":\"Alex\",\"reason\":\"first\"},"
				+ "{\"uuid\":\"" + ALEX + "\",\"name\":\"Carl\",\"reason\":\"second\"},"
				+ "{\"uuid\":\"00000000-0000-0000-0000-000000000001\",\"name\":\"Alex\",\"reason\":\"third\"}]");
		String out = run("watchlist info Alex");
		assertTrue(out.contains("[Watchlist] Plugin enabled."));
		assertTrue(Files.exists(dataFile("config.yml")));
		// The assertions expect the uuid "bad" and the uuid-less entry dropped, Carl losing to the
		// first entry with Alex's UUID, one of the two Alexes saved as ErrNameDuplication, and
		// info Alex still giving reason first.
		String saved = watchlist();
		assertFalse(saved.contains("\"bad\"") || saved.contains("\"Y\"") || saved.contains("Carl"));
		assertTrue(saved.contains("first") && saved.contains("ErrNameDuplication") && saved.contains("third"));
		assertTrue(out.contains("§7Reason: §8first"));
		// A cut-off file: a plain start and stop should leave its exact text in
		// watchlist.json.broken.
		Files.writeString(dataFile("watchlist.json"), "[{\"uuid\":\"" + ALEX + "\"");
		run();
		assertEquals("[{\"uuid\":\"" + ALEX + "\"", Files.readString(dataFile("watchlist.json.broken")));
	}

	@Test
	public void versionNeedsPermission() throws Exception {
		String out = run("watchlist", "join Eve", "as Eve watchlist");
		assertTrue(out.contains("§7You are using §8Watchlist§7 version §81.0§7 by §8cydadex"));
		assertTrue(out.contains("[to Eve] §cYou do not have permission to do that."));
	}

	@Test
	public void addStoresOnlinePlayer() throws Exception {
		// Checking at "stop" shows the add reached the file before onDisable.
		String out = run("stop", () -> assertTrue(watchlist().contains("\"reason\":\"griefing at spawn\"")),
				"join Alex", "watchlist add Alex griefing at spawn", "stop");
		assertTrue(out.contains("§7Added §8Alex§7 (§8" + ALEX + "§7) to the watchlist: §8griefing at spawn"));
	}

	@Test
	public void addUpdatesSameUuidAndMarksSameName() throws Exception {
		// alex finds the same online player, so the entry is updated; ALEX then joins with another
		// UUID, so the old entry is renamed ErrNameDuplication, and Nobody is offline.
		String out = run("join Alex", "watchlist add Alex first", "watchlist add alex second", "quit Alex",
				"join ALEX 00000000-0000-0000-0000-000000000001", "watchlist add ALEX third", "watchlist add Nobody x");
		assertTrue(out.contains("§7Updated §8alex§7 (§8" + ALEX + "§7) on the watchlist: §8second"));
		assertTrue(out.contains("§cThis player is not online."));
		String saved = watchlist();
		assertFalse(saved.contains("first"));
		assertTrue(saved.contains("{\"reason\":\"second\",\"name\":\"ErrNameDuplication\",\"uuid\":\"" + ALEX + "\"}"));
		assertTrue(saved.contains("\"name\":\"ALEX\""));
	}

	@Test
	public void deleteByUuidWhenOnlineElseByName() throws Exception {
		// Alex online is deleted by UUID; once he quits, delete ALEX matches by name ignoring
		// case, and the last delete finds nothing.
		String out = run("join Alex", "watchlist add Alex x", "watchlist delete Alex", "watchlist add Alex y",
				"quit Alex", "watchlist delete ALEX", "watchlist delete Alex");
		// Limit -1 keeps trailing empty pieces, so two matches give three pieces.
		assertEquals(2, out.split("§7The player was removed from the watchlist.", -1).length - 1);
		assertTrue(out.contains("§cThis player is not on the watchlist."));
		assertEquals("[]", watchlist());
	}

	@Test
	public void infoShowsEntry() throws Exception {
		String out = run("join Alex", "watchlist add Alex griefing", "quit Alex", "watchlist info alex", "watchlist info Bob");
		assertTrue(out.contains("§7Name: §8Alex\n§7UUID: §8" + ALEX + "\n§7Reason: §8griefing\n"));
		assertTrue(out.contains("§cThis player is not on the watchlist."));
	}

	@Test
	public void reloadRestoresConfigAndKeepsWatchlist() throws Exception {
		// Creates config.yml first, since Files.delete throws on a missing file; the step runs
		// before both reloads.
		run();
		Path config = dataFile("config.yml");
		String out = run("watchlist reload", () -> Files.delete(config), "join Alex", "watchlist add Alex x", "watchlist reload",
				"watchlist info Alex");
		assertTrue(out.contains("§7Config and watchlist reloaded."));
		assertTrue(Files.exists(config));
		assertTrue(out.contains("§7Reason: §8x"));
	}

	@Test
	public void usageAndPermissionReplies() throws Exception {
		String out = run("join Eve", "watchlist add Eve", "watchlist delete", "watchlist info a b",
				"as Eve watchlist add Eve x", "as Eve watchlist delete Eve", "as Eve watchlist info Eve", "as Eve watchlist reload");
		assertTrue(out.contains("§cUsage: /watchlist add <player> <reason>"));
		assertTrue(out.contains("§cUsage: /watchlist delete <player>"));
		assertTrue(out.contains("§cUsage: /watchlist info <player>"));
		assertEquals(4, out.split("\\[to Eve\\] §cYou do not have permission to do that.", -1).length - 1);
		assertEquals("[]", watchlist());
	}

	@Test
	public void tabCompletesPermittedSubcommandsThenPlayers() throws Exception {
		// The trailing space asks for an empty last argument, for which Eve, holding no
		// permission, gets no subcommands; st matches Steve but not Eve.
		String out = run("join Steve", "join Eve", "tab watchlist a", "tab watchlist D", "tab as Eve watchlist ",
				"tab watchlist info st");
		assertTrue(out.contains("\n[add]\n[delete]\n[]\n[Steve]\n"));
	}

	@Test
	public void joinNotifiesHoldersAndStoresNewName() throws Exception {
		// Alexander joins with Alex's UUID, so his entry is found and its name saved anew.
		String out = run("op Steve", "join Steve", "join Eve", "join Alex", "watchlist add Alex griefing", "quit Alex",
				"join Alexander " + ALEX);
		String notice = "§7Watched player §8Alexander§7 (§8" + ALEX + "§7) joined: §8griefing";
		assertTrue(out.contains("[Watchlist] " + notice) && out.contains("[to Steve] " + notice));
		assertFalse(out.contains("[to Eve]"));
		assertTrue(watchlist().contains("\"name\":\"Alexander\""));
	}

	@Test
	public void quitNotifiesHolders() throws Exception {
		String out = run("op Steve", "join Steve", "join Eve", "join Alex", "watchlist add Alex griefing", "quit Alex");
		String notice = "§7Watched player §8Alex§7 (§8" + ALEX + "§7) left: §8griefing";
		assertTrue(out.contains("[Watchlist] " + notice) && out.contains("[to Steve] " + notice));
		assertFalse(out.contains("[to Eve]"));
	}

	@Test
	public void stopSavesForNextStart() throws Exception {
		// With watchlist.json deleted at stop, only onDisable can have written what the second run
		// reads.
		String out = run("stop", () -> Files.delete(dataFile("watchlist.json")), "join Alex", "watchlist add Alex griefing", "stop");
		assertTrue(out.endsWith("[Watchlist] Plugin disabled.\n"));
		assertTrue(run("watchlist info Alex").contains("§7Reason: §8griefing"));
	}
}
