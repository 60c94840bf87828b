// Stand-in for the Baidu Location SDK (com.baidu.location.Poi): a place near a location fix.
package com.baidu.location;

public class Poi {
    private final String id;
    private final String name;
    private final double rank;
    private String addr;

    public Poi(String id, String name, double rank) {
        this.id = id;
        this.name = name;
        this.rank = rank;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public double getRank() { return rank; }
    public String getAddr() { return addr; }
}
