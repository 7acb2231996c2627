// Stand-in for Forge 40 (not the real class): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** Adds a listener for events of the type; a generic type, where given, must match the event's type argument. */
	void addListener(Class<?> type, Class<?> generic, Consumer<Event> listener);

	boolean post(Event event);
}
