/*
 * Converts a route search SuggestAddrInfo into the app's SuggestAddressInfo, mapping start, end
 * and waypoint POI lists to AddressInfo and city lists to CityBean. Group converters call list
 * converters, which call single-item converters, so shape is kept at every level: a null anywhere
 * yields null in the same place, and list sizes and order are unchanged.
 */
package com.zaldevex.commonlib.map.util;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.route.SuggestAddrInfo;
import com.zaldevex.commonlib.map.bean.AddressInfo;
import com.zaldevex.commonlib.map.bean.CityBean;
import com.zaldevex.commonlib.map.bean.SuggestAddressInfo;

import java.util.ArrayList;
import java.util.List;

public class SuggestConverter {

    /**
     * Returns null only for null input; the six fields are converted independently, so one null
     * suggestion list leaves the others filled.
     */
    public static SuggestAddressInfo convertAddressInfo(SuggestAddrInfo info) {
        if (info == null) {
            return null;
        }
        SuggestAddressInfo result = new SuggestAddressInfo();
        result.setSuggestStartNode(convertPoiList(info.getSuggestStartNode()));
        result.setSuggestEndNode(convertPoiList(info.getSuggestEndNode()));
        result.setSuggestWpNode(convertPoiGroups(info.getSuggestWpNode()));
        result.setSuggestStartCity(convertCityList(info.getSuggestStartCity()));
        result.setSuggestEndCity(convertCityList(info.getSuggestEndCity()));
        result.setSuggestWpCity(convertCityGroups(info.getSuggestWpCity()));
        return result;
    }

    /**
     * Waypoints come as a list of lists, one inner list per waypoint; input [[a, b], null] becomes
     * [[A, B], null].
     */
    private static List<List<AddressInfo>> convertPoiGroups(List<List<PoiInfo>> infos) {
        if (infos == null) {
            return null;
        }
        List<List<AddressInfo>> result = new ArrayList<>();
        for (List<PoiInfo> info : infos) {
            result.add(convertPoiList(info));
        }
        return result;
    }

    private static List<AddressInfo> convertPoiList(List<PoiInfo> infos) {
        if (infos == null) {
            return null;
        }
        List<AddressInfo> result = new ArrayList<>();
        // A null element becomes a null entry rather than being dropped, keeping indexes aligned
        // with the source.
        for (PoiInfo info : infos) {
            result.add(convertPoi(info));
        }
        return result;
    }

    private static AddressInfo convertPoi(PoiInfo info) {
        if (info == null) {
            return null;
        }
        AddressInfo result = new AddressInfo();
        // Copies fields one to one without checks; the source phoneNum lands in telephone.
        result.setLocation(info.getLocation());
        result.setName(info.name);
        result.setAddress(info.address);
        result.setProvince(info.getProvince());
        result.setCity(info.city);
        result.setArea(info.area);
        result.setStreetId(info.getStreetId());
        result.setDistance(info.distance);
        result.setTelephone(info.phoneNum);
        return result;
    }

    private static List<List<CityBean>> convertCityGroups(List<List<CityInfo>> infos) {
        if (infos == null) {
            return null;
        }
        List<List<CityBean>> result = new ArrayList<>();
        for (List<CityInfo> info : infos) {
            result.add(convertCityList(info));
        }
        return result;
    }

    private static List<CityBean> convertCityList(List<CityInfo> infos) {
        if (infos == null) {
            return null;
        }
        List<CityBean> result = new ArrayList<>();
        for (CityInfo info : infos) {
            result.add(convertCity(info));
        }
        return result;
    }

    private static CityBean convertCity(CityInfo info) {
        if (info == null) {
            return null;
        }
        CityBean result = new CityBean();
        // Only the city name and num are kept.
        result.city = info.city;
        result.num = info.num;
        return result;
    }
}
