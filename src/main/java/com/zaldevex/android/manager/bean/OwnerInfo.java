/*
 * Maps a paged owner-list response. data holds the page number, page size, total and page count,
 * plus a list of owner entries with contract code, name, address, phone, sign date and login name.
 * Only the entry type implements Serializable.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class OwnerInfo extends BaseJson {

    public OwnerInfo.Data data;


    public static class Data {
        public int pageNo;

        public int pageSize;

        public int total;

        public int totalPage;


        public List<OwnerInfo.OwnerInfoList> list;

    }

   public static class OwnerInfoList implements Serializable{
        public String contractCode;

        public String ownerName;

        public String address;

        public String phone;

        public String signDate;

        public String loginName;


    }


}
