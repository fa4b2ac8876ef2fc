// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Config config = new Config();
    private Server server;
    private Path configFile;

    public static class Config extends LinkedHashMap<String, Object> {
        public Config options() { return this; }
        /**
         * Does nothing here, while Bukkit copies defaults into the saved config.
         */
        public void copyDefaults(boolean copy) {}
        public String getString(String path) { return (String) get(path); }
        /**
         * A missing key throws here, while Bukkit returns false.
         */
        public boolean getBoolean(String path) { return (boolean) get(path); }
    }

    public void init(Server server, Path dataFolder) throws IOException {
        this.server = server;
        configFile = Files.createDirectories(dataFolder).resolve("config.yml");
        config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        if (Files.exists(configFile)) config.putAll(new Yaml().load(Files.readString(configFile)));
    }

    public Server getServer() { return server; }
    public Config getConfig() { return config; }

    public void saveConfig() {
        try { Files.writeString(configFile, new Yaml().dumpAsMap(config)); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
