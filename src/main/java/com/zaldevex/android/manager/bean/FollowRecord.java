/*
 * Response wrapper whose data is a list of tracking records, all strings except one int flag.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class FollowRecord extends BaseJson{

	public List<Data> data;
	
	
	public class Data{
//		"busOppTrackId", "createTime",
//	       "trackTime", "keeperName",
//	       "remark", "trackResult",
//	       "trackResultStr", "busOppId","price"
	        
	       public String keeperName,remark,trackResult,createTime,busOppId,busOppTrackId,trackResultStr,trackRemark,
	       		clewId,trackTime,price,trackResultName,keeperId;
	       
	       /**
	        * Primitive int, so an unset value is 0, which reads the same as not first.
	        */
	       public int isFirst;//是否是接收后第一条跟踪记录 0不是
	       

		@Override
		public String toString() {
			// Prints trackTime under the label createTime, so a logged createTime value is really
			// trackTime.
			return "Data [createTime=" + trackTime + ", keeperName="
					+ keeperName + ", remark=" + remark + ", busOppTrackId="
					+ busOppTrackId + ", busOppId=" + busOppId + "]";
		}
	       
	}
}
