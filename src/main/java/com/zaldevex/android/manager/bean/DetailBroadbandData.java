/*
 * Response wrapper for one dispatch order whose data nests a single broadband record. Each level
 * overrides toString, so printing the outer object shows the whole tree in one string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class DetailBroadbandData extends BaseJson {

	public String message;
	
	public int code;
	
	public Data data;
	
	

	@Override
	public String toString() {
		// Concatenating data calls Data.toString, and through it BroadbandInfo.toString. A null
		// data or broadbandInfo prints as the text null instead of throwing.
		return "DetailBroadbandData [message=" + message + ", code=" + code
				+ ", data=" + data + "]";
	}

	
	public class Data {
		
		/**
		 * Costs are held as double, so sums can carry binary rounding until they are formatted.
		 */
		public double totalcost;
		public String dispatchordername;
		public int dispatchorderid;
		public BroadbandInfo broadbandInfo;
		
		@Override
		public String toString() {
			return "Data [totalcost=" + totalcost + ", dispatchordername="
					+ dispatchordername + ", dispatchorderid=" + dispatchorderid
					+ ", broadbandInfo=" + broadbandInfo + "]";
		}



		public class BroadbandInfo {
			
			public String broadbandsupplier;
			public String broadbanddate;
			public String type;
			public double cost;
			public String costsource;
			public String bandwidth;
			@Override
			public String toString() {
				return "BroadbandInfo [broadbandsupplier=" + broadbandsupplier
						+ ", broadbanddate=" + broadbanddate + ", type=" + type
						+ ", cost=" + cost + ", costsource=" + costsource
						+ ", bandwidth=" + bandwidth + "]";
			}
			
			
		}
		
	}
	
}
