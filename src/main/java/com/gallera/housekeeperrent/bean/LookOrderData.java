/*
 * Flat record for one viewing order, with public fields read and written directly and no methods.
 * Status values appear as int codes next to their description strings, and nothing here keeps a
 * code and its description in step. It implements Serializable, so it can be written with Java
 * serialization. Unset ints read 0 and unset strings null.
 */
package com.gallera.housekeeperrent.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LookOrderData implements Serializable{
    /**
     * A plain boolean kept with the order data; it defaults to false.
     */
    public boolean showCheckbox;
    public int submitterType;
    public String submitterTypeDesc;
    public String villageId;
    public String districtId;
    public String circleId;
    public String circleDesc;
    public String houseId;
    public String houseCode;
    public String dtlId;
    public String orderNum;
    public String propertyAddress;
    /**
     * orderStatus and orderStatusDesc are set independently, so both must be updated together when
     * the status changes.
     */
    public int orderStatus;
    public String orderStatusDesc;
    public String result;
    public String resultDesc;
    public String airCheckTip;
    public String reserveSource;
    public String reserveSourceDesc;
    public String signStatusDesc;
    public String payStatusDesc;
    public String deliveryStatusDesc;
    public String msgToKeeper;
    public String remark;
    public String tip;
    public String viewHouseTime;
    public String createTime;
    public int payStatus;
    public int signStatus;
    public int deliveryStatus;
    public int isNew;
    public int isSelfReserve;
    public String appointTime;
    public String appointAddr;
    public int isFromSea;
    public int isInTimely;
    /**
     * Held as a long count of seconds, unlike the string time fields.
     */
    public long remainTimelySec;
    public boolean isAppointOrder;
    public String expectTime;
    public int isTransformed;
    public String housePhoto;
    /**
     * An int, unlike the string coordinates and codes, so it can be used in arithmetic without
     * parsing.
     */
    public int housePrice;
    public String houseState;
    public String ukId;
    public String oHouseId;
    public String isWhole;
    public String contractCode;
    public String solrHouseCode;
    public String solrHouseSourceCode;
    public String zaldevexVersionId;
    public int houseType;
    public String longitude;
    public String latitude;
    public String completeTypeDesc;
    public int completeType;
    public int completeCode;

    public boolean isComplete;

    public int airCheckAiLock;

    public String airCheckAiLockTip;
    /**
     * Serializing this record also serializes each element, so CustomerSearchParams.Status must
     * itself be Serializable, or writing throws NotSerializableException.
     */
    public ArrayList<CustomerSearchParams.Status> paramslist;

}
