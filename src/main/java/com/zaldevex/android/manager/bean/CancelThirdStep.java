/*
 * Holds a list of records parsed from a response, each of which can also be passed between Android
 * components as a Parcelable. The Parcel records values only by position, so writeToParcel and the
 * private Parcel constructor must handle the same fields in the same order. CREATOR is the entry
 * point the framework calls to rebuild a Data, or an array of them, from a parcel.
 */
package com.zaldevex.android.manager.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.jaltero.baselibrary.bean.BaseJson;
import com.google.gson.annotations.Expose;

import java.util.List;

public class CancelThirdStep extends BaseJson {
	@Expose
	public List<Data> data;
	
	public static class Data implements Parcelable {
		@Expose
		public String id,name,price,priceUnit,isAdvancePay,displayNums,displayNumsOld,businessId,balance,balanceOld,isPayAll,unPayMoney,	displayPic,	balancePic;
		public String meterStateName,userNum,meterCode,meterState;
		
		public Bitmap displayNums_picBitmap;//取显示图片bitmap
		public Bitmap balance_picBitmap;//取显示图片bitmap
		
		public String displayNums_picFilePath;//取显示图片文件路径
		public String balance_picFilePath;//取显示图片文件路径
		
		public int describeContents() {
			return 0;
		}

		/**
		 * Only the values written here survive a parcel round trip. id, priceUnit, displayNumsOld,
		 * businessId and balanceOld are not written, so they come back null in the copy.
		 */
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(name);
			dest.writeString(price);
			dest.writeString(isAdvancePay);
			dest.writeString(displayNums);
			dest.writeString(balance);
			dest.writeString(isPayAll);
			dest.writeString(unPayMoney);
			dest.writeString(displayPic);
			dest.writeString(balancePic);
			
			// A null bitmap is written as a null marker and reads back as null.
			dest.writeParcelable(displayNums_picBitmap, 0);
			dest.writeParcelable(balance_picBitmap, 1);
			
			dest.writeString(displayNums_picFilePath);
			dest.writeString(balance_picFilePath);
			dest.writeString(meterStateName);
			dest.writeString(userNum);
			dest.writeString(meterCode);
			dest.writeString(meterState);
		}
		
		public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
			@Override
			public Data createFromParcel(Parcel in) {
				return new Data(in);
			}

			@Override
			public Data[] newArray(int size) {
				return new Data[size];
			}
		};
		
		/**
		 * Reads in exactly the order writeToParcel writes. Inserting or reordering a field on one
		 * side alone shifts every later value into the wrong field.
		 */
		private Data(Parcel in){
			
			name = in.readString();
			price = in.readString();
			isAdvancePay = in.readString();
			displayNums = in.readString();
			balance = in.readString();
			isPayAll = in.readString();
			unPayMoney = in.readString();
			displayPic = in.readString();
			balancePic = in.readString();
			
			// Passing null as the class loader leaves the choice of loader to Parcel's default.
			displayNums_picBitmap = in.readParcelable(null);
			balance_picBitmap = in.readParcelable(null);
			
			displayNums_picFilePath = in.readString();
			balance_picFilePath = in.readString();
			
			meterStateName = in.readString();
			userNum = in.readString();
			meterCode = in.readString();
			meterState = in.readString();
		}
			
	}
}
