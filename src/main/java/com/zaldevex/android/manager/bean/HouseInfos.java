/*
 * Plain holder of five string identifiers for a house, with no behaviour or checks.
 */
package com.zaldevex.android.manager.bean;

public class HouseInfos {

    public String houseCode;

    public String houseId;

    public String preOrderHouseId;

    public String houseType;

    public String villageId;

}
