/*
 * Holds one place built from search results: name, coordinates, address parts, phone, street id,
 * distance from the search center and a navigation point. As a Parcelable, it has writeToParcel
 * write ten fields in a fixed order, and the Parcel constructor reads them back in that same
 * order, so the two must change together. toString gives a one-line dump for debugging.
 */
package com.zaldevex.commonlib.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * 地址信息
 */
public class AddressInfo implements Parcelable{

  /**
   * 地址的名称
   */
  private String name;

  /**
   * 地址的坐标
   */
  private LatLng location;

  /**
   * 地址
   */
  private String address;

  /**
   * 地址所在的省
   */
  private String province;

  /**
   * 地址所在的市
   */
  private String city;
  /**
   * 地址所在的区域
   */
  private String area;

  /**
   * 电话号
   */
  private String telephone;
  
  /**
   * 街道id
   */
  private String streetId;

  /**
   * 距离中心点距离
   */
  public int distance;

  /**
   * 引导坐标点
   */
  public LatLng naviLocation;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public LatLng getLocation() {
    return location;
  }

  public void setLocation(LatLng location) {
    this.location = location;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getProvince() {
    return province;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getArea() {
    return area;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public String getTelephone() {
    return telephone;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }

  public String getStreetId() {
    return streetId;
  }

  public void setStreetId(String streetId) {
    this.streetId = streetId;
  }

  public int getDistance() {
    return distance;
  }

  public void setDistance(int distance) {
    this.distance = distance;
  }


  public LatLng getNaviLocation() {
    return naviLocation;
  }

  public void setNaviLocation(LatLng naviLocation) {
    this.naviLocation = naviLocation;
  }


  /**
   * The reads follow writeToParcel's order exactly. LatLng's class loader is passed so the nested
   * parcelables can be rebuilt, and a null written for a coordinate comes back as null.
   */
  protected AddressInfo(Parcel in) {
    name = in.readString();
    location = in.readParcelable(LatLng.class.getClassLoader());
    address = in.readString();
    province = in.readString();
    city = in.readString();
    area = in.readString();
    telephone = in.readString();
    streetId = in.readString();
    distance = in.readInt();
    naviLocation = in.readParcelable(LatLng.class.getClassLoader());
  }

  /**
   * The converter uses this empty constructor and then fills the fields through setters.
   */
  public AddressInfo() {

  }

  /**
   * Android finds this static field by its name to rebuild instances, so it must stay public
   * static final and be called CREATOR.
   */
  public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
     @Override
     public AddressInfo createFromParcel(Parcel in) {
       return new AddressInfo(in);
     }

     @Override
     public AddressInfo[] newArray(int size) {
       return new AddressInfo[size];
     }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    // writeParcelable records a null marker, so a missing location or navigation point comes back
    // as null.
    dest.writeParcelable(location, flags);
    dest.writeString(address);
    dest.writeString(province);
    dest.writeString(city);
    dest.writeString(area);
    dest.writeString(telephone);
    dest.writeString(streetId);
    dest.writeInt(distance);
    dest.writeParcelable(naviLocation, flags);
  }

  @Override public String toString() {
    // Null coordinates print as the word null without calling toString on them, and unset string
    // fields print as null through append.
    StringBuffer buffer = new StringBuffer("PoiDetailInfo: ");
    buffer.append("name = ");
    buffer.append(this.name);
    buffer.append("; location = ");
    if (null == location) {
      buffer.append("null");
    } else {
      buffer.append(location.toString());
    }
    buffer.append("; address = ");
    buffer.append(address);
    buffer.append("; province = ");
    buffer.append(province);
    buffer.append("; city = ");
    buffer.append(city);
    buffer.append("; area = ");
    buffer.append(area);
    buffer.append("; telephone = ");
    buffer.append(this.telephone);
    buffer.append("; distance = ");
    buffer.append(this.distance);
    buffer.append("; naviLocation = ");
    if (null == naviLocation) {
      buffer.append("null");
    } else {
      buffer.append(naviLocation.toString());
    }
    return buffer.toString();
  }
}
