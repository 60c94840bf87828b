/*
 * Response holder for a page of houses: data holds start and total integers and a content list of
 * Serializable house entries carrying codes, ids, an address and collectTimes.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

/**
 * <p/>描述:房源信息 </p>
 */
public class CheckHouseBean extends BaseJson {
    public Data data;

    public static class Data {
        public List<Content> content;
        public int start;
		public int total;
    }

    public static class Content implements Serializable {
        public int collectTimes;
        public String houseCode;
        public String houseId;
        public String houseSourceCode;
        public String propertyAddress;
    }
}
