/*
 * Mutable holder for five contact strings. Each has a plain getter and setter that neither checks
 * nor changes the value.
 */
package com.zaldevex.android.manager.bean;

public class ContactsBean {
	
	
	public String getContactsCity() {
		return contactsCity;
	}
	public void setContactsCity(String contactsCity) {
		this.contactsCity = contactsCity;
	}
	public String getContactsName() {
		return contactsName;
	}
	public void setContactsName(String contactsName) {
		this.contactsName = contactsName;
	}
	/**
	 * Each getter returns null until its setter has been called, because no field has an initial
	 * value.
	 */
	public String getContactsQQ() {
		return contactsQQ;
	}
	public void setContactsQQ(String contactsQQ) {
		this.contactsQQ = contactsQQ;
	}
	public String getContactsMail() {
		return contactsMail;
	}
	public void setContactsMail(String contactsMail) {
		this.contactsMail = contactsMail;
	}
	public String getContactsPhone() {
		return contactsPhone;
	}
	public void setContactsPhone(String contactsPhone) {
		this.contactsPhone = contactsPhone;
	}
	/**
	 * 联系人城市
	 */
	private String contactsCity;
	/**
	 * 联系人
	 */
	private String contactsName;
	/**
	 * 联系人QQ
	 */
	private String contactsQQ;
	/**
	 * 联系人邮件
	 */
	private String contactsMail;
	/**
	 * 联系人电话
	 */
	private String contactsPhone;
	
}
