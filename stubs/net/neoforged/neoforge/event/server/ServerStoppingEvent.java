// Stand-in for NeoForge 21.1: only what this mod calls.
package net.neoforged.neoforge.event.server;

import net.neoforged.bus.api.Event;

public class ServerStoppingEvent extends Event {
}
