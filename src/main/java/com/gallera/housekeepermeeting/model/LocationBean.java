/*
 * Holds a location result: a city code, longitude and latitude as doubles, and a list of nearby
 * Poi entries with a name and an address.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class LocationBean {


    /**
     * cityCode : 110100
     * longitude : 116.356859
     * latitude : 39.038567
     */

    public String cityCode;
    public double longitude;
    public double latitude;
    /**
     * LocationDialog shows the entries at indexes 0 to 2 of this list, skips null entries and
     * ignores the rest.
     */
    public List<Poi> poi;

    public static class Poi  {

        public String address;
        public String name;
    }
}
