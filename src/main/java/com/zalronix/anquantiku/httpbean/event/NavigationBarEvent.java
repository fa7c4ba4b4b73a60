/*
 * Holds no fields; subscribers react to the event type alone.
 */
package com.zalronix.anquantiku.httpbean.event;

/** EventBus event for the home screen's bottom navigation bar (posted on a banner tap). */
public class NavigationBarEvent {
    public NavigationBarEvent(boolean notify) {
    }
}
