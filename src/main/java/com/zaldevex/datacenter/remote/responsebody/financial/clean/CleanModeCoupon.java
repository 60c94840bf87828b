/*
 * Mutable holder for one coupon: identifiers, value, validity window, name, state, description and
 * an associated house and address. Every accessor just reads or writes one field with no
 * validation or conversion.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.clean;

/**
 * <p>保洁模式优惠券信息</p>
 */
public class CleanModeCoupon {
	//优惠券id
	private String promoId;
	//优惠券编码
	private String promoCode;
	//优惠券编码id
	private String promoTypeId;
	//优惠券价值
	private double promoPrice;
	//优惠券有限期开始时间
	private String  startDate;
	//优惠券有限期结束时间
	private String endDate;
	//优惠券名字
	private String promoName;
	//优惠券状态
	private String state;

	public String getHouseCode() {
		return houseCode;
	}

	/**
	 * Links the coupon to a house only by storing the code; no lookup happens here.
	 */
	public void setHouseCode(String houseCode) {
		this.houseCode = houseCode;
	}

	//房屋唯一编码
	private String houseCode;
	//优惠券地址
	private String commonAdressId;
	//优惠券描述
	private String description;

	public String getCommonAdressDetail() {
		return commonAdressDetail;
	}

	public void setCommonAdressDetail(String commonAdressDetail) {
		this.commonAdressDetail = commonAdressDetail;
	}

	//优惠券地址详细信息
	private String commonAdressDetail;

	public String getPromoId() {
		return promoId;
	}

	public void setPromoId(String promoId) {
		this.promoId = promoId;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	public String getPromoTypeId() {
		return promoTypeId;
	}

	public void setPromoTypeId(String promoTypeId) {
		this.promoTypeId = promoTypeId;
	}

	/**
	 * Returns 0.0 when no price was ever set, so a missing value cannot be told apart from a
	 * coupon worth zero.
	 */
	public double getPromoPrice() {
		return promoPrice;
	}

	public void setPromoPrice(double promoPrice) {
		this.promoPrice = promoPrice;
	}

	public String getStartDate() {
		return startDate;
	}

	/**
	 * Stores the date text as given; nothing parses it or checks it against endDate, so an end
	 * before the start is accepted.
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getPromoName() {
		return promoName;
	}

	public void setPromoName(String promoName) {
		this.promoName = promoName;
	}

	public String getState() {
		return state;
	}

	/**
	 * State is free text; no set of allowed values is enforced.
	 */
	public void setState(String state) {
		this.state = state;
	}

	public String getCommonAdressId() {
		return commonAdressId;
	}

	public void setCommonAdressId(String commonAdressId) {
		this.commonAdressId = commonAdressId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
