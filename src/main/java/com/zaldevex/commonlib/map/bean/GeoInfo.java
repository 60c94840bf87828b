/*
 * Result of a reverse geocode. It holds the coordinate, business circle, formatted address, city
 * code, a nested AddressComponent with the administrative breakdown, and a list of nearby
 * AddressInfo places. The two status fields, error and errorCode, are public and are not written
 * to the parcel. AddressComponent is itself Parcelable and is written inside GeoInfo's parcel.
 * getAdcode and setAdcode reach into the nested component instead of holding their own value.
 * toString builds a multi-line dump for debugging.
 */
package com.zaldevex.commonlib.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 逆GEO对象
 *
 */

public class GeoInfo implements Parcelable{

  /**
   * 检索结果状态 (not parcelled)
   */
  public PoiResult2.PoiErrorCode error;

  /**
   * 位置坐标
   */
  private LatLng location;

  /**
   * 所在商圈
   */
  private String businessCircle;

  /**
   * 地址名称
   */
  private String address;
  /**
   * 城市编码
   */
  private int cityCode;

  /**
   * 所在行政区划
   */
  private AddressComponent addressDetail = new AddressComponent();

  /**
   * 周边地址信息
   */
  private List<AddressInfo> poiList = new ArrayList<>();
  /**
   * A second public status field; like error, it is not written by writeToParcel.
   */
  public PoiResult2.PoiErrorCode errorCode;

  public LatLng getLocation() {
    return location;
  }

  public void setLocation(LatLng location) {
    this.location = location;
  }

  public String getBusinessCircle() {
    return businessCircle;
  }

  public void setBusinessCircle(String businessCircle) {
    this.businessCircle = businessCircle;
  }

  public int getCityCode() {
    return cityCode;
  }

  public void setCityCode(int cityCode) {
    this.cityCode = cityCode;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  /**
   * Returns the live nested object, so changes a caller makes to it show up in this GeoInfo.
   */
  public AddressComponent getAddressDetail() {
    return addressDetail;
  }

  /**
   * Replaces the nested component. Passing null makes getAdcode and setAdcode throw
   * NullPointerException.
   */
  public void setAddressDetail(
          AddressComponent addressDetail) {
    this.addressDetail = addressDetail;
  }

  /**
   * The adcode is stored only on the nested component, e.g. after setAdcode(123), getAdcode() and
   * getAddressDetail().adcode both read 123.
   */
  public int getAdcode() {
    return addressDetail.adcode;
  }

  public void setAdcode(int adcode) {
    addressDetail.adcode=adcode;
  }


  /**
   * Returns the live list. It starts as an empty ArrayList, so it is null only if setPoiList was
   * given null.
   */
  public List<AddressInfo> getPoiList() {
    return poiList;
  }

  public void setPoiList(List<AddressInfo> poiList) {
    this.poiList = poiList;
  }

  /**
   * Administrative breakdown of a point, from street number up to country, plus the direction and
   * distance text. All fields are public; getters and setters exist only for town, direction and
   * distance.
   */
  public static class AddressComponent implements Parcelable{

    /**
     * 街道号
     */
    public String streetNumber;

    /**
     * 街道名称
     */
    public String street;

    /**
     * 乡镇级
     */
    public String town;

    /**
     * 区县级
     */
    public String district;

    /**
     * 城市名称
     */
    public String city;

    /**
     * 省级名称
     */
    public String province;

    /**
     * 国家名称
     */
    public String countryName;

    /**
     * 国家code
     */
    public int countryCode;

    /**
     * adcode
     */
    public int adcode;

    /**
     * 根据最近路口点作为方位基准点，得到用户输入点的大概位置，称为结构化地址的方位语义化描述。
     */
    public String direction;

    /**
     * 服务给的备选路口名离设置点的距离。
     */
    public String distance;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(streetNumber);
      dest.writeString(street);
      dest.writeString(town);
      dest.writeString(district);
      dest.writeString(city);
      dest.writeString(province);
      dest.writeString(countryName);
      dest.writeInt(countryCode);
      dest.writeInt(adcode);
      dest.writeString(direction);
      dest.writeString(distance);
    }

    public AddressComponent() {
    }

    /**
     * Mirrors writeToParcel: seven strings, two ints, then two strings.
     */
    protected AddressComponent(Parcel in) {
      streetNumber = in.readString();
      street = in.readString();
      town = in.readString();
      district = in.readString();
      city = in.readString();
      province = in.readString();
      countryName = in.readString();
      countryCode = in.readInt();
      adcode = in.readInt();
      direction = in.readString();
      distance = in.readString();
    }

    /**
     * writeParcelable and readParcelable use this to rebuild the nested component when it travels
     * inside GeoInfo.
     */
    public static final Creator<AddressComponent> CREATOR = new Creator<AddressComponent>() {
      @Override
      public AddressComponent createFromParcel(Parcel in) {
        return new AddressComponent(in);
      }

      @Override
      public AddressComponent[] newArray(int size) {
        return new AddressComponent[size];
      }
    };

    public String getTown() {
      return town;
    }

    public void setTown(String town) {
      this.town = town;
    }

    public String getDirection() {
      return direction;
    }

    public void setDirection(String direction) {
      this.direction = direction;
    }

    public String getDistance() {
      return distance;
    }

    public void setDistance(String distance) {
      this.distance = distance;
    }

    @Override
    public int describeContents() {
      return 0;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order is business circle, address, the nested component, then location through
    // writeValue, which tags the value's type before writing it. The POI list goes last through
    // writeTypedList, which writes the count and then each AddressInfo through its own
    // writeToParcel.
    dest.writeString(businessCircle);
    dest.writeString(address);
    dest.writeParcelable(addressDetail, 0);
    dest.writeValue(location);
    dest.writeTypedList(poiList);
  }

  @Override public String toString() {
    // Uses "\n" to split the dump into lines. location is appended as an object, so null prints as
    // "null". The AddressComponent section appears only when addressDetail is non-null, and the
    // POI list shows up only as the closing marker line.
    StringBuffer buffer = new StringBuffer("ReverseGeoCodeResult: "+"\n");
    buffer.append("businessCircle = ");
    buffer.append(this.businessCircle);
    buffer.append("; address = ");
    buffer.append(this.address);
    buffer.append("; location = ");
    buffer.append(location);
    if (null != addressDetail) {
      buffer.append("\n#AddressComponent Info BEGIN# "+"\n");
      buffer.append("streetNumber = ");
      buffer.append(this.addressDetail.streetNumber);
      buffer.append("; street = ");
      buffer.append(this.addressDetail.street);
      buffer.append("; town = ");
      buffer.append(this.addressDetail.town);
      buffer.append("; district = ");
      buffer.append(this.addressDetail.district);
      buffer.append("; city = ");
      buffer.append(this.addressDetail.city);
      buffer.append("; province = ");
      buffer.append(this.addressDetail.province);
      buffer.append("; countryName = ");
      buffer.append(this.addressDetail.countryName);
      buffer.append("; countryCode = ");
      buffer.append(this.addressDetail.countryCode);
      buffer.append("; adcode = ");
      buffer.append(this.addressDetail.adcode);
      buffer.append("; direction = ");
      buffer.append(this.addressDetail.direction);
      buffer.append("; distance = ");
      buffer.append(this.addressDetail.distance);
      buffer.append("\n#AddressComponent Info END# "+"\n");
    }

    buffer.append("\n #PoiList Info  END# "+"\n");
    return buffer.toString();
  }

  public static final Creator<GeoInfo> CREATOR = new Creator<GeoInfo>() {
    @Override
    public GeoInfo createFromParcel(Parcel in) {
      return new GeoInfo();
    }

    @Override
    public GeoInfo[] newArray(int size) {
      return new GeoInfo[size];
    }
  };
}
