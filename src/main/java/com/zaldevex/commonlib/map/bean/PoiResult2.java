/*
 * Carries a POI search result: the matched POIs, addresses, cities, a page index that starts at 0,
 * and an error code.
 */
package com.zaldevex.commonlib.map.bean;

import java.util.List;

public class PoiResult2 {
   public List<AddressInfo> pois;
    public List<AddressInfo> addresses;
    public List<CityBean> cities;
    public int pageIndex = 0;
    public PoiErrorCode error;


    public static enum PoiErrorCode {
        NO_ERROR(0),
        RESULT_NOT_FOUND(1),
        AMBIGUOUS_ROURE_ADDR(2),
        KEY_ERROR(3);

        private PoiErrorCode(int code) {
        }
    }
}
