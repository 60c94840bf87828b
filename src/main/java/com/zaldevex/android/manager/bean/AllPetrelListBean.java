/*
 * One page of results: pageNum, pageSize, pages and total describe the paging, while result holds
 * this page's entries, each a set of text fields.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

public class AllPetrelListBean {
    public int pageNum;
    public int pageSize;
    public int pages;
    public List<Results> result;
    public int total;

    public class Results {
        public String circleDesc;
        public String cityName;
        public String districtDesc;
        public String expectLiveTime;
        public String name;
        public String passTime;
        public String purposePlace;
        public String university;
        public String userExtId;

        public Results() {
        }
    }
}
