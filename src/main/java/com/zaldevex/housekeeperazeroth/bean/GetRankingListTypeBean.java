/*
 * Holds the list of ranking types with its own status fields; each ResultListBean is Parcelable,
 * so it can be written to and rebuilt from a Parcel.
 */
package com.zaldevex.housekeeperazeroth.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetRankingListTypeBean {

    public String code;
    public String status;
    public List<ResultListBean> data;
    public String message;
    public String requestId;

    public static class ResultListBean implements Parcelable {

        public String itemName;
        public String rankingName;
        public String rankingCode;
        public int type;

        public ResultListBean(String itemName, String rankingName, String rankingCode, int type) {
            this.itemName = itemName;
            this.rankingName = rankingName;
            this.rankingCode = rankingCode;
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order is itemName, rankingName, rankingCode, type; the Parcel constructor must
         * read in exactly this order or values land in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.itemName);
            dest.writeString(this.rankingName);
            dest.writeString(this.rankingCode);
            dest.writeInt(this.type);
        }

        /**
         * Leaves all strings null and type 0.
         */
        public ResultListBean() {
        }

        protected ResultListBean(Parcel in) {
            this.itemName = in.readString();
            this.rankingName = in.readString();
            this.rankingCode = in.readString();
            this.type = in.readInt();
        }

        /**
         * CREATOR is the static field Android looks up to rebuild entries from a Parcel; newArray
         * only allocates, leaving every slot null.
         */
        public static final Creator<ResultListBean> CREATOR = new Creator<ResultListBean>() {
            @Override
            public ResultListBean createFromParcel(Parcel source) {
                return new ResultListBean(source);
            }

            @Override
            public ResultListBean[] newArray(int size) {
                return new ResultListBean[size];
            }
        };
    }
}
