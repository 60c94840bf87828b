/*
 * Holds a ranking-type response: public code, message, requestId and status strings plus a data
 * list of ResultListBean items. Each item implements Android's Parcelable, writing its fields to a
 * Parcel and rebuilding from one in a fixed order.
 */
package com.gallera.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetRankingListTypeBean {

    public String code;
    public String message;
    public String requestId;
    public String status;
    public List<ResultListBean> data;


    public static class ResultListBean implements Parcelable {

        /**
         * Leaves the three strings null and type 0.
         */
        public ResultListBean() {
        }

        public ResultListBean(String itemName, String rankingName, String rankingCode,int type) {
            this.itemName = itemName;
            this.rankingName = rankingName;
            this.rankingCode = rankingCode;
            this.type = type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes itemName, rankingName, rankingCode, then type; the Parcel constructor reads
            // in this same order, and changing one order without the other shifts values into the
            // wrong fields.
            dest.writeString(itemName);
            dest.writeString(rankingName);
            dest.writeString(rankingCode);
            dest.writeInt(type);
        }

        public String itemName;
        public String rankingName;
        public String rankingCode;
        public int type;

        /**
         * The static field Android looks up to rebuild items; it delegates to the Parcel
         * constructor.
         */
        public static final Parcelable.Creator<ResultListBean> CREATOR = new Creator<ResultListBean>() {
            @Override
            public ResultListBean createFromParcel(Parcel source) {
                return new ResultListBean(source);
            }

            @Override
            public ResultListBean[] newArray(int size) {
                return new ResultListBean[size];
            }
        };

        protected ResultListBean(Parcel in) {
            this.itemName = in.readString();
            this.rankingName = in.readString();
            this.rankingCode = in.readString();
            this.type = in.readInt();
        }

        @Override
        public int describeContents() {
            // 0 means the parcelled data holds no special objects such as file descriptors.
            return 0;
        }





    }
}
