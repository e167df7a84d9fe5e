package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for App Inventor's EventDispatcher: keeps which form handles which component's event,
 * and hands each event that a component fires to those forms.
 */
public final class EventDispatcher {
	/**
	 * Each registration is the delegate, the component's name and the event's name.
	 */
	private static final Set<List<Object>> registrations = new LinkedHashSet<>();

	private EventDispatcher() {}

	public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName,
			String eventName) {
		registrations.add(List.of(delegate, componentName, eventName));
	}

	public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName,
			String eventName) {
		registrations.remove(List.of(delegate, componentName, eventName));
	}

	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}

	/**
	 * Hands the event to the component's form under every name registered for it, then to the
	 * form's generic handlers with whether one of those handled it.
	 */
	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		// Unlike App Inventor, no canDispatchEvent check comes first, so the form takes events
		// even before its Initialize has fired.
		HandlesEventDispatching delegate = component.getDispatchDelegate();
		boolean handled = false;
		for (List<Object> registration : new ArrayList<>(registrations)) {
			if (registration.get(0) == delegate && registration.get(2).equals(eventName)) {
				handled |= delegate.dispatchEvent(component, (String) registration.get(1), eventName, args);
			}
		}
		delegate.dispatchGenericEvent(component, eventName, !handled, args);
		return handled;
	}
}
