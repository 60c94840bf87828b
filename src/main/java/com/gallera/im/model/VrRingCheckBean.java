package com.gallera.im.model;

/**
 * VR带看来电的响铃检查：订单是否仍需响铃
 */
public class VrRingCheckBean {
    private boolean ring;

    public boolean isRing() {
        return ring;
    }

    public void setRing(boolean ring) {
        this.ring = ring;
    }

}
