/*
 * Response wrapper for one dispatch order with its total cost and a list of line items. Each item
 * gives a room, a goods name, dispatched and real quantities, a real cost and a cost source.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class DetailNormalData extends BaseJson {

	public String message;
	
	public int code;
	
	public Data data;
	
	

	@Override
	public String toString() {
		// Printing recurses through Data and then each Details entry by way of the list's own
		// toString, which joins the items with commas inside brackets. A null data or details list
		// prints as null.
		return "DetailNormalData [message=" + message + ", code=" + code
				+ ", data=" + data + "]";
	}

	
	public class Data {
		
		public double totalcost;
		public String dispatchordername;
		public int dispatchorderid;
		public List<Details> details;
		
		
		
		@Override
		public String toString() {
			return "Data [totalcost=" + totalcost + ", dispatchordername="
					+ dispatchordername + ", dispatchorderid=" + dispatchorderid
					+ ", details=" + details + "]";
		}



		public class Details {
			
			/**
			 * Quantities are double, so fractional amounts pass through unchanged.
			 */
			public double realnum;
			public String roomname;
			public double dispatchnum;
			public double realcost;
			public String goodname;
			public String costsource;
			
			@Override
			public String toString() {
				return "Details [realnum=" + realnum + ", roomname=" + roomname
						+ ", dispatchnum=" + dispatchnum + ", realcost="
						+ realcost + ", goodname=" + goodname + ", costsource="
						+ costsource + "]";
			}
			
			
		}
		
	}
	
}
