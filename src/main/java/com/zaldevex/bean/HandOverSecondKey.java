/*
 * Models the second hand-over step's key and card counts. For each card or key kind, data holds a
 * count and an isOver flag as strings. The door, access-card, unit and letter-box kinds also hold
 * a useState.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class HandOverSecondKey  extends BaseJson{

		   public Data data;
		
		
public class Data {
	
// 电卡
		   public String electricCardNums;
		   public String electricCardisOver;
// 水卡
		   public String warterCardNums;
		   public String warterCardisOver;
// 燃气卡
		   public String gasCardNums;
		   public String gasCardisOver;
// 门卡
		   public String doorKeyNums;
		   public String doorKeyisOver;
		   public String doorKeyuseState;
// 门禁卡
		   public String guardCardNums;
		   public String guardCardisOver;
		   public String guardCarduseState;
// 单元钥匙
		   public String unitKeyNums;
		   public String unitKeyisOver;
		   public String unitKeyuseState;
// 信箱钥匙
		   public String letterBoxKeyNums;
		   public String letterBoxKeyisOver;
		   public String letterBoxKeyuseState;
		   
	}
}
