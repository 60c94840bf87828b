/*
 * Holds a user type, a goods type and a list of address entries. Each entry ties an address to
 * city, house, room, contract and business codes, plus a contract date range and integer flags.
 */
package com.gallera.customer.bean;

import java.util.List;

public class AddressValidListNewData {

    public int userType;
    public int goodsType;
    public List<AddressDtoListBean> addressDtoList;

    public static class AddressDtoListBean {

        public String cityCode;
        public String houseCode;
        public String uid;
        public String buildingId;
        public String roomCode;
        public String houseSourceCode;
        public String contractCode;
        public String startDate;
        public String endDate;
        public String businessCode;
        public String businessName;
        public String address;
        public int isMaintainAddress;
        public int maintainType;
        public int isSelect;
    }
}
