/*
 * Holds a user's identity-verification record: user id, real name, ID card, order code, a
 * face-test flag and three integer status fields, plus a nested bean for one face-test attempt.
 * All members are plain getters and setters with no checks or derived values.
 */
package com.zaldevex.android.manager.zoauthenticate.model;

public class VerifiedInfo {

    /**
     * These codes differ from the 0/1/2 codes in AuthenticateStateMo, so the two status sets must
     * not be mixed.
     */
    public static final int verifiedResult_unverified = 10; //未认证
    public static final int verifiedResult_success = 1;
    public static final int verifiedResult_failure = 5;

    private String userId;
    private String trueName;
    /**
     * Starts at 0, which matches none of the three constants above, so an object whose status was
     * never set does not read as verifiedResult_unverified.
     */
    private int authenticationStatus;
    private String idCard;
    private String orderCode;
    /**
     * Held as a String rather than a boolean, so callers compare its text instead of testing it
     * directly.
     */
    private String isFinishFaceTest;
    private int safetyCommitmentStatus;
    private int securityAuthorizationStatus;



    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public int getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(int authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }


    public String getIsFinishFaceTest() {
        return isFinishFaceTest;
    }

    public void setIsFinishFaceTest(String isFinishFaceTest) {
        this.isFinishFaceTest = isFinishFaceTest;
    }

    public int getSafetyCommitmentStatus() {
        return safetyCommitmentStatus;
    }

    public void setSafetyCommitmentStatus(int safetyCommitmentStatus) {
        this.safetyCommitmentStatus = safetyCommitmentStatus;
    }

    public int getSecurityAuthorizationStatus() {
        return securityAuthorizationStatus;
    }

    public void setSecurityAuthorizationStatus(int securityAuthorizationStatus) {
        this.securityAuthorizationStatus = securityAuthorizationStatus;
    }

    /**
     * Static nested, so an instance needs no enclosing VerifiedInfo; the outer class keeps no
     * field of this type.
     */
    public static class FaceTestStatusListBean {

        private int faceTestTimes;
        private String passStatus;

        public int getFaceTestTimes() {
            return faceTestTimes;
        }

        public void setFaceTestTimes(int faceTestTimes) {
            this.faceTestTimes = faceTestTimes;
        }

        public String getPassStatus() {
            return passStatus;
        }

        public void setPassStatus(String passStatus) {
            this.passStatus = passStatus;
        }
    }
}
