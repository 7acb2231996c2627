// Stand-in for Forge 40 (not the real class): the base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
}
