/*
 * Pairs a total count with a list of strings through public fields; nothing keeps total equal to
 * listData.size().
 */
package com.gallera.im.model;

import java.util.List;

public class HouseAddressMo {
    public int total;
    public List<String> listData;
}
