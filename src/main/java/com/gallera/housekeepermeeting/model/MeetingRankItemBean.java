/*
 * Holds one ranking entry: rank number, keeper code, name and image, and content text, with a
 * prefix and suffix around the number. ListBean wraps the list of entries.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class MeetingRankItemBean {
    public String rankNum;
    //	number	是	为0显示icon，大于0显示name + number
    public String keeperCode;
    public String keeperName;
    public String keeperImg;
    public String prefix;//排名数字前缀（例如，第）
    public String suffix;//排名数字后缀（例如，日）
    public String content;

    public static class ListBean{
        public List<MeetingRankItemBean> rank;
    }
}
