// Stand-in for the component runtime's EventDispatcher (no registry serves that runtime): hands
// each event, by its name, to the delegates registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDispatcher {
    private static final Map<String, List<Map.Entry<HandlesEventDispatching, String>>> registry = new HashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        registry.computeIfAbsent(eventName, name -> new ArrayList<>()).add(Map.entry(delegate, componentName));
    }

    /** Asks each delegate registered for eventName; true when one of them handled it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (Map.Entry<HandlesEventDispatching, String> entry : registry.getOrDefault(eventName, List.of())) {
            handled |= entry.getKey().dispatchEvent(component, entry.getValue(), eventName, args);
        }
        return handled;
    }
}
