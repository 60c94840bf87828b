/*
 * Public pair of a city code and its name, with no behaviour.
 */
package com.zaldevex.android.manager.bean;

/**
 * <p/>描述:城市列表 </p>
 */

public class CityListBean {

    public String city_code;
    public String city_name;
}
