// Stand-in for Forge 40 (not the real class): hands each posted event to the listeners of its type, in the order they came.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Class<?> generic, Consumer<Event> listener) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void addListener(Class<?> type, Class<?> generic, Consumer<Event> listener) {
		listeners.add(new Listener(type, generic, listener));
	}

	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners))
			if (l.type.isInstance(event) && (l.generic == null || event instanceof GenericEvent<?> g && g.getGenericType() == l.generic))
				l.listener.accept(event);
		return false;
	}
}
