package com.hl.ddandroid.easeimui.model;

/**
 * An IM UI event carried on LiveDataBus under the key named by {@link #event}.
 */
public class EaseEvent {
    public String event;
    public TYPE type;
    public String message;

    public static EaseEvent create(String event, TYPE type) {
        EaseEvent easeEvent = new EaseEvent();
        easeEvent.event = event;
        easeEvent.type = type;
        return easeEvent;
    }

    public enum TYPE {
        CONTACT, MESSAGE
    }
}
