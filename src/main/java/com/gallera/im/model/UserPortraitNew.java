/*
 * Groups three separately settable parts of a user portrait: a UserBean with creation date and
 * status, a DialogBean with a first dialog date, and a UserPortraitDtlV2 with preference strings.
 * Every field starts null, and no accessor substitutes a default, so callers must null-check each
 * part and each string before use. UserPortraitDtlV2 is an inner class and can only be constructed
 * through an existing UserPortraitNew instance. PortraitBean, UserBean and DialogBean are static
 * and can be built alone, and PortraitBean mixes nullable strings with int counters that read 0
 * when never set.
 */
package com.gallera.im.model;

/**
 * [用户画像 new实体]
 */
public class UserPortraitNew {

    /**
     * Null until setoUser is called; the accessor pair keeps the lowercase o after get and set, so
     * the bean property name is oUser.
     */
    private UserBean oUser;
    private DialogBean dialog;
    /**
     * Holds an instance of the non-static inner class, which carries a hidden reference to the
     * UserPortraitNew it was created through, not necessarily this one.
     */
    private UserPortraitDtlV2 userPortraitDtlV2;

    public UserPortraitDtlV2 getUserPortraitDtlV2() {
        return userPortraitDtlV2;
    }

    public void setUserPortraitDtlV2(UserPortraitDtlV2 userPortraitDtlV2) {
        this.userPortraitDtlV2 = userPortraitDtlV2;
    }

    public UserBean getoUser() {
        return oUser;
    }

    public void setoUser(UserBean oUser) {
        this.oUser = oUser;
    }

    public DialogBean getDialog() {
        return dialog;
    }

    public void setDialog(DialogBean dialog) {
        this.dialog = dialog;
    }

    /**
     * Non-static, so a new instance needs an enclosing object, as in portrait.new
     * UserPortraitDtlV2(); all five strings are returned exactly as stored, including null.
     */
    @SuppressWarnings("all")
    public class UserPortraitDtlV2 {

        private String preferBizCircle;
        private String preferResblock;
        private String heartPrice;
        private String productType;
        private String imNotice;

        public String getPreferBizCircle() {
            return preferBizCircle;
        }

        public void setPreferBizCircle(String preferBizCircle) {
            this.preferBizCircle = preferBizCircle;
        }

        public String getPreferResblock() {
            return preferResblock;
        }

        public void setPreferResblock(String preferResblock) {
            this.preferResblock = preferResblock;
        }

        public String getHeartPrice() {
            return heartPrice;
        }

        public void setHeartPrice(String heartPrice) {
            this.heartPrice = heartPrice;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getImNotice() {
            return imNotice;
        }

        public void setImNotice(String imNotice) {
            this.imNotice = imNotice;
        }
    }

    /**
     * Static, so it can be created without a UserPortraitNew; tagPortraitSimpleDesc and its
     * accessors sit ahead of the remaining fields but behave the same way, returning null when
     * unset.
     */
    @SuppressWarnings("all")
    public static class PortraitBean {
        private String tagPortraitSimpleDesc;

        public String getTagPortraitSimpleDesc() {
            return tagPortraitSimpleDesc;
        }

        public void setTagPortraitSimpleDesc(String tagPortraitSimpleDesc) {
            this.tagPortraitSimpleDesc = tagPortraitSimpleDesc;
        }

        private String usertype;
        private String pageNumber7;
        private String pageNumber30;
        /**
         * The four int fields scCnt30, signAllNum, renewAllNum and signToNowTime default to 0, so
         * a value that was never set cannot be told apart from an explicit zero; the String fields
         * default to null instead.
         */
        private int scCnt30;
        private int signAllNum;
        private int renewAllNum;
        private String lastSignDate;
        private String lastEndDate;
        private int signToNowTime;

        public String getUsertype() {
            return usertype;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }

        public String getPageNumber7() {
            return pageNumber7;
        }

        public void setPageNumber7(String pageNumber7) {
            this.pageNumber7 = pageNumber7;
        }

        public String getPageNumber30() {
            return pageNumber30;
        }

        public void setPageNumber30(String pageNumber30) {
            this.pageNumber30 = pageNumber30;
        }

        public int getScCnt30() {
            return scCnt30;
        }

        public void setScCnt30(int scCnt30) {
            this.scCnt30 = scCnt30;
        }

        public int getSignAllNum() {
            return signAllNum;
        }

        public void setSignAllNum(int signAllNum) {
            this.signAllNum = signAllNum;
        }

        public int getRenewAllNum() {
            return renewAllNum;
        }

        public void setRenewAllNum(int renewAllNum) {
            this.renewAllNum = renewAllNum;
        }

        public String getLastSignDate() {
            return lastSignDate;
        }

        public void setLastSignDate(String lastSignDate) {
            this.lastSignDate = lastSignDate;
        }

        public String getLastEndDate() {
            return lastEndDate;
        }

        public void setLastEndDate(String lastEndDate) {
            this.lastEndDate = lastEndDate;
        }

        public int getSignToNowTime() {
            return signToNowTime;
        }

        public void setSignToNowTime(int signToNowTime) {
            this.signToNowTime = signToNowTime;
        }
    }

    /**
     * Both strings are plain pass-through values; nothing here parses createDate or checks status.
     */
    @SuppressWarnings("all")
    public static class UserBean {

        private String createDate;
        private String status;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Wraps a single string; firstDialogDate stays null until set and is not parsed here.
     */
    @SuppressWarnings("all")
    public static class DialogBean {

        private String firstDialogDate;

        public String getFirstDialogDate() {
            return firstDialogDate;
        }

        public void setFirstDialogDate(String firstDialogDate) {
            this.firstDialogDate = firstDialogDate;
        }
    }
}
