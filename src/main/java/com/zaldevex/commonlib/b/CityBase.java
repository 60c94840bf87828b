package com.zaldevex.commonlib.b;

/**
 * A city: its name, its administrative code and the coordinates of its centre. Each city subclass
 * fills them in its constructor.
 */
public class CityBase {
    public String name;
    public String code;
    public double lat;
    public double lng;
}
