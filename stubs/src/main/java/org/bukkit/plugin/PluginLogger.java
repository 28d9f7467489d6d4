// Stand-in for the server API's PluginLogger: prints each record with the plug-in's name before it.
package org.bukkit.plugin;

import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginLogger extends Logger {

    private final String prefix;

    public PluginLogger(JavaPlugin context) {
        super(context.getClass().getCanonicalName(), null);
        prefix = "[" + context.getDescription().getName() + "] ";
    }

    @Override
    public void log(LogRecord logRecord) {
        System.out.println(prefix + logRecord.getMessage());
    }
}
