// Stand-in for the Bukkit server's API: a command handed to its executor.
package org.bukkit.command;

/**
 * Empty; Bukkit's Command holds name, usage and permission.
 */
public abstract class Command {
}
