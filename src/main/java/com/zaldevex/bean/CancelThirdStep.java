/*
 * Models a response whose data is a list of meter entries for the cancellation meter-reading step.
 * Each Data entry pairs server readings, prices and photo names with bitmaps and file paths
 * captured on the device. Data is Parcelable: writeToParcel emits a fixed subset of fields, and
 * the private constructor, reached through CREATOR, reads them back in the same order.
 */
package com.zaldevex.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.jaltero.baselibrary.bean.BaseJson;
import com.google.gson.annotations.Expose;

import java.util.List;

/***********************************************************
 * 类描述：解约抄表提交-向下的bean
 ***********************************************************/

public class CancelThirdStep extends BaseJson {

    @Expose
    public List<Data> data;

    public static class Data implements Parcelable {
        @Expose
        public String id;//可能为空
        @Expose
        public String name;//表的详细名称
        public String meterState;//表状态
        @Expose
        public String oldDisplayNum;//最后一张照片的第二次表显读数
        @Expose
        public String priceUnit;//单位
        @Expose
        public String price;
        @Expose
        public String isAdvancePay;
        @Expose
        public String displayNums;
        @Expose
        public String balance;
        @Expose
        public String isPayAll;
        @Expose
        public String unPayMoney;
        @Expose
        public String displayPic;
        @Expose
        public String balancePic;

        @Expose
        public String balanceOld;
        @Expose
        public String displayNumsOld;
        @Expose
        public String businessId;

        @Expose
        public String displayNumPic2;//第二次抄表照片
        @Expose
        public String displayNumPicRemarks;//第二次抄表照片备注

        public boolean isHideDialog;

        public Bitmap displayNums_picBitmap;
        public Bitmap balance_picBitmap;
        public String displayNums_picFilePath;
        public String balance_picFilePath;
        //第二次读数的照片（最后一次照片）
        public Bitmap displayNums_picBitmap_2;
        public String displayNums_picFilePath_2;

        public String meterStateName;
        public String userNum;
        public String meterCode;

        public int describeContents() {
            return 0;
        }

        /**
         * Order is a contract with Data(Parcel): a field added here must be read at the same
         * position there, or every later value shifts. id, priceUnit, oldDisplayNum, the Old
         * fields, businessId, and displayNumPic2 with its remarks have no slot.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.price);
            dest.writeString(this.isAdvancePay);
            dest.writeString(this.displayNums);
            dest.writeString(this.balance);
            dest.writeString(this.isPayAll);
            dest.writeString(this.unPayMoney);
            dest.writeString(this.displayPic);
            dest.writeString(this.balancePic);
            dest.writeParcelable(this.displayNums_picBitmap, 0);
            dest.writeParcelable(this.balance_picBitmap, 1);
            dest.writeString(this.displayNums_picFilePath);
            dest.writeString(this.balance_picFilePath);

            dest.writeString(this.meterStateName);
            dest.writeString(this.userNum);
            dest.writeString(this.meterCode);

            dest.writeString(this.meterState);
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them. For example, an entry with
         * name "A" and id "5" comes back with name "A" and id null, since id has no slot.
         */
        private Data(Parcel in) {
            this.name = in.readString();
            this.price = in.readString();
            this.isAdvancePay = in.readString();
            this.displayNums = in.readString();
            this.balance = in.readString();
            this.isPayAll = in.readString();
            this.unPayMoney = in.readString();
            this.displayPic = in.readString();
            this.balancePic = in.readString();
            // A null class loader makes readParcelable use the default loader to rebuild each
            // Bitmap, and a null bitmap written earlier reads back as null.
            this.displayNums_picBitmap = in.readParcelable(null);
            this.balance_picBitmap = in.readParcelable(null);
            this.displayNums_picFilePath = in.readString();
            this.balance_picFilePath = in.readString();

            this.meterStateName = in.readString();
            this.userNum = in.readString();
            this.meterCode = in.readString();

            this.meterState = in.readString();
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * Prefixes the identity hashCode, which Data does not override, so entries with equal
         * fields can be told apart in logs. Only four fields are printed, and nulls show as
         * 'null'.
         */
        @Override
        public String toString() {
            return hashCode()+" ,Data{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", meterState='" + meterState + '\'' +
                    ", oldDisplayNum='" + oldDisplayNum + '\'' +
                    '}';
        }
    }
}
