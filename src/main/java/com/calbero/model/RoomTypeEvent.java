/*
 * Event object carrying one public, mutable int type set at construction.
 */
package com.calbero.model;

public class RoomTypeEvent {

    public int type;

    public RoomTypeEvent(int type) {
        this.type = type;
    }

}
