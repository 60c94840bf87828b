/*
 * Holds one int position in a private field. getmCurrentPosition and setmCurrentPosition read and
 * write that field.
 */
package com.gallera.management.event;

public class PositionHolder {
    private int position;

    public PositionHolder(int position) {
        this.position = position;
    }

    public int getmCurrentPosition() {
        return position;
    }

    public void setmCurrentPosition(int position) {
        this.position = position;
    }
}
