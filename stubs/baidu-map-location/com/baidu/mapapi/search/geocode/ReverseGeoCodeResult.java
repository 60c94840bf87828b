// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.geocode.ReverseGeoCodeResult).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String countryName;
        public String province;
        public String city;
        public String district;
        public String town;
        public String street;
        public String streetNumber;
        public int adcode;
        public int countryCode;
        public String direction;
        public String distance;
    }

    private String address;
    private String businessCircle;
    private String sematicDescription;
    private int adcode;
    private int cityCode;
    private LatLng location;
    private AddressComponent addressDetail = new AddressComponent();
    private List<PoiInfo> poiList = new ArrayList<>();

    public String getAddress() { return address; }
    public String getBusinessCircle() { return businessCircle; }
    public String getSematicDescription() { return sematicDescription; }
    public int getAdcode() { return adcode; }
    public int getCityCode() { return cityCode; }
    public LatLng getLocation() { return location; }
    public AddressComponent getAddressDetail() { return addressDetail; }
    public List<PoiInfo> getPoiList() { return poiList; }
}
