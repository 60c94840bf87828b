/*
 * Holds place suggestions from a search together with a status and an error code, and makes both
 * the result and each SuggestionInfo Parcelable. Suggestions are stored as one ArrayList through
 * setSuggestionInfo and read back as a List through getAllSuggestions. The same list object is
 * passed through both calls, not a copy.
 */
package com.zaldevex.commonlib.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestResult implements Parcelable {

    /**
     * Defaults to 0 when no status is assigned.
     */
    public int status = 0;
    public PoiResult2.PoiErrorCode error;
    private ArrayList<SuggestionInfo> suggestions;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the suggestion list goes into the Parcel; status and error are not written.
        // writeList writes each SuggestionInfo through its own writeToParcel and records a null
        // list as a null marker.
        dest.writeList(this.suggestions);
    }

    /**
     * Returns null until setSuggestionInfo has been called.
     */
    public List<SuggestionInfo> getAllSuggestions() {
        return this.suggestions;
    }


    public void setSuggestionInfo(ArrayList<SuggestionInfo> suggestionInfo) {
        this.suggestions = suggestionInfo;
    }


    public static final Creator<SuggestResult> CREATOR = new Creator<SuggestResult>() {
        @Override
        public SuggestResult createFromParcel(Parcel source) {
            return new SuggestResult();
        }

        @Override
        public SuggestResult[] newArray(int size) {
            return new SuggestResult[size];
        }
    };



    /**
     * One suggested place: a key, its city and district, a coordinate and an address, each with a
     * plain getter and setter.
     */
    public static class SuggestionInfo implements Parcelable {


        public String key;
        public String city;
        public String district;
        public LatLng pt;
        public String address;



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in the order key, city, district, pt, address, and any reader of
            // this Parcel must follow that same order.
            dest.writeString(this.key);
            dest.writeString(this.city);
            dest.writeString(this.district);
            dest.writeParcelable(this.pt, flags);
            dest.writeString(this.address);
        }



        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public LatLng getPt() {
            return pt;
        }

        public void setPt(LatLng pt) {
            this.pt = pt;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        @Override
        public String toString() {
            StringBuffer strBuf = new StringBuffer("SuggestionInfo: ");
            strBuf.append("key = ");
            strBuf.append(key);
            strBuf.append("; city = ");
            strBuf.append(city);
            strBuf.append("; district = ");
            strBuf.append(district);
            strBuf.append("; pt = ");
            // A null pt is printed as the text null instead of calling toString on it, which would
            // throw a NullPointerException.
            if (pt != null) {
                strBuf.append(pt.toString());
            } else {
                strBuf.append("null");
            }
            strBuf.append("; address = ");
            strBuf.append(address);
            strBuf.append("; childrenInfo = ");
            return strBuf.toString();
        }

        public static final Creator<SuggestionInfo> CREATOR = new Creator<SuggestionInfo>() {
            @Override
            public SuggestionInfo createFromParcel(Parcel source) {
                return new SuggestionInfo();
            }

            @Override
            public SuggestionInfo[] newArray(int size) {
                return new SuggestionInfo[size];
            }
        };
    }

}
