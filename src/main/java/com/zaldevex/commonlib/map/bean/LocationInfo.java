package com.zaldevex.commonlib.map.bean;

/**
 * A located position as the map's location layer shows it: coordinates, speed, heading, accuracy
 * and the number of satellites used.
 */
public class LocationInfo {
    public double latitude;
    public double longitude;
    public float speed;
    public float direction;
    public float accuracy;
    public int satellitesNum;
}
