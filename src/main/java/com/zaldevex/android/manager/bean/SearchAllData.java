/*
 * Groups search results by category; each field is one category's block, with a count, a cell and
 * cellName pair, and a list of that category's models. The blocks differ in the name of their list
 * (roomList, result, rows, dataList) and in whether they carry paging strings, so readers must
 * pick the right field for each category. The blocks are inner classes, not static ones, so
 * building one in code needs an existing SearchAllData instance.
 */
package com.zaldevex.android.manager.bean;

import java.util.ArrayList;

public class SearchAllData {


    /**
     * Each category field is independent, so any of them may be null while others are filled.
     */
    public houseData house;

    public class houseData {
        public int total;
        public String cell;
        public String cellName;
        public ArrayList<RoomListModel> roomList;
    }

    public userData user;

    public class userData {
        public int total;
        /**
         * pages is a String here while total is an int, so arithmetic on pages needs parsing.
         */
        public String pages;
        public String cell;
        public String cellName;
        public ArrayList<UserModel> result;
    }

    public ownerData owner;

    public class ownerData {
        public int total;
        public String cell;
        public String cellName;
        public ArrayList<OwnerModel> rows;
    }

    public newSignData newSign;

    public class newSignData {
        public int total;
        public String pages;
        public String pageSize;
        public String pageNum;
        public String cell;
        public String cellName;
        public ArrayList<NewSignModel> result;
    }

    public resignData resign;

    public class resignData {
        public int total;
        public String pages;
        public String pageSize;
        public String pageNum;
        public String cell;
        public String cellName;
        public ArrayList<ResignModel> result;
    }


    public rentbackData rentback;

    public class rentbackData {
        public int total;
        public String pages;
        public String pageSize;
        public String pageNum;
        public String cell;
        public String cellName;
        public ArrayList<RentBackModel> result;
    }


    public busOppData busOpp;

    /**
     * busOpp and clew count with dataCount, not total.
     */
    public class busOppData {
        public int dataCount;
        public String cell;
        public String cellName;
        public ArrayList<BusOppModel> dataList;
    }


    public clewData clew;

    public class clewData {
        public int dataCount;
        public String cell;
        public String cellName;
        public ArrayList<ClewModel> dataList;
    }

    public customerData customer;

    public class customerData {
        public String cell;
        public String cellName;
        public int total;
        public ArrayList<SearchCustomerModel> rows;
    }



}
