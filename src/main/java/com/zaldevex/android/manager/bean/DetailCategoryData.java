/*
 * Response wrapper for a list of dispatch order ids and names. Each level has its own toString, so
 * the whole list prints in one call.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class DetailCategoryData extends BaseJson {

	
	public String message;
	
	public int code;
	
	public Data data;


	@Override
	public String toString() {
		return "DetailCategoryData [message=" + message + ", code=" + code
				+ ", data=" + data + "]";
	}
	
	public class Data{
		
		public List<Category> details;

		@Override
		public String toString() {
			// Printing the list joins each Category's text with commas inside brackets; a null
			// list prints as null.
			return "Data [details=" + details + "]";
		}

		public class Category{
			
			public int dispatchorderid;
			public String dispatchordername;
			
			
			@Override
			public String toString() {
				// Labels itself Details rather than Category, so log lines show that word.
				return "Details [dispatchorderid=" + dispatchorderid
						+ ", dispatchordername=" + dispatchordername + "]";
			}
			
			
		}
		
	}
	
}
