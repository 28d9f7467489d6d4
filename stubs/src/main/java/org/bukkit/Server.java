// Stand-in for the game server and the server API's Server: it loads each plug-in jar in plugins/, calls
// onEnable, then reads console lines from standard input (see README.md) until "stop" or the end of input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final File folder;
    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final Map<String, Player> online = new LinkedHashMap<>();
    private final Set<String> ops = new HashSet<>();

    /** The console holds every permission and prints messages as they are. */
    private final CommandSender console = new CommandSender() {
        public boolean hasPermission(String name) {
            return true;
        }

        public void sendMessage(String message) {
            System.out.println(message);
        }
    };

    public Server(File folder) {
        this.folder = folder;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(jar.toURI().toURL());
        }
        server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Loads the plug-in at the URL (a jar, or a folder ending in "/") and enables it. */
    public void load(URL url) throws IOException, ReflectiveOperationException {
        URLClassLoader loader = new URLClassLoader(new URL[] {url}, getClass().getClassLoader());
        PluginDescriptionFile description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
        for (String command : description.getCommands().keySet()) {
            commands.put(command.toLowerCase(), plugin);
        }
        plugins.add(plugin);
        plugin.onEnable();
    }

    /** Reads console lines until "stop" or the end of input, then disables the plug-ins. */
    public void run(BufferedReader in) throws IOException {
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            try {
                handle(console, line.stripLeading(), false);
            } catch (Exception exception) {
                System.out.println("Error in line \"" + line + "\": " + exception);
            }
        }
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
    }

    private void handle(CommandSender sender, String line, boolean tab) throws ReflectiveOperationException {
        String[] words = line.split(" ", 3);
        switch (words[0]) {
            case "tab" -> handle(sender, line.substring(4), true);
            case "as" -> handle(getPlayerExact(words[1]), words[2], tab);
            case "op" -> ops.add(words[1].toLowerCase());
            case "join" -> {
                UUID uuid = words.length > 2 ? UUID.fromString(words[2])
                        : UUID.nameUUIDFromBytes(("OfflinePlayer:" + words[1]).getBytes(StandardCharsets.UTF_8));
                Player player = new OnlinePlayer(words[1], uuid);
                online.put(words[1].toLowerCase(), player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
            }
            case "quit" -> {
                pluginManager.callEvent(new PlayerQuitEvent(getPlayerExact(words[1])));
                online.remove(words[1].toLowerCase());
            }
            default -> {
                // A line that ends in a space completes an empty last argument.
                String[] args = line.replaceFirst("^/", "").split(" ", tab ? -1 : 0);
                JavaPlugin plugin = commands.get(args[0].toLowerCase());
                Command command = new Command(args[0].toLowerCase());
                String[] rest = Arrays.copyOfRange(args, 1, args.length);
                if (plugin == null) {
                    sender.sendMessage("Unknown command: " + args[0]);
                } else if (tab) {
                    // A null result is printed as null here; Bukkit instead offers the names of
                    // online players matching the last argument.
                    System.out.println(plugin.onTabComplete(sender, command, args[0], rest));
                } else {
                    // The boolean result is ignored here, while Bukkit sends the usage text from
                    // plugin.yml, if any, to the sender when it is false.
                    plugin.onCommand(sender, command, args[0], rest);
                }
            }
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** The online player with that name, ignoring case, or null. */
    public Player getPlayerExact(String name) {
        return online.get(name.toLowerCase());
    }

    public Collection<Player> getOnlinePlayers() {
        return online.values();
    }

    /** A player online on this server: it holds every permission when it is op, and none otherwise. */
    private class OnlinePlayer implements Player {

        private final String name;
        private final UUID uuid;

        OnlinePlayer(String name, UUID uuid) {
            this.name = name;
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public UUID getUniqueId() {
            return uuid;
        }

        public boolean hasPermission(String permission) {
            // The permission name is ignored: ops pass every check and others none, whereas Bukkit
            // also applies each permission's default, which can grant it to everyone.
            return ops.contains(name.toLowerCase());
        }

        public void sendMessage(String message) {
            System.out.println("[to " + name + "] " + message);
        }
    }
}
