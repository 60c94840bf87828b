/*
 * Holds a house's overall layout data: building area, structure and remarks as strings,
 * orientation and several Integer flags or counts, and a list of OtherFunctionNew entries.
 * Accessors store and return values as given, with no copying or checks.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

import java.util.List;

/**
 * 基本布局信息
 */
public class WholeInfo {
	private String buildingArea;
	/**
	 * Boxed Integers, so each may be null; auto-unboxing a null one throws NullPointerException.
	 */
	private Integer houseOrientation;
	private Integer loftFlag;
	private Integer otherFunctionFlag;
	/**
	 * Stored separately from otherFunctions; nothing here keeps this count equal to that list's
	 * size.
	 */
	private Integer otherFunctionNum;
	private Integer largeSpaceFlag;
	private String remarks;
	private String structure;
	/**
	 * The setter keeps the caller's list reference and the getter returns that same reference, so
	 * changes made through either side are shared.
	 */
	private List<OtherFunctionNew> otherFunctions;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setBuildingArea(String buildingArea) {
		this.buildingArea = buildingArea;
	}

	public String getBuildingArea() {
		return buildingArea;
	}

	public void setHouseOrientation(Integer houseOrientation) {
		this.houseOrientation = houseOrientation;
	}

	public Integer getHouseOrientation() {
		return houseOrientation;
	}

	public void setLoftFlag(Integer loftFlag) {
		this.loftFlag = loftFlag;
	}

	public Integer getLoftFlag() {
		return loftFlag;
	}

	public void setOtherFunctionFlag(Integer otherFunctionFlag) {
		this.otherFunctionFlag = otherFunctionFlag;
	}

	public Integer getOtherFunctionFlag() {
		return otherFunctionFlag;
	}

	public void setOtherFunctionNum(Integer otherFunctionNum) {
		this.otherFunctionNum = otherFunctionNum;
	}

	public Integer getOtherFunctionNum() {
		return otherFunctionNum;
	}

	public Integer getLargeSpaceFlag() {
		return largeSpaceFlag;
	}

	public void setLargeSpaceFlag(Integer largeSpaceFlag) {
		this.largeSpaceFlag = largeSpaceFlag;
	}

	public List<OtherFunctionNew> getOtherFunctions() {
		return otherFunctions;
	}

	public void setOtherFunctions(List<OtherFunctionNew> otherFunctions) {
		this.otherFunctions = otherFunctions;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
