// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.core.PoiInfo): a place found by a search.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo implements Parcelable {
    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel in) {
            PoiInfo info = new PoiInfo();
            info.name = in.readString();
            info.uid = in.readString();
            info.address = in.readString();
            info.province = in.readString();
            info.city = in.readString();
            info.area = in.readString();
            info.streetId = in.readString();
            info.phoneNum = in.readString();
            info.postCode = in.readString();
            info.location = in.readParcelable(LatLng.class.getClassLoader());
            info.distance = in.readInt();
            info.isPano = in.readInt() != 0;
            return info;
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };

    public String name;
    public String uid;
    public String address;
    public String province;
    public String city;
    public String area;
    public String streetId;
    public String phoneNum;
    public String postCode;
    public LatLng location;
    public int distance;
    public boolean isPano;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUid() { return uid; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getStreetId() { return streetId; }
    public LatLng getLocation() { return location; }
    public void setLocation(LatLng location) { this.location = location; }
    public int getDistance() { return distance; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(uid);
        out.writeString(address);
        out.writeString(province);
        out.writeString(city);
        out.writeString(area);
        out.writeString(streetId);
        out.writeString(phoneNum);
        out.writeString(postCode);
        out.writeParcelable(location, flags);
        out.writeInt(distance);
        out.writeInt(isPano ? 1 : 0);
    }
}
