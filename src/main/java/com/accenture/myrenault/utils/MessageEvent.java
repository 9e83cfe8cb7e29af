/*
 * An immutable pair of an event type and a string value, so a number such as a count travels as
 * text.
 */
package com.accenture.myrenault.utils;

/**
 * Event posted on the EventBus with a typed value (for example the unread count of the message
 * center).
 */
public class MessageEvent {

    public enum EventType {
        MESSAGE_CENTER_UNREAD_COUNT
    }

    private final EventType type;
    private final String value;

    public MessageEvent(EventType type, String value) {
        this.type = type;
        this.value = value;
    }

    public EventType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
