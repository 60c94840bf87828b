/*
 * Serializable holder of house and room details opened from a chat; the price is kept as a String,
 * not a number.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;

/**
 * 通过聊天查看的房源详情参数
 */
public class ImRoomDetailBean implements Serializable {

	/**
	 * A fixed version id keeps serialized copies readable after compatible field changes.
	 */
	private static final long serialVersionUID = -2194243758320976844L;
	
	 public String house_code;
	 public String house_type;//出租房源类型
	 public String house_name;
	 public String image_url;
	 public String house_price;//房源价格
	 public String room_code;//房间编码
}
