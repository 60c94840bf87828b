/*
 * Plain holder of a new building's names, image paths and approval details. Every field is a
 * String, so nothing here parses or validates values.
 */
package com.zaldevex.android.manager.bean;

/**
 * @ClassName: NewBuildBean
 * @Description: 新建房屋展示bean
 */
public class NewBuildBean {

	public String imagePath;
	public String houseName;
	public String buildName;
	public String unitName;
	public String floorName;
	public String resblockName;
	public String state;//审批状态
	public String processed;//是否已审批
	public String propertyImage;
	public String floorImage;
	public String ljImagePath;
	public String bdUnImage;
	public String planImage;
	public String liftImage;
	public String reason;
	/**
	 * applyType and applyTime are strings too, so any date or type handling is left to callers.
	 */
	public String applyType;
	public String applyTime;
	public String gbCode;
}
