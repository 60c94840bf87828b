/*
 * Holds one route endpoint, given either as a coordinate or as a city plus a place name.
 */
package com.zaldevex.commonlib.map.bean;

import com.baidu.mapapi.model.LatLng;

public class PlanNode2 {
    public String city = null;
    public String name = null;
    public LatLng location = null;

    public PlanNode2(LatLng location) {
        this.location = location;
    }

    /**
     * Leaves location null, so only city and name describe this node.
     */
    public PlanNode2(String city, String name) {
        this.name = name;
        this.city = city;
    }

    public enum PlanNodeType {
        TYPE_WALK,
        TYPE_BIKE,
        TYPE_DRIVE,
        TYPE_BUS
    }
}
