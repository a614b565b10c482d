// Stand-in of the component runtime: hands a component's events to the listener that the host registered.
package com.e4a.runtime.events;

import com.e4a.runtime.components.Component;

public final class EventDispatcher {
    public interface EventListener {
        void onEvent(Component component, String eventName, Object... args);
    }

    private static volatile EventListener listener;

    private EventDispatcher() {
    }

    public static void registerEventListener(EventListener eventListener) {
        listener = eventListener;
    }

    public static void dispatchEvent(Component component, String eventName, Object... args) {
        EventListener current = listener;
        if (current != null) {
            current.onEvent(component, eventName, args);
        }
    }
}
