/*
 * Holds a house's detail with agent contact and a list of rooms, whose price and area are kept as
 * strings.
 */
package com.zaldevex.android.manager.bean;

import java.util.ArrayList;

public class InventoryDetailBean {

	 public String house_code;

	 /**
	  * house_Code differs from house_code only in letter case, so each binds to its own JSON key.
	  */
	 public String house_Code;

	 public String agent_code_name;

	 public String agent_code_tel;

	 public String rating_address;

	 public String optimized_model;

	 public ArrayList<Room> rooms;
	 public static class Room {

	  public String room_name;

	  public String room_id;

	  public String room_status;

	  public String promotion_price;

	  public String room_area;

	}

}
