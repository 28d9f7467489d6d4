package de.cydadex.main;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.regex.Matcher;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLogger;
import org.bukkit.plugin.java.JavaPlugin;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * The current set of players on the watchlist.
	 * This is supposed to be a single source for watchlist data.
	 */
	private Set<WatchlistPlayer> watchlist;
	
	/**
	 * The file of the watchlist.
	 */
	private File watchlistFile;
	
	/**
	 * The description file of this plugin.
	 */
	private PluginDescriptionFile description;
	
	/**
	 * The config file of this plugin.
	 */
	private FileConfiguration config;
	
	/**
	 * The logger for this plugin.
	 */
	private PluginLogger logger;
	
	//############################  default methods  ############################
	public void onEnable()
	{
		// Created first because setupWatchlist and loadWatchlist log through it.
		this.logger = new PluginLogger(this);
		this.description = this.getDescription();
		
		this.saveDefaultConfig();
		this.config = this.getConfig();
		
		this.setupWatchlist();
		
		// Must follow setupWatchlist, which sets watchlistFile.
		this.loadWatchlist();
		
		// Listeners are registered only after loading, so join and quit events never see a null
		// watchlist.
		this.getServer().getPluginManager().registerEvents(this, this);
		
		this.logger.log(Level.INFO, "Plugin enabled.");
	}
	
	
	public void onDisable()
	{
		
		// Every change is already saved when it happens; this writes the set once more on
		// shutdown.
		this.saveWatchlist();
		
		this.logger.log(Level.INFO, "Plugin disabled.");
	}
	
	//############################  business logic  ############################
	@SuppressWarnings("unused")
	private void setupWatchlist(){
		// The file sits in the plugin's data folder. mkdirs creates that folder on first start,
		// and createNewFile leaves an existing file untouched.
		watchlistFile = new File(this.getDataFolder(), "watchlist.json");
		try{
			watchlistFile.getParentFile().mkdirs();
			watchlistFile.createNewFile();
		}catch(IOException exception){
			this.logger.log(Level.WARNING, "Could not create watchlist file!");
		}
	}
	
	
	private void loadWatchlist(){
		// The set is replaced before parsing. After any failure below the watchlist is empty, and
		// the next save writes that empty list over the file.
		watchlist = new HashSet<WatchlistPlayer>();
		JSONParser parser = new JSONParser();
		try(FileReader reader = new FileReader(watchlistFile)){
			JSONArray list = (JSONArray) parser.parse(reader);
			
			Set<String> names = new HashSet<String>();
			Set<UUID> uuids = new HashSet<UUID>();
			
			Iterator<JSONObject> iterator = list.iterator();
			while(iterator.hasNext()){
				JSONObject player = iterator.next();
				
				String uuidString = (String) player.get("uuid");
				String name = (String) player.get("name");
				String reason = (String) player.get("reason");
				
				UUID uuid = null;
				
				//do not add entries with corrupt values (e.g. wrong formatted or missing UUID), but warn about them.
				try{
					uuid = UUID.fromString(uuidString);
				}catch(IllegalArgumentException | NullPointerException exception){
					this.logger.log(Level.WARNING, new StringBuilder().append("Error while parsing UUID (")
					.append(uuidString)
					.append(") in watchlist file. Removing the entry!").toString());
					iterator.remove();
					continue;
				}
				
				// The first entry with a given UUID wins. Later ones are left out of the set, so
				// they drop out of the file at the save below, which rewrites the file from the
				// set.
				if(uuids.contains(uuid)){
					this.logger.log(Level.WARNING, new StringBuilder().append("UUID duplication (").append(uuid).append(") in watchlist file. Removing the entry!").toString());
					continue;
				}
				// This check is case-sensitive. A later entry with the same name keeps its UUID
				// and reason but gets the marker name. It can then only be found by UUID, until
				// that player joins and onPlayerJoin stores the real name again.
				if(names.contains(name)){
					this.logger.log(Level.WARNING, new StringBuilder().append("Name duplication (").append(name).append(") in watchlist file. Removing name from one entry!").toString());
					name = "ErrNameDuplication";
				}
				
				uuids.add(uuid);
				names.add(name);
				watchlist.add(new WatchlistPlayer(uuid, name, reason));
			}
			
			//saveWatchlist is needed to remove the invalid entries from the file
			this.saveWatchlist();
		}catch(FileNotFoundException exception){
			this.logger.log(Level.WARNING, "Watchlist file was not found or could not be created!");
		}catch(IOException exception){
			this.logger.log(Level.WARNING, "Exception caught while loading watchlist file!");
		}catch(ParseException exception){
			// A new file made by setupWatchlist is empty and lands here, leaving an empty
			// watchlist. The first save then writes "[]" to it. A file with content is moved to
			// watchlist.json.broken first, so that save does not write over its entries.
			this.logger.log(Level.WARNING, "Error parsing JSON from watchlist file, please check your file for JSON syntax errors. It might as well be empty.");
			if(watchlistFile.length() > 0 && watchlistFile.renameTo(new File(this.getDataFolder(), "watchlist.json.broken"))){
				this.logger.log(Level.WARNING, "The watchlist file was moved to watchlist.json.broken.");
			}
		}
	}
	
	
	private void saveWatchlist(){
		JSONArray list = new JSONArray();
		for(WatchlistPlayer wlPlayer : watchlist){
			JSONObject playerJSON = new JSONObject();
			playerJSON.put("uuid", wlPlayer.getUUID().toString());
			playerJSON.put("name", wlPlayer.getName());
			playerJSON.put("reason", wlPlayer.getReason());
			
			list.add(playerJSON);
		}
		
		try{
			// FileWriter empties the file when it opens it, and the whole set is written each
			// time.
			FileWriter file = new FileWriter(watchlistFile);
			file.write(list.toJSONString());
			file.flush();
			file.close();
		}catch(IOException e){
			this.logger.log(Level.WARNING, "Could not save watchlist file!");
		}
		
		this.logger.log(Level.INFO, "Watchlist saved.");
	}
	
	
	/**
	 * Inserts the specified <code>WatchlistPlayer</code> to the watchlist. If the watchlist contains an entry
	 * with the same <code>UUID</code>, it will get
	 * updated with the data of the specified <code>WatchlistPlayer</code>.
	 * 
	 * @param wlPlayer The <code>WatchlistPlayer</code> to insert.
	 * @return Returns <code>true</code> if the <code>WatchlistPlayer</code> has been inserted, <code>false</code> if it has been updated.
	 */
	private boolean insertWatchlistPlayer(WatchlistPlayer wlPlayer){
		this.logger.log(Level.INFO, new StringBuilder().append("Adding player ").append(wlPlayer.getName())
				.append(" (").append(wlPlayer.getUUID().toString()).append(") to watchlist (")
				.append(wlPlayer.getReason()).append(").").toString());
		
		// An entry with the same UUID is updated in place. The name-duplication marking below is
		// skipped on this path.
		WatchlistPlayer playerIn = this.getWatchlistPlayer(wlPlayer.getUUID());
		
		if(playerIn != null){
			playerIn.setName(wlPlayer.getName());
			playerIn.setReason(wlPlayer.getReason());
			this.saveWatchlist();
			return false;
		}
		
		//check for name duplication and mark the duplicated name of existing entries if necessary
		
		for(WatchlistPlayer player : watchlist){
			if(player.getName().equalsIgnoreCase(wlPlayer.getName())){
				player.setName("ErrNameDuplication");
			}
		}
		
		watchlist.add(wlPlayer);
		this.saveWatchlist();
		
		return true;
	}
	
	
	/**
	 * Removes a <code>WatchlistPlayer</code> by its name.
	 * 
	 * @param name The name of the player to remove.
	 * @return Returns <code>true</code> if the player could be removed, <code>false</code> if there was no player with this name.
	 */
	private boolean removeWatchlistPlayer(String name){
		WatchlistPlayer toRemove = null;
		for(WatchlistPlayer wlPlayer : watchlist){
			if(wlPlayer.getName().equalsIgnoreCase(name)){
				toRemove = wlPlayer;
				break;
			}
		}
		
		if(toRemove != null){
			// This works only because toRemove is the same instance the set holds. WatchlistPlayer
			// defines no equals or hashCode, so the set compares entries by identity. One entry
			// per UUID is kept by the checks in loadWatchlist and insertWatchlistPlayer, not by
			// the set.
			watchlist.remove(toRemove);
			this.saveWatchlist();
			return true;
		}else{
			return false;
		}
	}
	
	
	/**
	 * Removes a <code>WatchlistPlayer</code> by its <code>UUID</code>.
	 * 
	 * @param uuid The <code>UUID</code> of the player to remove.
	 * @return Returns <code>true</code> if the player could be removed, <code>false</code> if there was no player with this <code>UUID</code>.
	 */
	private boolean removeWatchlistPlayer(UUID uuid){
		WatchlistPlayer toRemove = null;
		for(WatchlistPlayer wlPlayer : watchlist){
			if(wlPlayer.getUUID().equals(uuid)){
				toRemove = wlPlayer;
				break;
			}
		}
		
		if(toRemove != null){
			watchlist.remove(toRemove);
			this.saveWatchlist();
			return true;
		}else{
			return false;
		}
	}
	
	
	/**
	 * Retrieves a <code>WatchlistPlayer</code> by its name. If no player with the given name exists, <code>null</code>
	 * will be returned.
	 * 
	 * @param name The name of the player to get.
	 * @return The <code>WatchlistPlayer</code> or <code>null</code>.
	 */
	private WatchlistPlayer getWatchlistPlayer(String name){
		WatchlistPlayer player = null;
		for(WatchlistPlayer wlPlayer : watchlist){
			if(wlPlayer.getName().equalsIgnoreCase(name)){
				player = wlPlayer;
				break;
			}
		}
		return player;
	}
	
	
	/**
	 * Retrieves a <code>WatchlistPlayer</code> by its <code>UUID</code>. if no player with the given <code>UUID</code> exists, <code>null</code>
	 * will be returned.
	 * 
	 * @param uuid The <code>UUID</code> of the player to get.
	 * @return The <code>WatchlistPlayer</code> or <code>null</code>.
	 */
	private WatchlistPlayer getWatchlistPlayer(UUID uuid){
		WatchlistPlayer player = null;
		for(WatchlistPlayer wlPlayer : watchlist){
			if(wlPlayer.getUUID().equals(uuid)){
				player = wlPlayer;
				break;
			}
		}
		return player;
	}
	
	//############################  event listeners  ############################
	@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		if(command.getName().equalsIgnoreCase("watchlist")){
			if(args.length >= 1){
				String arg0 = args[0];
				
				
				//Try to add a player to the watchlist
				if(arg0.equalsIgnoreCase("add")){
					if(sender.hasPermission("watchlist.add")){
						if(args.length >= 3){
							String name = args[1];
							// Only an online player can be added, because the UUID comes from the
							// live player. The name is stored exactly as typed.
							Player player = this.getServer().getPlayerExact(name);
							
							if(player != null){
								UUID uuid = player.getUniqueId();
								
								String reason = "";
								for(int i = 2; i < args.length; i++){
									reason += " " + args[i];
								}
								// Drops the leading space before the first word. Example: "add
								// Steve griefing spawn" builds " griefing spawn", which becomes
								// "griefing spawn". args.length >= 3 ensures there is at least one
								// word.
								reason = reason.substring(1, reason.length());
								
								boolean insert = this.insertWatchlistPlayer(new WatchlistPlayer(uuid, name, reason));
								if(insert){
									// getStringList gives an empty list for a missing key, so an
									// absent message sends nothing.
									List<String> messages = this.config.getStringList("WatchlistPlayerAdded");
									for(String message : messages){
										message = this.parseString(message, new String[] {"%p", "%u", "%r"}, new String[] {name, uuid.toString(), reason}, Constants.COLOR_CHAR);
										sender.sendMessage(message);
									}
								}else{
									List<String> messages = this.config.getStringList("WatchlistPlayerUpdated");
									for(String message : messages){
										message = this.parseString(message, new String[] {"%p", "%u", "%r"}, new String[] {name, uuid.toString(), reason}, Constants.COLOR_CHAR);
										sender.sendMessage(message);
									}
								}
							}else{
								List<String> messages = this.config.getStringList("PlayerNotFound");
								for(String message : messages){
									message = this.parseString(message, Constants.COLOR_CHAR);
									sender.sendMessage(message);
								}
							}
						}else{
							List<String> messages = this.config.getStringList("WatchlistAddUsage");
							for(String message : messages){
								message = this.parseString(message, Constants.COLOR_CHAR);
								sender.sendMessage(message);
							}
						}
					}else{
						List<String> messages = this.config.getStringList("NoPermission");
						for(String message : messages){
							message = this.parseString(message, Constants.COLOR_CHAR);
							sender.sendMessage(message);
						}
					}
				
				
				//Try to delete a player from the watchlist
				}else if(arg0.equalsIgnoreCase("delete")){
					if(sender.hasPermission("watchlist.delete")){
						if(args.length == 2){
							String name = args[1];
							Player player = this.getServer().getPlayerExact(name);
							
							boolean removed;
							// An online player is looked up by UUID, so an entry stored under an
							// older name is still found. Otherwise the first entry whose name
							// matches, ignoring case, is removed.
							if(player != null){
								removed = this.removeWatchlistPlayer(player.getUniqueId());
							}else{
								removed = this.removeWatchlistPlayer(name);
							}
							
							if(removed){
								List<String> messages = this.config.getStringList("WatchlistPlayerRemoved");
								for(String message : messages){
									message = this.parseString(message, Constants.COLOR_CHAR);
									sender.sendMessage(message);
								}
							}else{
								List<String> messages = this.config.getStringList("WatchlistPlayerNotRemoved");
								for(String message : messages){
									message = this.parseString(message, Constants.COLOR_CHAR);
									sender.sendMessage(message);
								}
							}
						}else{
							List<String> messages = this.config.getStringList("WachlistDeleteUsage");
							for(String message : messages){
								message = this.parseString(message, Constants.COLOR_CHAR);
								sender.sendMessage(message);
							}
						}
					}else{
						List<String> messages = this.config.getStringList("NoPermission");
						for(String message : messages){
							message = this.parseString(message, Constants.COLOR_CHAR);
							sender.sendMessage(message);
						}
					}
				
				
				//Try to get info about the specified player
				}else if(arg0.equalsIgnoreCase("info")){
					if(sender.hasPermission("watchlist.info")){
						if(args.length == 2){
							String name = args[1];
							Player player = this.getServer().getPlayerExact(name);
							
							WatchlistPlayer wlPlayer = null;
							
							// Same lookup order as delete: UUID for an online player, otherwise
							// the name ignoring case.
							if(player != null){
								wlPlayer = this.getWatchlistPlayer(player.getUniqueId());
							}else{
								wlPlayer = this.getWatchlistPlayer(name);
							}
							
							if(wlPlayer != null){
								List<String> messages = this.config.getStringList("WatchlistInfo");
								for(String message : messages){
									message = this.parseString(message, new String[] {"%p", "%u", "%r"}, new String[] {wlPlayer.getName(), wlPlayer.getUUID().toString(), wlPlayer.getReason()}, Constants.COLOR_CHAR);
									sender.sendMessage(message);
								}
							}else{
								List<String> messages = this.config.getStringList("WatchlistInfoNotFound");
								for(String message : messages){
									message = this.parseString(message, Constants.COLOR_CHAR);
									sender.sendMessage(message);
								}
							}
						}else{
							List<String> messages = this.config.getStringList("WatchlistInfoUsage");
							for(String message : messages){
								message = this.parseString(message, Constants.COLOR_CHAR);
								sender.sendMessage(message);
							}
						}
					}else{
						List<String> messages = this.config.getStringList("NoPermission");
						for(String message : messages){
							message = this.parseString(message, Constants.COLOR_CHAR);
							sender.sendMessage(message);
						}
					}
				
				
				
				//Try to reload the watchlist and config file
				}else if(arg0.equalsIgnoreCase("reload")){
					if(sender.hasPermission("watchlist.reload")){
						// saveDefaultConfig only writes config.yml when it is missing, so a
						// deleted config is restored before reloading.
						this.saveDefaultConfig();
						this.reloadConfig();
						this.config = this.getConfig();
						// Saving first writes the in-memory set over the file. The reload then
						// reads back that set, not edits made to the file while the server runs.
						this.saveWatchlist();
						this.loadWatchlist();
						List<String> messages = this.config.getStringList("WatchlistReload");
						for(String message : messages){
							message = this.parseString(message, Constants.COLOR_CHAR);
							sender.sendMessage(message);
						}
						this.logger.log(Level.INFO, "Config and watchlist reloaded.");
					}else{
						List<String> messages = this.config.getStringList("NoPermission");
						for(String message : messages){
							message = this.parseString(message, Constants.COLOR_CHAR);
							sender.sendMessage(message);
						}
					}
				}
			}else{
				if(sender.hasPermission("watchlist.version")){
					// Needs at least one author in plugin.yml, since get(0) throws on an empty
					// list.
					String message = this.parseString(new StringBuilder().append("$7You are using $8").append(this.description.getName()).append("$7 version $8").append(this.description.getVersion()).append("$7 by $8").append(this.description.getAuthors().get(0)).toString(), Constants.COLOR_CHAR);
					sender.sendMessage(message);
				}else{
					List<String> messages = this.config.getStringList("NoPermission");
					for(String message : messages){
						message = this.parseString(message, Constants.COLOR_CHAR);
						sender.sendMessage(message);
					}
				}
			}
			
			// Every "watchlist" call counts as handled. An unknown subcommand gets no reply and
			// Bukkit shows no usage text. Returning false for other commands lets Bukkit handle
			// them.
			return true;
		}
		
		return false;
	}

	
	/**
	 * A fully functional method for tab completing any command without throwing a <code>NullPointerException</code>.
	 * For the parameters, please see the documentation of the parent method.
	 * This method just returns an empty list if the command does not exist or no possible argument was found. It can therefore be used for any command
	 * without throwing any exception, although it is recommended to check if the command is the right one for accuracy and improvement of runtime performance.
	 * 
	 * @return a <code>List<string></code>, which might as well be empty or contain a list of possible arguments.
	 */
	public List<String> onTabComplete(CommandSender sender, Command command, String alias,	String[] args) {
		List<String> list = new ArrayList<String>();
		if(command.getName().equalsIgnoreCase("watchlist")){
			if(args.length == 1){
				String arg0 = args[0];
				List<String> possArgs = Lists.newArrayList("add", "delete", "info", "reload");
				for(String possArg : possArgs){
					// Only subcommands whose "watchlist.<subcommand>" permission the sender holds
					// are offered. The prefix match ignores case.
					if(possArg.toLowerCase().startsWith(arg0.toLowerCase()) && sender.hasPermission(new StringBuilder().append("watchlist.").append(possArg).toString())){
						list.add(possArg);
					}
				}
				return list;
			}else if(args.length == 2){
				String arg1 = args[1];
				// The second argument completes from online player names, whatever the subcommand.
				for(Player player : this.getServer().getOnlinePlayers()){
					if(player.getName().toLowerCase().startsWith(arg1.toLowerCase())){
						list.add(player.getName());
					}
				}
				return list;
			}
		}
		return list;
	}

	
	/**
	 * Sorry, you have to provide this method with your arguments and verify their validity yourself.
	 * The equality of <code>markers.length</code> and <code>values.length</code> is required to return
	 * the formatted <code>String</code>, if not, it simply returns the original one.
	 * 
	 * @param msg String to parse
	 * @param markers Markers of the <code>String</code> which should get replaced, usually starting with "%".
	 * @param values Values which should get inserted instead of the markers.
	 * @param chatColor Specifies with which color char the <code>String</code> should get parsed for chat colors. '&' for example.
	 * @return the parsed <code>String</code>.
	 */
	private String parseString(String msg, String[] markers, String[] values, char chatColor){
		// If the lengths differ, the message comes back untouched, with no colour translation
		// either. Every caller here passes three markers and three values.
		if(markers.length != values.length) return msg;
		for(int i = 0; i < markers.length; i++){
			// Markers are used as regular expressions, which the plain "%p", "%u" and "%r" markers
			// match literally. quoteReplacement stops a "$" or "\" in a name or reason from being
			// read as a group reference. Values are put in before the colour pass, so "$" colour
			// codes typed into a reason are also turned into colours.
			msg = msg.replaceAll(markers[i], Matcher.quoteReplacement(values[i]));
		}
		msg = ChatColor.translateAlternateColorCodes(chatColor, msg);
		return msg;
	}
	
	
	private String parseString(String msg, char chatColor){
		msg = ChatColor.translateAlternateColorCodes(chatColor, msg);
		return msg;
	}
	
	
	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerJoin(PlayerJoinEvent event){
		WatchlistPlayer wlPlayer = this.getWatchlistPlayer(event.getPlayer().getUniqueId());
		if(wlPlayer != null){
			
			if(!wlPlayer.getName().equalsIgnoreCase(event.getPlayer().getName())){ //if name of entry and actual name of player is not the same, update the entry silently
				this.removeWatchlistPlayer(event.getPlayer().getUniqueId());	//Since removal or insertation would save anyway, no need to call saveWatchlist here.
				this.insertWatchlistPlayer(new WatchlistPlayer(event.getPlayer().getUniqueId(), event.getPlayer().getName(), wlPlayer.getReason()));
				wlPlayer = this.getWatchlistPlayer(event.getPlayer().getUniqueId());
			}
			
			//messages are read from the config every time, so reloaded values apply.
			List<String> messages = this.config.getStringList("WatchlistJoinNotification");
			for(String message : messages){
				message = this.parseString(message, new String[] {"%p", "%u", "%r"}, new String[] {wlPlayer.getName(), wlPlayer.getUUID().toString(), wlPlayer.getReason()}, Constants.COLOR_CHAR);
				// Each notification line also goes to the server log, so it is recorded even when
				// nobody with "watchlist.notify" is online.
				this.logger.log(Level.INFO, message);
				for(Player player : this.getServer().getOnlinePlayers()){
					if(player.hasPermission("watchlist.notify")){
						player.sendMessage(message);
					}
				}
			}
			
		}else{
			return;
		}
	}
	
	
	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerQuit(PlayerQuitEvent event){
		WatchlistPlayer wlPlayer = this.getWatchlistPlayer(event.getPlayer().getUniqueId());
		if(wlPlayer != null){
			
			//messages are read from the config every time, so reloaded values apply.
			List<String> messages = this.config.getStringList("WatchlistLeaveNotification");
			for(String message : messages){
				message = this.parseString(message, new String[] {"%p", "%u", "%r"}, new String[] {wlPlayer.getName(), wlPlayer.getUUID().toString(), wlPlayer.getReason()}, Constants.COLOR_CHAR);
				this.logger.log(Level.INFO, message);
				for(Player player : this.getServer().getOnlinePlayers()){
					if(player.hasPermission("watchlist.notify")){
						player.sendMessage(message);
					}
				}
			}
			
		}else{
			return;
		}
	}
	
	//############################  inner classes  ############################
	private class Constants{
		/**
		 * Colour codes in config messages and in the version line are written with "$", for
		 * example "$7".
		 */
		public static final char COLOR_CHAR = '$';
	}
	
	
	/**
	 * An <code>WatchlistPlayer</code> holds a player's data who is watched.
	 */
	private class WatchlistPlayer{
		
		/**
		 * The <code>UUID</code> of the player.
		 */
		private UUID uuid;

		/**
		 * The current name of the player.
		 */
		private String name;
		
		/**
		 * The reason why this player was put on the watchlist.
		 */
		private String reason;
		
		public WatchlistPlayer(UUID uuid, String name, String reason){
			this.uuid = uuid;
			this.name = name;
			this.reason = reason;
		}
		
		
		//############### get-/setter  ###############
		public UUID getUUID(){
			return this.uuid;
		}
		
		public String getName(){
			return this.name;
		}
		
		public String getReason(){
			return this.reason;
		}
		
		
		public void setName(String name){
			this.name = name;
		}
		
		public void setReason(String reason){
			this.reason = reason;
		}
		
	}
}
