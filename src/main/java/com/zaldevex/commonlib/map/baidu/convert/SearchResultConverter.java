/*
 * Maps Baidu search SDK result objects onto this library's own beans, so callers work with
 * AddressInfo, CityBean and SuggestResult.SuggestionInfo instead of SDK types. newInstance hands
 * out a single lazily created instance. The converter holds no state, so each method only copies
 * fields into a fresh object. The three convertPoiInfo overloads fill different subsets of
 * AddressInfo, depending on what each SDK type exposes. SDK error codes are folded into the
 * smaller PoiErrorCode set, and a SortType enum lists two orderings.
 */
package com.zaldevex.commonlib.map.baidu.convert;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiAddrInfo;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.zaldevex.commonlib.map.bean.AddressInfo;
import com.zaldevex.commonlib.map.bean.CityBean;
import com.zaldevex.commonlib.map.bean.PoiResult2;
import com.zaldevex.commonlib.map.bean.SuggestResult;

/**
 * 转换器
 *
 */
public class SearchResultConverter {

  private static SearchResultConverter instance;

  private SearchResultConverter() {
  }

  /**
   * The instance is created on the first call and returned on every later call; despite the name,
   * no new object is made after that.
   */
  public static SearchResultConverter newInstance() {
    if (null == instance) {
      instance = new SearchResultConverter();
    }
    return instance;
  }

  /**
   * 返回结果状态码转换
   */
  public PoiResult2.PoiErrorCode convertError(SearchResult.ERRORNO error) {
    // The initial NO_ERROR is overwritten on every branch. Three SDK codes map one to one, and any
    // other value falls through to KEY_ERROR, including null, since only == comparisons are made.
    PoiResult2.PoiErrorCode errorCode = PoiResult2.PoiErrorCode.NO_ERROR;
    if (error == SearchResult.ERRORNO.NO_ERROR) {
      errorCode = PoiResult2.PoiErrorCode.NO_ERROR;
    } else if (error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
      errorCode = PoiResult2.PoiErrorCode.RESULT_NOT_FOUND;
    } else if (error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
      errorCode = PoiResult2.PoiErrorCode.AMBIGUOUS_ROURE_ADDR;
    } else {
      errorCode = PoiResult2.PoiErrorCode.KEY_ERROR;
    }
    return errorCode;
  }

  /**
   * PoiInfo转换成AddressInfo
   */
  public AddressInfo convertPoiInfo(PoiInfo poiInfo) {
    // Copies location, name, address, province, city, area, street id, distance and phone.
    // naviLocation stays null on this path.
    AddressInfo addressInfo = new AddressInfo();
    addressInfo.setLocation(poiInfo.getLocation());
    addressInfo.setName(poiInfo.name);
    addressInfo.setAddress(poiInfo.address);
    addressInfo.setProvince(poiInfo.getProvince());
    addressInfo.setCity(poiInfo.city);
    addressInfo.setArea(poiInfo.area);
    addressInfo.setStreetId(poiInfo.getStreetId());
    addressInfo.setDistance(poiInfo.distance);
    addressInfo.setTelephone(poiInfo.phoneNum);
    return addressInfo;
  }

  /**
   * PoiDetailInfo转换成AddressInfo
   */
  public AddressInfo convertPoiInfo(PoiDetailInfo poiDetailInfo) {
    // Of the three overloads, only this one also fills naviLocation.
    AddressInfo addressInfo = new AddressInfo();
    addressInfo.setLocation(poiDetailInfo.getLocation());
    addressInfo.setName(poiDetailInfo.getName());
    addressInfo.setAddress(poiDetailInfo.getAddress());
    addressInfo.setProvince(poiDetailInfo.getProvince());
    addressInfo.setCity(poiDetailInfo.getCity());
    addressInfo.setArea(poiDetailInfo.getArea());
    addressInfo.setStreetId(poiDetailInfo.getStreetId());
    addressInfo.setDistance(poiDetailInfo.distance);
    addressInfo.setTelephone(poiDetailInfo.getTelephone());
    addressInfo.setNaviLocation(poiDetailInfo.getNaviLocation());
    return addressInfo;
  }

  /**
   * PoiAddrInfo转换成AddressInfo
   */
  public AddressInfo convertPoiInfo(PoiAddrInfo poiAddrInfo) {
    // Only location, name and address are set, so province, city, area, telephone and streetId
    // stay null and distance stays 0.
    AddressInfo addressInfo = new AddressInfo();
    addressInfo.setLocation(poiAddrInfo.location);
    addressInfo.setName(poiAddrInfo.name);
    addressInfo.setAddress(poiAddrInfo.address);
    return addressInfo;
  }

  /**
   * CityInfo转换成CityBean
   */
  public CityBean convertCityInfo(CityInfo cityInfo) {
    // Copies the city name and its POI count into a new CityBean.
    CityBean cityBean = new CityBean();
    cityBean.city = cityInfo.city;
    cityBean.num = cityInfo.num;
    return cityBean;
  }

  /**
   * SuggestionInfo转换成SuggestResult.SuggestionInfo
   */
  public SuggestResult.SuggestionInfo convertSearchResultInfo(SuggestionResult.SuggestionInfo suggestionInfo){
    // Copies the address, city, district, keyword and point into a new library-side suggestion
    // object.
    SuggestResult.SuggestionInfo info = new SuggestResult.SuggestionInfo();
    info.setAddress(suggestionInfo.getAddress());
    info.setCity(suggestionInfo.getCity());
    info.setDistrict(suggestionInfo.getDistrict());
    info.setKey(suggestionInfo.getKey());
    info.setPt(suggestionInfo.getPt());
    return info;
  }

  /**
   * The constants are written in lower case, and name() returns them exactly as written.
   */
  public enum SortType{

    /**
     * 综合排序
     */
    comprehensive,
    /**
     * 距离由近到远
     */
    distance_from_near_to_far,
  }
}
