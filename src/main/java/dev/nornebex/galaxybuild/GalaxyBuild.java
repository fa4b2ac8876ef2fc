package dev.nornebex.galaxybuild;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class GalaxyBuild extends JavaPlugin implements Listener  {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    @Override
    public void onDisable() {
    }

    ArrayList<Player> builders = new ArrayList<Player>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){

        // We are making a command named /build to enable the player to switch from normal mode to build mode and vice versa

        if(command.getName().equals("build")){

            // Lets check if the sender ran is a player.

            if(sender instanceof Player) {

                Player player = (Player) sender;

                // Lets check if the player is already in build mode.

                if (builders.contains(player)) {

                    // If they are in the arraylist, we know they are in Build Mode

                    // Leaving Build Mode requires the permission.

                    if (player.hasPermission("galaxy.buildtoggle")) {
                        String buildd = getConfig().getString("BuildDisableMessage");
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', buildd));
                        builders.remove(player);
                    } else {
                        String noperm = getConfig().getString("NoPermission");
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));

                    }

                }
                // Not in the arraylist, so they are NOT in Build Mode
                else if (!builders.contains(player)) {
                    String builde = getConfig().getString("BuildEnableMessage");
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', builde));
                    builders.add(player);
                }
             }
            else {
                sender.sendMessage("Only players can run this command.");
            }
        }
        return true;
    }

    @EventHandler
            // This is to check if a player broke a block
    public void PlayerBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        // If the player is not in the arraylist, they are in normal mode

        if (!builders.contains(player)){
            String nobuild = getConfig().getString("BuildModeDisabled");
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', nobuild));
            event.setCancelled(true);
        }
    }

    @EventHandler
            //Event to check when player joins server and enable Build Mode on join. Check config.
            public void PlayerJoin(PlayerJoinEvent event) {
                Player player = event.getPlayer();
                if (getConfig().getBoolean("BuildEnabledOnJoin") == false) {
                    builders.remove(player);
                }

        else if (getConfig().getBoolean("BuildEnabledOnJoin") == true){
            builders.add(player);
        }

    }


}
