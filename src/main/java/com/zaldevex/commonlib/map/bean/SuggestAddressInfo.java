package com.zaldevex.commonlib.map.bean;

import java.util.List;

/**
 * What a route search suggests when its start, end or way points are ambiguous: candidate places
 * and cities for each (a list per way point).
 */
public class SuggestAddressInfo {
    private List<AddressInfo> suggestStartNode;
    private List<AddressInfo> suggestEndNode;
    private List<List<AddressInfo>> suggestWpNode;
    private List<CityBean> suggestStartCity;
    private List<CityBean> suggestEndCity;
    private List<List<CityBean>> suggestWpCity;

    public List<AddressInfo> getSuggestStartNode() {
        return suggestStartNode;
    }

    public void setSuggestStartNode(List<AddressInfo> suggestStartNode) {
        this.suggestStartNode = suggestStartNode;
    }

    public List<AddressInfo> getSuggestEndNode() {
        return suggestEndNode;
    }

    public void setSuggestEndNode(List<AddressInfo> suggestEndNode) {
        this.suggestEndNode = suggestEndNode;
    }

    public List<List<AddressInfo>> getSuggestWpNode() {
        return suggestWpNode;
    }

    public void setSuggestWpNode(List<List<AddressInfo>> suggestWpNode) {
        this.suggestWpNode = suggestWpNode;
    }

    public List<CityBean> getSuggestStartCity() {
        return suggestStartCity;
    }

    public void setSuggestStartCity(List<CityBean> suggestStartCity) {
        this.suggestStartCity = suggestStartCity;
    }

    public List<CityBean> getSuggestEndCity() {
        return suggestEndCity;
    }

    public void setSuggestEndCity(List<CityBean> suggestEndCity) {
        this.suggestEndCity = suggestEndCity;
    }

    public List<List<CityBean>> getSuggestWpCity() {
        return suggestWpCity;
    }

    public void setSuggestWpCity(List<List<CityBean>> suggestWpCity) {
        this.suggestWpCity = suggestWpCity;
    }
}
