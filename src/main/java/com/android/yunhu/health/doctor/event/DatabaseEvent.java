package com.android.yunhu.health.doctor.event;

/**
 * EventBus message: the local project database could not be read; carries the message to show.
 */
public class DatabaseEvent {
    public String message;

    public DatabaseEvent(String message) {
        this.message = message;
    }
}
