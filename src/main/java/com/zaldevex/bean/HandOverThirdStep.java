/*
 * Models the third hand-over step. Its data holds a property type and a list of Fees_list, one per
 * meter. Each Fees_list pairs server fields (price, prepay flag, reading, balance, arrears, photo
 * paths) with local bitmaps and file paths. Fees_list is Parcelable so it can pass between Android
 * components. Its Parcel constructor and writeToParcel must keep the same field order.
 */
package com.zaldevex.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.jaltero.baselibrary.bean.BaseJson;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class HandOverThirdStep extends BaseJson {

		@Expose
		public Data data;
		
	public static class Data{

		@Expose
		public String propertyType;
		@Expose
		public ArrayList<Fees_list> fees_list;


		public String getPropertyType() {
			return propertyType;
		}

		public void setPropertyType(String propertyType) {
			this.propertyType = propertyType;
		}

		public static class Fees_list implements Parcelable {
			@Expose
			public String type;//水,电,燃气
			@Expose
			public String price;

			@Expose
			public String price_unit;//电 元/KWh,水、燃气 元/吨
			/**
			 * The default "2" is assigned before the Parcel constructor body runs, and that body
			 * then overwrites it with the parceled value.
			 */
			@Expose
			public String isAdvancePay="2";//是否预付费
			@Expose
			public String displayNums;//表显数
			@Expose
			public String balance;//表余额
			@Expose
			public String isPayAll;//是否结清
			@Expose
			public String unPayMoney;//欠费金额
			@Expose
			public String displayNums_pic;//表显数照片路径
			@Expose
			public String balance_pic;//表余额照片路径
			@Expose
			public String oldDisplayNum;
			@Expose
			public String displayNumPic2;
			public String displayNumPicRemarks;//抄表备注
			public String deliveryDescUrl;

			//以下为本地数据
			public Bitmap displayNums_picBitmap;//表显数照片bitmap
			public Bitmap balance_picBitmap;//表余额照片bitmap
			public String displayNums_picFilePath;//表显数图片文件路径
			public String balance_picFilePath;//表余额图片文件路径

			public String meterCode;
			public String beforeNum;// 旧表上次显数
			public String beforeBalance;// 旧表上次余额
			public String meterState;// 表状态
			public String meterStateName; // 表状态名称
			public String userNum; // 户号
			public String thisDisplayNum;//抄表显数
			public String thisDisplayBalance;//抄表余额
			public Bitmap displayNums_picBitmap_2;//表显数照片2bitmap
			public String displayNums_picFilePath_2;//表显数照片2文件路径
			/**
			 * isHideDialog, displayNums_picBitmap_2 and displayNums_picFilePath_2 are not written
			 * to the parcel, so a copy rebuilt from a Parcel has false or null for them.
			 */
			public boolean isHideDialog;// 标志是否显示dialog

			/**
			 * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no
			 * field names, so inserting, dropping or reordering a read on one side shifts every
			 * later value into the wrong field.
			 */
			private Fees_list(Parcel in) {
				type = in.readString();
				price = in.readString();
				price_unit = in.readString();
				isAdvancePay = in.readString();
				displayNums = in.readString();
				balance = in.readString();
				isPayAll = in.readString();
				unPayMoney = in.readString();
				displayNums_pic = in.readString();
				balance_pic = in.readString();
				// readParcelable with a null loader uses the default class loader, which can load
				// the framework Bitmap class. A bitmap written as null reads back as null.
				displayNums_picBitmap=in.readParcelable(null);
				balance_picBitmap =in.readParcelable(null);
				displayNums_picFilePath = in.readString();
				balance_picFilePath = in.readString();
				meterCode = in.readString();
				beforeNum = in.readString();
				beforeBalance = in.readString();
				meterState = in.readString();
				meterStateName = in.readString();
				userNum = in.readString();
				thisDisplayNum = in.readString();
				thisDisplayBalance = in.readString();
				oldDisplayNum = in.readString();
				displayNumPic2 = in.readString();
				displayNumPicRemarks = in.readString();
				deliveryDescUrl = in.readString();
			}

			@Override
			public String toString() {
				return "Fees_list{" +
						"type='" + type + '\'' +
						", price='" + price + '\'' +
						", price_unit='" + price_unit + '\'' +
						", isAdvancePay='" + isAdvancePay + '\'' +
						", displayNums='" + displayNums + '\'' +
						", balance='" + balance + '\'' +
						", isPayAll='" + isPayAll + '\'' +
						", unPayMoney='" + unPayMoney + '\'' +
						", displayNums_pic='" + displayNums_pic + '\'' +
						", balance_pic='" + balance_pic + '\'' +
						", displayNums_picBitmap=" + displayNums_picBitmap +
						", balance_picBitmap=" + balance_picBitmap +
						", displayNums_picFilePath='" + displayNums_picFilePath + '\'' +
						", balance_picFilePath='" + balance_picFilePath + '\'' +
						", meterCode='" + meterCode + '\'' +
						", beforeNum='" + beforeNum + '\'' +
						", beforeBalance='" + beforeBalance + '\'' +
						", meterState='" + meterState + '\'' +
						", meterStateName='" + meterStateName + '\'' +
						", userNum='" + userNum + '\'' +
						'}';
			}

			@Override
			public int describeContents() {
				// 0 declares that no file descriptors are among the written contents.
				return 0;
			}

			@Override
			public void writeToParcel(Parcel parcel, int i) {
				parcel.writeString(type);
				parcel.writeString(price);
				parcel.writeString(price_unit);
				parcel.writeString(isAdvancePay);
				parcel.writeString(displayNums);
				parcel.writeString(balance);
				parcel.writeString(isPayAll);
				parcel.writeString(unPayMoney);
				parcel.writeString(displayNums_pic);
				parcel.writeString(balance_pic);
				parcel.writeParcelable(displayNums_picBitmap, 0);
				parcel.writeParcelable(balance_picBitmap, 1);
				parcel.writeString(displayNums_picFilePath);
				parcel.writeString(balance_picFilePath);
				parcel.writeString(meterCode);
				parcel.writeString(beforeNum);
				parcel.writeString(beforeBalance);
				parcel.writeString(meterState);
				parcel.writeString(meterStateName);
				parcel.writeString(userNum);
				parcel.writeString(thisDisplayNum);
				parcel.writeString(thisDisplayBalance);
				parcel.writeString(oldDisplayNum);
				parcel.writeString(displayNumPic2);
				parcel.writeString(displayNumPicRemarks);
				parcel.writeString(deliveryDescUrl);
			}

			/**
			 * Android looks up this static field by the name CREATOR to rebuild Fees_list objects
			 * from a Parcel. newArray supplies typed arrays for array and list reads.
			 */
			public static final Creator<Fees_list> CREATOR = new Creator<Fees_list>() {
				@Override
				public Fees_list createFromParcel(Parcel in) {
					return new Fees_list(in);
				}

				@Override
				public Fees_list[] newArray(int size) {
					return new Fees_list[size];
				}
			};
		}
		
	}
	
}
