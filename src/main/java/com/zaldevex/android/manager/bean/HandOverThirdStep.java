/*
 * Holds the fee list for the third hand-over step and lets each fee entry move between Android
 * components as a Parcelable. When Gson is built to honour @Expose, it reads and writes only the
 * annotated fields, so the bitmaps, local file paths and meter fields stay out of the JSON.
 * writeToParcel and the private Parcel constructor must handle the same fields in the same order.
 * Because that constructor is private, code outside HandOverThirdStep gets entries through
 * CREATOR.
 */
package com.zaldevex.android.manager.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.jaltero.baselibrary.bean.BaseJson;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class HandOverThirdStep extends BaseJson {

    @Expose public Data data;

    public static class Data {

        @Expose public ArrayList<Fees_list> fees_list;

        public static class Fees_list implements Parcelable {

            @Expose public String type;
            @Expose public String price;
            @Expose public String price_unit;

            /**
             * The initializer gives new entries "2". The Parcel constructor runs it first and then
             * overwrites it with the parcelled value, which may be null.
             */
            @Expose public String isAdvancePay = "2";
            @Expose public String displayNums;
            @Expose public String balance;
            @Expose public String isPayAll;
            @Expose public String unPayMoney;
            @Expose public String displayNums_pic;
            @Expose public String balance_pic;
            public Bitmap displayNums_picBitmap;
            public Bitmap balance_picBitmap;

            public String displayNums_picFilePath;
            public String balance_picFilePath;


            public String meterCode;
            public String beforeNum;
            public String beforeBalance;
            public String meterState;
            public String meterStateName;
            public String userNum;
            public String thisDisplayNum;
            public String thisDisplayBalance;


            @Override public int describeContents() {
                return 0;
            }


            /**
             * Writes 22 values in a fixed order: ten strings, two bitmaps, then ten strings. The
             * Parcel constructor reads them back in exactly this order. Inserting, removing or
             * moving a line here without the same change there shifts every later value into the
             * wrong field.
             */
            @Override public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.type);
                dest.writeString(this.price);
                dest.writeString(this.price_unit);
                dest.writeString(this.isAdvancePay);
                dest.writeString(this.displayNums);
                dest.writeString(this.balance);
                dest.writeString(this.isPayAll);
                dest.writeString(this.unPayMoney);
                dest.writeString(this.displayNums_pic);
                dest.writeString(this.balance_pic);
                // writeParcelable records the class name ahead of the bitmap, or a null marker
                // when the field is null. That is what lets readParcelable restore either case.
                // The flag argument goes to the bitmap's own write, and the read side takes none.
                dest.writeParcelable(this.displayNums_picBitmap, 0);
                dest.writeParcelable(this.balance_picBitmap, 1);
                dest.writeString(this.displayNums_picFilePath);
                dest.writeString(this.balance_picFilePath);
                dest.writeString(this.meterCode);
                dest.writeString(this.beforeNum);
                dest.writeString(this.beforeBalance);
                dest.writeString(this.meterState);
                dest.writeString(this.meterStateName);
                dest.writeString(this.userNum);
                dest.writeString(this.thisDisplayNum);
                dest.writeString(this.thisDisplayBalance);
            }


            /**
             * Mirrors writeToParcel field by field. In the code here, only CREATOR calls it.
             */
            private Fees_list(Parcel in) {
                this.type = in.readString();
                this.price = in.readString();
                this.price_unit = in.readString();
                this.isAdvancePay = in.readString();
                this.displayNums = in.readString();
                this.balance = in.readString();
                this.isPayAll = in.readString();
                this.unPayMoney = in.readString();
                this.displayNums_pic = in.readString();
                this.balance_pic = in.readString();
                // A null class loader lets the platform default loader resolve the stored class
                // name, which is enough for Bitmap as a framework class.
                this.displayNums_picBitmap = in.readParcelable(null);
                this.balance_picBitmap = in.readParcelable(null);
                this.displayNums_picFilePath = in.readString();
                this.balance_picFilePath = in.readString();
                this.meterCode = in.readString();
                this.beforeNum = in.readString();
                this.beforeBalance = in.readString();
                this.meterState = in.readString();
                this.meterStateName = in.readString();
                this.userNum = in.readString();
                this.thisDisplayNum = in.readString();
                this.thisDisplayBalance = in.readString();
            }

            /**
             * Android finds this field by name when unparcelling, so it must stay public, static
             * and named CREATOR.
             */
            public static final Parcelable.Creator<Fees_list> CREATOR = new Parcelable.Creator<Fees_list>() {
                @Override public Fees_list createFromParcel(Parcel source) {
                    return new Fees_list(source);
                }


                // Returns an array of nulls of the given size for the caller to fill.
                @Override public Fees_list[] newArray(int size) {
                    return new Fees_list[size];
                }
            };


            /**
             * The bitmaps appear through their default object text, not their pixel contents.
             */
            @Override public String toString() {
                return "Fees_list{" + "type='" + type + '\'' + ", price='" + price + '\''
                    + ", price_unit='" + price_unit + '\'' + ", isAdvancePay='" + isAdvancePay
                    + '\'' + ", displayNums='" + displayNums + '\'' + ", balance='" + balance
                    + '\'' + ", isPayAll='" + isPayAll + '\'' + ", unPayMoney='" + unPayMoney + '\''
                    + ", displayNums_pic='" + displayNums_pic + '\'' + ", balance_pic='"
                    + balance_pic + '\'' + ", displayNums_picBitmap=" + displayNums_picBitmap
                    + ", balance_picBitmap=" + balance_picBitmap + ", displayNums_picFilePath='"
                    + displayNums_picFilePath + '\'' + ", balance_picFilePath='"
                    + balance_picFilePath + '\'' + ", meterCode='" + meterCode + '\''
                    + ", beforeNum='" + beforeNum + '\'' + ", beforeBalance='" + beforeBalance
                    + '\'' + ", meterState='" + meterState + '\'' + ", meterStateName='"
                    + meterStateName + '\'' + ", userNum='" + userNum + '\'' + '}';
            }

        }
    }
}
