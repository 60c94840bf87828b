// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.sug.SuggestionSearchOption).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

public class SuggestionSearchOption {
    public String keyword;
    public String city;
    public LatLng location;

    public SuggestionSearchOption keyword(String keyword) { this.keyword = keyword; return this; }
    public SuggestionSearchOption city(String city) { this.city = city; return this; }
    public SuggestionSearchOption location(LatLng location) { this.location = location; return this; }
    public SuggestionSearchOption citylimit(Boolean limit) { return this; }
}
