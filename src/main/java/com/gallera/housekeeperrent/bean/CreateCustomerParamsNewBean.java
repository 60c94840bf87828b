/*
 * Holds the option lists for a customer creation form, with the same nested shapes as
 * CreateCustomerParamsBean but with renamed lists, an added person-count list and a customer
 * channel list. Fields are public and also have getters and setters, so both routes reach the same
 * values. The nested classes are declared again here, so they are distinct types from the ones in
 * CreateCustomerParamsBean, and values must be copied field by field between them.
 */
package com.gallera.housekeeperrent.bean;

import java.util.ArrayList;
import java.util.List;

public class CreateCustomerParamsNewBean {


    public List<CustomerSource> customerSource;
    public List<LeaseBean> leasesList; // 入住时间
    public List<LeaseBean> label1List1; //请选择借租金额
    public List<LeaseBean> label1List2; // 租约周期/交租方式）
    /**
     * Person count choices as value and remark pairs; null until assigned.
     */
    public List<LeaseBean> personNumList;
    public List<LeaseBean> psychoList;  //请选择心理价格范围
    public CustomerSourceDefaultBean customerSourceDefault;   //客户来源默认值（页面上）
    /**
     * Channel entries use CustomerChannelBean rather than LeaseBean.
     */
    public List<CustomerChannelBean> customerChannelList;
    /**
     * Declared as ArrayList, not List, so the setter accepts only an ArrayList.
     */
    public ArrayList<LeaseBean> commuteTypeList; // 交通方式
    public ArrayList<CommonConfigBean> userLevelList;//客户等级


    public CustomerSourceDefaultBean getCustomerSourceDefault() {
        return customerSourceDefault;
    }

    public void setCustomerSourceDefault(CustomerSourceDefaultBean customerSourceDefault) {
        this.customerSourceDefault = customerSourceDefault;
    }

    public List<CustomerSource> getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(List<CustomerSource> customerSource) {
        this.customerSource = customerSource;
    }

    public List<LeaseBean> getLeasesList() {
        return leasesList;
    }

    public void setLeasesList(List<LeaseBean> leasesList) {
        this.leasesList = leasesList;
    }

    public List<LeaseBean> getLabel1List1() {
        return label1List1;
    }

    public void setLabel1List1(List<LeaseBean> label1List1) {
        this.label1List1 = label1List1;
    }

    public List<LeaseBean> getLabel1List2() {
        return label1List2;
    }

    public void setLabel1List2(List<LeaseBean> label1List2) {
        this.label1List2 = label1List2;
    }

    public List<LeaseBean> getPersonNumList() {
        return personNumList;
    }

    public void setPersonNumList(List<LeaseBean> personNumList) {
        this.personNumList = personNumList;
    }

    public List<LeaseBean> getPsychoList() {
        return psychoList;
    }

    public void setPsychoList(List<LeaseBean> psychoList) {
        this.psychoList = psychoList;
    }

    public List<CustomerChannelBean> getCustomerChannelList() {
        return customerChannelList;
    }

    public void setCustomerChannelList(List<CustomerChannelBean> customerChannelList) {
        this.customerChannelList = customerChannelList;
    }

    public ArrayList<LeaseBean> getCommuteTypeList() {
        return commuteTypeList;
    }

    public void setCommuteTypeList(ArrayList<LeaseBean> commuteTypeList) {
        this.commuteTypeList = commuteTypeList;
    }

    public ArrayList<CommonConfigBean> getUserLevelList() {
        return userLevelList;
    }

    public void setUserLevelList(ArrayList<CommonConfigBean> userLevelList) {
        this.userLevelList = userLevelList;
    }

    /**
     * Pairs one first-level source with its second-level options; second may be null or empty.
     */
    public static class CustomerSource {
        public First first;

        public List<Second> second;
    }


    public static class First{
        public String value;
        public String remark;
        public String name;
    }

    /**
     * Adds ext1 beside value and remark; First has name instead.
     */
    public static class Second {


        public String value;

        public String remark;
        public String ext1;
    }

    public static class LeaseBean {
        public String value;
        public String remark;
    }

    /**
     * Default choice given as two plain strings, not as First or Second objects.
     */
    public static class CustomerSourceDefaultBean {
        public String first;
        public String second;
    }
}
