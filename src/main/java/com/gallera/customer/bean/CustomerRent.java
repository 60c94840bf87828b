/*
 * Holds a customer's profile strings and a list of their contracts. Each contract carries its
 * code, the previous contract's code, dates, room and address, a list of labels and a list of
 * label names.
 */
package com.gallera.customer.bean;

import java.util.ArrayList;

/**
 * 我的客户-客户合约出租列表bean
 */

public class CustomerRent {

    public String userName;
    public String isStar;
    public String phone;
    public String email;
    public String gender;
    public String birth;
    public ArrayList<ContractData> contracts;

    public static class ContractData {

        public String contractCode;
        public String startDate;
        public String stopDate;
        public String roomCode;
        public String oldContractCode;
        public String zaldevexRenter;
        public String cydetecRenter;
        public String resblockName;
        public String address;
        public String roomName;
        public String houseSourceCode;
        public ArrayList<String> labels;
        public ArrayList<String> labelNames;
    }
}
