/*
 * Wraps a response whose data holds one record with a house code, area strings, a two-int price
 * range and a note.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/** 
 * @ClassName: IntentRegionData 
 * @Description: 意向收房
 */
public class IntentRegionData extends BaseJson {
	
	public IntentRegionBean data;
	
	public static class IntentRegionBean{
		
		public String will_house_code;
		public String will_area;
		public String will_area_big;//房间面积
		/**
		 * The range runs from will_price_beg to will_price_end. Nothing here orders the two ends,
		 * and a missing end reads as 0.
		 */
		public int will_price_beg;
		public int will_price_end;//意向房源价格
		public String note;
	}

}
