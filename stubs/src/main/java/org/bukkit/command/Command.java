// Stand-in for the server API's Command: a command as the server hands it to a plug-in.
package org.bukkit.command;

public class Command {

    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
