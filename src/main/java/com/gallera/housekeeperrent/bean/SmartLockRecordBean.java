/*
 * Holds one record of house fields as public fields with no methods or checks. Because it
 * implements Serializable, Java serialization writes every field with the object.
 */
package com.gallera.housekeeperrent.bean;

import java.io.Serializable;

public class SmartLockRecordBean implements Serializable{

    /**
     * 房源信息
     */

    public String houseId;                     // 房源id

    public String houseAddress;                     // 房源地址

    /**
     * houseType is an int and reads 0 when never assigned.
     */
    public int houseType;                            // 房源类型

    public String houseSourceCode;                    //房源编号

    public String houseCode; // 新房源编号

    public String housePhoto;                    // 房源图片链接

    /**
     * housePrice is text here, unlike the numeric price in other beans, so it needs parsing before
     * any arithmetic.
     */
    public String housePrice;                    // 房源价格

    public long longitude;                        // 经度

    public long latitude;                        // 纬度

    public String createDate;                        // 生成时间
}
