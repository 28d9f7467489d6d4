// Stand-in for the server API's FileConfiguration: a YAML file read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private Map<String, Object> values = new HashMap<>();

    /** Reads the file; a missing or unreadable file leaves the configuration empty. */
    public FileConfiguration(File file) {
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            Map<String, Object> read = new Yaml().load(reader);
            if (read != null) {
                values = read;
            }
        } catch (IOException exception) {
            System.out.println("Could not read " + file + ": " + exception);
        }
    }

    /** The list under the key as strings, or an empty list where the key holds no list. */
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (values.get(path) instanceof List<?> value) {
            for (Object entry : value) {
                list.add(String.valueOf(entry));
            }
        }
        return list;
    }
}
