/*
 * Response wrapper whose data is an ArrayList of wait records, each with an id, creation time,
 * status, content and status text.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class EntryFollow extends BaseJson{
	
	public ArrayList<Data> data;
	
	public class Data{
		
		public long waitRecordId;
		
		public String createTime;
		
		public String waitStatus;
		
		public String waitContent;
		
		public String waitStatusStr;

		@Override
		public String toString() {
			// waitStatusStr is left out of the printed text.
			return "Data [waitRecordId=" + waitRecordId + ", createTime="
					+ createTime + ", waitStatus=" + waitStatus
					+ ", waitContent=" + waitContent + "]";
		}
		
		
	}
	

}
