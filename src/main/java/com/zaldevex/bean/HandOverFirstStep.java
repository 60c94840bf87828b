/*
 * Models the first hand-over step response. Its data holds an address, a house type, a contract
 * code and an ArrayList of goods entries. Each entry describes one item with its type ids, room,
 * status, count, price and picture.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.ArrayList;

public class HandOverFirstStep extends BaseJson{

		public Data data;

	
	public static class Data {
		  public String address;
		  public String houseType;
		//合同code
		  public String contract_code;
		  public  ArrayList<Goods_list> goods_list;
		  
		  public static class Goods_list  implements Serializable  {
			/**
			 * Changing this constant makes Goods_list streams serialized earlier fail to
			 * deserialize with InvalidClassException.
			 */
			private static final long serialVersionUID = 2L;
			  public String belong;
			  public String brand;
			  public String goodsType;
			  public String subType;
			  public String typeId;
			  public String secondTypeId;//二级ID
			  public String name;
			  public String goodsAssetDataId;
			  public String model;
			  public String room_id;
			  public String roomName;//物品所属房间
			  public String type;
			  public String use_status;
			  /**
			   * sums is text here, unlike the int sums in FirstStepBean, so it must be parsed
			   * before any arithmetic.
			   */
			  public String sums;
			  public String unit;
			  public String generalId;
			  public String goodsprice;
			  public String goodsPic;//物品图片
			  
			@Override
			public String toString() {
				return "Goods_list [belong=" + belong + ", brand=" + brand + ", goodsType=" + goodsType + ", subType=" + subType + ", typeId=" + typeId + ", secondTypeId=" + secondTypeId + ", name=" + name + ", goodsAssetDataId=" + goodsAssetDataId + ", model=" + model + ", room_id=" + room_id + ", roomName=" + roomName + ", type=" + type + ", use_status=" + use_status + ", sums=" + sums + ", unit=" + unit + ", generalId=" + generalId + ", goodsprice=" + goodsprice + "]";
			}
			  
		}
		
	}
	
}
