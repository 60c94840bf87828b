/*
 * Groups three strings (cycle type, channel and ship code) with an init flag. All four are public
 * fields, each also reachable through its own getter and setter.
 */
package com.gallera.management.event;

public class ShipChannelParams {
    public String cycleType;
    public String channel;
    public String shipCode;
    public boolean init;


    /**
     * The argument order is init, cycleType, channel, shipCode, with the boolean first. Positional
     * calls must follow this order rather than the field declaration order.
     */
    public ShipChannelParams(boolean init, String cycleType, String channel, String shipCode) {
        this.cycleType = cycleType;
        this.channel = channel;
        this.shipCode = shipCode;
        this.init = init;
    }

    public String getShipCode() {
        return shipCode;
    }

    public void setShipCode(String shipCode) {
        this.shipCode = shipCode;
    }

    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }
}
