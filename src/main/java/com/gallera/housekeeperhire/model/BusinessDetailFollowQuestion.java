/*
 * A serializable record of one follow-up questionnaire: who the contact is, how they found the
 * service, price expectations, competitor prices, property facts and survey scheduling. It has no
 * logic. Every field is a private value with a getter and setter that only read or write it.
 * Callers or a deserializer fill it, and BusinessDetailLifeInfoBean carries it as followQuestion.
 * Almost every value is a String, so no numeric or date checks happen here. Most accessors follow
 * get/set naming, but four yes/no style fields use an is-prefixed getter with a setter that drops
 * the prefix.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

/**
 * No method validates, trims or defaults anything, so each field holds exactly what was last set.
 * Reference fields stay null until set.
 */
public class BusinessDetailFollowQuestion implements Serializable{
	/**
	 * sid and busOppId are primitive longs, so an unset id reads as 0, not null, and callers
	 * cannot tell a missing id from a real 0.
	 */
	private long sid;
	private long busOppId;
	private String identity;
	private String name;
	private String phone;
	private String gender;
	private String telphone;
	/**
	 * Prices are kept as text, so any comparison or arithmetic must parse them first and handle
	 * null, empty or non-numeric values itself.
	 */
	private String intentionalPrice;
	/**
	 * Competitor prices get one field per fixed competitor, and competingProductsPriceOther takes
	 * any competitor outside that set. Adding a competitor means adding a field and an accessor
	 * pair, not a list entry.
	 */
	private String competingProductsPriceEggshell;
	private String competingProductsPriceXiangyu;
	private String competingProductsPriceIshangzu;
	private String firstKnowZaldevexChannel;
	private String secondChannel;//渠道描述
	private String secondChannelRemark;//渠道备注
	/**
	 * bespeakSurveyTime and predictFreeDate are plain strings with no enforced format, so whatever
	 * format the data source sends passes through unchanged.
	 */
	private String bespeakSurveyTime;
	private String predictFreeDate;
	/**
	 * completionRate is an int defaulting to 0, while OwnerPicModel keeps a completion rate as a
	 * String, so moving the value between them needs a conversion.
	 */
	private int completionRate;
	private String competingProductsPriceOther;
	private String age;
	private String bedroom;
	private String toilet;
	private String leaseTypeLast;
	private String decorateType;
	private String propertyType;
	private String ownerType;
	/**
	 * The is-prefixed fields are Strings, not booleans, and the values that count as yes or no are
	 * not defined in this class.
	 */
	private String isAllopatry;
	private String isCompetingProducts;
	private String isCommonProperty;
	private String isBespeakSurvey;
	private String isPrincipalAgent;//是否独家代理
	private String userId;//签约管家id
	/**
	 * Java serialization of this object also writes this nested object, so it succeeds only when
	 * the field is null or its runtime class is Serializable.
	 */
	private BusOppDetail19Mo busOppDetail19Mo;
	private String isAcceptAddRoom;//是否接受加装房间
	private String ownerIntention;//房东意向
	private String leaseYears;//租赁年限
	private String buildingArea;//面积


	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public BusOppDetail19Mo getBusOppDetail19Mo() {
		return busOppDetail19Mo;
	}

	public void setBusOppDetail19Mo(BusOppDetail19Mo busOppDetail19Mo) {
		this.busOppDetail19Mo = busOppDetail19Mo;
	}

	public String getSecondChannelRemark() {
		return secondChannelRemark;
	}

	public void setSecondChannelRemark(String secondChannelRemark) {
		this.secondChannelRemark = secondChannelRemark;
	}



	public String getSecondChannel() {
		return secondChannel;
	}

	public void setSecondChannel(String secondChannel) {
		this.secondChannel = secondChannel;
	}

	public String getFirstKnowZaldevexChannel() {
		return firstKnowZaldevexChannel;
	}
	public void setFirstKnowZaldevexChannel(String firstKnowZaldevexChannel) {
		this.firstKnowZaldevexChannel = firstKnowZaldevexChannel;
	}
	public long getSid() {
		return sid;
	}
	public void setSid(long sid) {
		this.sid = sid;
	}
	public long getBusOppId() {
		return busOppId;
	}
	public void setBusOppId(long busOppId) {
		this.busOppId = busOppId;
	}
	public String getIdentity() {
		return identity;
	}
	public void setIdentity(String identity) {
		this.identity = identity;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getTelphone() {
		return telphone;
	}
	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}
	public String getIntentionalPrice() {
		return intentionalPrice;
	}
	public void setIntentionalPrice(String intentionalPrice) {
		this.intentionalPrice = intentionalPrice;
	}
	public String getCompetingProductsPriceEggshell() {
		return competingProductsPriceEggshell;
	}
	public void setCompetingProductsPriceEggshell(String competingProductsPriceEggshell) {
		this.competingProductsPriceEggshell = competingProductsPriceEggshell;
	}
	public String getCompetingProductsPriceXiangyu() {
		return competingProductsPriceXiangyu;
	}
	public void setCompetingProductsPriceXiangyu(String competingProductsPriceXiangyu) {
		this.competingProductsPriceXiangyu = competingProductsPriceXiangyu;
	}
	public String getCompetingProductsPriceIshangzu() {
		return competingProductsPriceIshangzu;
	}
	public void setCompetingProductsPriceIshangzu(String competingProductsPriceIshangzu) {
		this.competingProductsPriceIshangzu = competingProductsPriceIshangzu;
	}
	public String getBespeakSurveyTime() {
		return bespeakSurveyTime;
	}
	public void setBespeakSurveyTime(String bespeakSurveyTime) {
		this.bespeakSurveyTime = bespeakSurveyTime;
	}
	public String getPredictFreeDate() {
		return predictFreeDate;
	}
	public void setPredictFreeDate(String predictFreeDate) {
		this.predictFreeDate = predictFreeDate;
	}
	public int getCompletionRate() {
		return completionRate;
	}
	public void setCompletionRate(int completionRate) {
		this.completionRate = completionRate;
	}
	public String getCompetingProductsPriceOther() {
		return competingProductsPriceOther;
	}
	public void setCompetingProductsPriceOther(String competingProductsPriceOther) {
		this.competingProductsPriceOther = competingProductsPriceOther;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}

	public String getBedroom() {
		return bedroom;
	}

	public void setBedroom(String bedroom) {
		this.bedroom = bedroom;
	}

	public String getToilet() {
		return toilet;
	}

	public void setToilet(String toilet) {
		this.toilet = toilet;
	}

	public String getLeaseTypeLast() {
		return leaseTypeLast;
	}

	public void setLeaseTypeLast(String leaseTypeLast) {
		this.leaseTypeLast = leaseTypeLast;
	}

	public String getDecorateType() {
		return decorateType;
	}

	public void setDecorateType(String decorateType) {
		this.decorateType = decorateType;
	}

	public String getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}

	/**
	 * The getter keeps the is prefix even though it returns a String, and the setter drops it.
	 * Anything that binds by method name must use these exact names, and JavaBeans introspection
	 * treats an is-getter as a property reader only for boolean types.
	 */
	public String isAllopatry() {
		return isAllopatry;
	}

	public void setAllopatry(String isAllopatry) {
		this.isAllopatry = isAllopatry;
	}

	public String isCompetingProducts() {
		return isCompetingProducts;
	}

	public void setCompetingProducts(String isCompetingProducts) {
		this.isCompetingProducts = isCompetingProducts;
	}

	public String isCommonProperty() {
		return isCommonProperty;
	}

	public void setCommonProperty(String isCommonProperty) {
		this.isCommonProperty = isCommonProperty;
	}

	public String isBespeakSurvey() {
		return isBespeakSurvey;
	}

	public void setBespeakSurvey(String isBespeakSurvey) {
		this.isBespeakSurvey = isBespeakSurvey;
	}

	/**
	 * Unlike the four is-prefixed fields above, isPrincipalAgent uses getIs/setIs names, so its
	 * bean property name keeps the is prefix.
	 */
	public String getIsPrincipalAgent() {
		return isPrincipalAgent;
	}

	public void setIsPrincipalAgent(String isPrincipalAgent) {
		this.isPrincipalAgent = isPrincipalAgent;
	}

	public String getIsAcceptAddRoom() {
		return isAcceptAddRoom;
	}

	public void setIsAcceptAddRoom(String isAcceptAddRoom) {
		this.isAcceptAddRoom = isAcceptAddRoom;
	}

	public String getOwnerIntention() {
		return ownerIntention;
	}

	public void setOwnerIntention(String ownerIntention) {
		this.ownerIntention = ownerIntention;
	}

	public String getLeaseYears() {
		return leaseYears;
	}

	public void setLeaseYears(String leaseYears) {
		this.leaseYears = leaseYears;
	}

	public String getBuildingArea() {
		return buildingArea;
	}

	public void setBuildingArea(String buildingArea) {
		this.buildingArea = buildingArea;
	}
}
