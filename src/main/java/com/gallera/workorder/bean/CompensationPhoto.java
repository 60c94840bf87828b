/*
 * Groups compensation photos by attachment category for the one report number held in zrReportNo.
 * Each AttachmentList carries a title, a message, an upload mode, a photo count, a stuffType and
 * its own list of photo items.
 */
package com.gallera.workorder.bean;

import java.util.List;

public class CompensationPhoto {

    /**
     * Because this is a non-static inner class, an AttachmentList can only be constructed through
     * an enclosing CompensationPhoto instance.
     */
    public class AttachmentList {

        /**
         * Log output prints stuffType under the label attType and leaves out isUpload and
         * photoCount.
         */
        @Override
        public String toString() {
            return "AttachmentList{" +
                "title='" + title + '\'' +
                ", attType=" + stuffType +
                ", msg='" + msg + '\'' +
                ", imageList=" + imageList +
                '}';
        }

        public String title;
        public int isUpload;
        public int photoCount;
        public int stuffType;
        public String msg;
        public List<CompensationPhotoItemBean> imageList;

    }

    public String zrReportNo;

    public List<AttachmentList> attachmentList;
}
