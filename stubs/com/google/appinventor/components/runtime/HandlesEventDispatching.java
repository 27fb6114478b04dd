// Stand-in for the component runtime's HandlesEventDispatching (no registry serves that runtime):
// whoever runs the handlers of the events registered for it.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
