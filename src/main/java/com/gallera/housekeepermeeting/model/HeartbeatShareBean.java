/*
 * Holds sharing data: a title, a title for the group that has not shared, and two Keeper lists for
 * those who have shared and those who have not.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

/**
 * 管家分享
 */
public class HeartbeatShareBean {

    public String title;
    public String noSharedTitle;
    public List<Keeper> noSharedKeeperList;
    public List<Keeper> sharedKeeperList;

    public static class Keeper {
        public String userCode;
        public String userName;
        public String portrait;
        public String fileUrl;
        public String fileFid;
        /**
         * A double here, while AudioParamsBean keeps its length as a long.
         */
        public double fileLength;

    }
}
