// Stand-in for the server API's CommandSender: the console or a player running a command.
package org.bukkit.command;

public interface CommandSender {

    boolean hasPermission(String name);

    void sendMessage(String message);
}
