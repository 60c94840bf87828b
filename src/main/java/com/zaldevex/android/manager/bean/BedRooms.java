package com.zaldevex.android.manager.bean;

/**
 * One bedroom of a house detail (HouseDetailBean.DataEntity.bed_rooms). The answer's fields are
 * not read by the app yet.
 */
public class BedRooms {
}
