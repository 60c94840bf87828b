/*
 * Pairs an int type with two optional nested objects: a ZoQrCodeInfoVOBean with QR code text and
 * labels, and a CardVoBean with profile and score fields. Both nested references are null until
 * set, and type reads 0 until set, so a fresh instance carries neither part. Inside CardVoBean
 * only intro maps null to an empty string; every other accessor in the file returns its field
 * unchanged.
 */
package com.gallera.im.model;

@SuppressWarnings("unused")
public class WechatQrInfoBean {

    /**
     * A primitive int, so an absent value reads as 0 and cannot be told apart from an explicit
     * type 0.
     */
    private int type;
    private ZoQrCodeInfoVOBean zoQrCodeInfoVO;
    private CardVoBean cardVo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ZoQrCodeInfoVOBean getZoQrCodeInfoVO() {
        return zoQrCodeInfoVO;
    }

    public void setZoQrCodeInfoVO(ZoQrCodeInfoVOBean zoQrCodeInfoVO) {
        this.zoQrCodeInfoVO = zoQrCodeInfoVO;
    }

    public CardVoBean getCardVo() {
        return cardVo;
    }

    public void setCardVo(CardVoBean cardVo) {
        this.cardVo = cardVo;
    }

    public static class CardVoBean {

        private String avatarUrl;
        private String keeperName;
        /**
         * Primitive double defaulting to 0.0, so a missing score looks the same as a score of
         * zero.
         */
        private double serviceScore;
        private String title;
        private String intro;
        private String simpleTitle1;
        private String simpleTitle2;

        public String getSimpleTitle1() {
            return simpleTitle1;
        }

        public void setSimpleTitle1(String simpleTitle1) {
            this.simpleTitle1 = simpleTitle1;
        }

        public String getSimpleTitle2() {
            return simpleTitle2;
        }

        public void setSimpleTitle2(String simpleTitle2) {
            this.simpleTitle2 = simpleTitle2;
        }

        /**
         * The only accessor pair in CardVoBean that substitutes an empty string for null; the two
         * simpleTitle fields, avatarUrl, keeperName and title can still come back null.
         */
        public String getIntro() {
            return intro == null ? "" : intro;
        }

        public void setIntro(String intro) {
            this.intro = intro == null ? "" : intro;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getKeeperName() {
            return keeperName;
        }

        public void setKeeperName(String keeperName) {
            this.keeperName = keeperName;
        }

        public double getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(double serviceScore) {
            this.serviceScore = serviceScore;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Static nested, so it is created without a WechatQrInfoBean; all five strings, including
     * qrCode and expiredInfo, are returned exactly as stored.
     */
    public static class ZoQrCodeInfoVOBean {
        private String title;
        private String qrCode;
        private String keeperName;
        private String companyName;
        private String expiredInfo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getKeeperName() {
            return keeperName;
        }

        public void setKeeperName(String keeperName) {
            this.keeperName = keeperName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getExpiredInfo() {
            return expiredInfo;
        }

        public void setExpiredInfo(String expiredInfo) {
            this.expiredInfo = expiredInfo;
        }
    }
}
