/*
 * Parcelable pair of a city name and its POI count. writeToParcel writes the city and then num,
 * and the Parcel constructor reads them back in that same order.
 */
package com.zaldevex.commonlib.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 城市bean
 *
 */

public class CityBean implements Parcelable {

  /**
   * 城市名称
   */
  public String city;

  /**
   * 城市具有POI的数量
   */
  public int num;

  public CityBean() {
  }

  /**
   * The reads must match writeToParcel: the string first, then the int.
   */
  protected CityBean(Parcel in) {
    city = in.readString();
    num = in.readInt();
  }

  public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
    @Override
    public CityBean createFromParcel(Parcel in) {
      return new CityBean(in);
    }

    @Override
    public CityBean[] newArray(int size) {
      return new CityBean[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(city);
    dest.writeInt(num);
  }
}
