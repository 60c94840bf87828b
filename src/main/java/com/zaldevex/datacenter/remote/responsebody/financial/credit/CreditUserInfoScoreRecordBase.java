/*
 * Holds a credit user-info score record as nested plain Java objects with getters and setters and
 * no other logic. The record carries one UserInfoScoreBean. That bean groups identity, work,
 * work-company, education and one further scoring section, next to overall scores, certificate
 * details, a remark and a uid. Each section keeps its own uid, status and score fields, and no
 * code ties them to the parent's values. getData hands back the record itself, so callers reach
 * the sections through getUserInfoScore on the same object. The nested types are inner classes,
 * not static, so every instance is bound to an enclosing outer instance.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.credit;

import com.zaldevex.datacenter.annotation.NoToString;

/**
 * Extends CreditBase, so whatever that base declares travels with the record; this class adds the
 * self-typed data field with its accessors and the userInfoScore section.
 */
public class CreditUserInfoScoreRecordBase extends CreditBase {

    /**
     * Holds whatever setData is given; reading the payload goes through getData, which returns
     * this object rather than this field.
     */
    @NoToString
    private CreditUserInfoScoreRecordBase data;

    /**
     * Stores the reference as given, null included; it does not copy the argument's fields into
     * this object, so getUserInfoScore is unaffected.
     */
    public void setData(CreditUserInfoScoreRecordBase data) {
        this.data = data;
    }

    // The response body is this object itself
    public CreditUserInfoScoreRecordBase getData() {
        // Returning this means getData().getUserInfoScore() and getUserInfoScore() read the same
        // field, whatever setData last stored.
        return this;
    }



    /**
     * Null until setUserInfoScore is called, so callers must null-check before drilling into the
     * nested sections.
     */
    private UserInfoScoreBean userInfoScore;

    public UserInfoScoreBean getUserInfoScore() {

        // Returns the stored reference itself; changes made through it are visible on this record.
        return userInfoScore;
    }

    public void setUserInfoScore(UserInfoScoreBean userInfoScore) {
        // Plain assignment with no copy, so the caller and this record share one UserInfoScoreBean
        // instance afterwards.
        this.userInfoScore = userInfoScore;
    }

    /**
     * Inner (non-static) class: each instance keeps a reference to the outer record that created
     * it, so code outside the outer class builds one as record.new UserInfoScoreBean().
     */
    public class UserInfoScoreBean {
        private UserLinkedinScoreBean userLinkedinScore;
        /**
         * Primitive int, so an absent value reads as 0 and cannot be told apart from a real zero
         * score.
         */
        private int totalScore;
        private UserIdentityBean userIdentity;
        /**
         * Stored independently of totalScore; no code here derives either one from the other.
         */
        private int defScore;
        private String remark;
        private UserWorkBean userWork;
        private UserEducationBean userEducation;
        /**
         * Public field, so direct access and getCertType/setCertType read and write the same
         * value.
         */
        public int certType;
        private String certName;
        /**
         * The parent-level uid; each nested section has its own uid field, and nothing here checks
         * that they match.
         */
        private String uid;

        /**
         * Kept apart from userWork, which also has industry and company-address fields; the two
         * are set separately and never synchronized.
         */
        private UserWorkCompanyBean userWorkCompany;

        public UserWorkCompanyBean getUserWorkCompany() {
            // Returns null until setUserWorkCompany has been called.
            return userWorkCompany;
        }

        public void setUserWorkCompany(UserWorkCompanyBean userWorkCompany) {
            this.userWorkCompany = userWorkCompany;
        }

        public int getCertType() {
            // Returns 0 if certType was never assigned, the int default.
            return certType;
        }

        public void setCertType(int certType) {
            this.certType = certType;
        }

        public String getCertName() {
            // Returns the stored string as is, or null if unset; no trimming or validation happens
            // here.
            return certName;
        }

        public void setCertName(String certName) {
            this.certName = certName;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public UserLinkedinScoreBean getUserLinkedinScore() {
            return userLinkedinScore;
        }

        public void setUserLinkedinScore(UserLinkedinScoreBean userLinkedinScore) {
            this.userLinkedinScore = userLinkedinScore;
        }

        public int getTotalScore() {
            // For example, a record whose totalScore was never set returns 0 here, the same as a
            // record scored 0.
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public UserIdentityBean getUserIdentity() {
            return userIdentity;
        }

        public void setUserIdentity(UserIdentityBean userIdentity) {
            this.userIdentity = userIdentity;
        }

        public int getDefScore() {
            return defScore;
        }

        public void setDefScore(int defScore) {
            // Overwrites the previous value; there is no range check, so negative numbers are kept
            // as given.
            this.defScore = defScore;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public UserWorkBean getUserWork() {
            return userWork;
        }

        public void setUserWork(UserWorkBean userWork) {
            this.userWork = userWork;
        }

        public UserEducationBean getUserEducation() {
            return userEducation;
        }

        public void setUserEducation(UserEducationBean userEducation) {
            this.userEducation = userEducation;
        }

        /**
         * Education section: integer codes (educationType, degree, status) sit beside display
         * strings, and dates appear both as ints and as strings. Setters store each form
         * independently, so updating one leaves its partner unchanged.
         */
        public class UserEducationBean {


            private String uid;
            private int educationType;
            private int degree;
            private String schoolName;
            private int totalScore;
            private int status;
            /**
             * Int form of the graduation date, set apart from graduateDateStr; this class does no
             * conversion between the two.
             */
            private int graduateDate;
            private String degreeStr;
            private int entranceDate;
            private String educationTypeStr;
            private String entranceDateStr;
            /**
             * Section score kept beside totalScore; both are ints and read 0 when unset.
             */
            private int hightScore;
            private String graduateDateStr;

            public String getGraduateDateStr() {
                // Returns the string exactly as stored; no date parsing happens here, so an
                // unparseable value passes through untouched.
                return graduateDateStr;
            }

            public void setGraduateDateStr(String graduateDateStr) {
                this.graduateDateStr = graduateDateStr;
            }

            public String getEntranceDateStr() {
                return entranceDateStr;
            }

            public void setEntranceDateStr(String entranceDateStr) {
                this.entranceDateStr = entranceDateStr;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public String getEducationTypeStr() {
                return educationTypeStr;
            }

            public void setEducationTypeStr(String educationTypeStr) {
                this.educationTypeStr = educationTypeStr;
            }

            public int getEducationType() {
                return educationType;
            }

            public void setEducationType(int educationType) {
                // Changing the code here does not update educationTypeStr; callers must keep the
                // pair consistent themselves.
                this.educationType = educationType;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public int getDegree() {
                return degree;
            }

            public void setDegree(int degree) {
                // Same pairing as educationType: degreeStr is not refreshed by this setter.
                this.degree = degree;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getGraduateDate() {
                return graduateDate;
            }

            public void setGraduateDate(int graduateDate) {
                this.graduateDate = graduateDate;
            }

            public String getDegreeStr() {
                return degreeStr;
            }

            public void setDegreeStr(String degreeStr) {
                this.degreeStr = degreeStr;
            }

            public int getEntranceDate() {
                return entranceDate;
            }

            public void setEntranceDate(int entranceDate) {
                this.entranceDate = entranceDate;
            }

            public int getHightScore() {
                return hightScore;
            }

            public void setHightScore(int hightScore) {
                this.hightScore = hightScore;
            }
        }

        /**
         * Work section: employer, address, industry, emergency contact and voucher details plus
         * scores and status. Like the other sections it holds its own uid and scores, unlinked to
         * the parent's.
         */
        public class UserWorkBean {
            private String uid;
            private String emergencyContactRelation;
            private int totalScore;
            private String emergencyContactPerson;
            private int status;
            private String companyAddr;
            private String unitName;
            private String voucher;
            private int hightScore;
            /**
             * Phone numbers are plain strings stored exactly as assigned, with no format check in
             * this class.
             */
            private String emergencyContactPersonPhone;
            private String voucherPhone;
            /**
             * Int id, 0 when unset, stored separately from industryName, so an id and a name set
             * by different calls can disagree.
             */
            private int industryId;
            private String industryName;

            public int getIndustryId() {
                return industryId;
            }

            public void setIndustryId(int industryId) {
                // Does not touch industryName or the work-company section's industryId.
                this.industryId = industryId;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getEmergencyContactRelation() {
                return emergencyContactRelation;
            }

            public void setEmergencyContactRelation(String emergencyContactRelation) {
                this.emergencyContactRelation = emergencyContactRelation;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public String getEmergencyContactPerson() {
                return emergencyContactPerson;
            }

            public void setEmergencyContactPerson(String emergencyContactPerson) {
                this.emergencyContactPerson = emergencyContactPerson;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                // Status is an int code with no allowed range enforced here; any value is stored.
                this.status = status;
            }

            public String getCompanyAddr() {
                return companyAddr;
            }

            public void setCompanyAddr(String companyAddr) {
                this.companyAddr = companyAddr;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getVoucher() {
                return voucher;
            }

            public void setVoucher(String voucher) {
                this.voucher = voucher;
            }

            public int getHightScore() {
                return hightScore;
            }

            public void setHightScore(int hightScore) {
                this.hightScore = hightScore;
            }

            public String getEmergencyContactPersonPhone() {
                return emergencyContactPersonPhone;
            }

            public void setEmergencyContactPersonPhone(String emergencyContactPersonPhone) {
                this.emergencyContactPersonPhone = emergencyContactPersonPhone;
            }

            public String getVoucherPhone() {
                return voucherPhone;
            }

            public void setVoucherPhone(String voucherPhone) {
                this.voucherPhone = voucherPhone;
            }
        }

        /**
         * Identity section. The three certificate image fields are typed Object, so they accept
         * any assigned value, and readers must check the runtime type before use.
         */
        public class UserIdentityBean {
            private String uid;
            private int totalScore;
            private String phone;
            private int status;
            private int fromSource;
            /**
             * Object rather than String; getCertHandheldUrl returns it untyped, which may be a
             * String, another type or null.
             */
            private Object certHandheldUrl;
            private Object certPositiveUrl;
            private String userName;
            private String certificateNum;
            private int hightScore;
            /**
             * Separate from the parent's certType; the two are never compared or copied here.
             */
            private int certificateType;
            private Object certReverseUrl;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getFromSource() {
                return fromSource;
            }

            public void setFromSource(int fromSource) {
                this.fromSource = fromSource;
            }

            public Object getCertPositiveUrl() {
                // Returns Object, so a caller wanting text must test with instanceof and cast,
                // handling null.
                return certPositiveUrl;
            }

            public void setCertPositiveUrl(Object certPositiveUrl) {
                this.certPositiveUrl = certPositiveUrl;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Returned exactly as stored; this class applies no masking or formatting to the
             * number.
             */
            public String getCertificateNum() {
                return certificateNum;
            }

            public void setCertificateNum(String certificateNum) {
                this.certificateNum = certificateNum;
            }

            public Object getCertHandheldUrl() {
                return certHandheldUrl;
            }

            public void setCertHandheldUrl(Object certHandheldUrl) {
                this.certHandheldUrl = certHandheldUrl;
            }

            public int getHightScore() {
                return hightScore;
            }

            public void setHightScore(int hightScore) {
                this.hightScore = hightScore;
            }

            public int getCertificateType() {
                return certificateType;
            }

            public void setCertificateType(int certificateType) {
                this.certificateType = certificateType;
            }

            public Object getCertReverseUrl() {
                return certReverseUrl;
            }

            public void setCertReverseUrl(Object certReverseUrl) {
                this.certReverseUrl = certReverseUrl;
            }
        }

        /**
         * Smallest section: only uid, two scores and status, each set on its own with no
         * cross-checks.
         */
        public class UserLinkedinScoreBean {

            private String uid;
            private int totalScore;
            private int hightScore;
            /**
             * Int status, 0 when unset, indistinguishable from an explicit 0.
             */
            private int status;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public int getHightScore() {
                return hightScore;
            }

            public void setHightScore(int hightScore) {
                this.hightScore = hightScore;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Company details for the user's work. It has its own int id plus industry and address
         * fields that share names with UserWorkBean; the classes share no code, so editing one
         * never changes the other.
         */
        public class UserWorkCompanyBean {

            /**
             * Int id, so an unset company reads as id 0.
             */
            private int id;
            private int industryId;
            private String industryName;
            private String uid;
            private int userType;
            private String companyAddr;


            public String getCompanyAddr() {
                // Independent of UserWorkBean.companyAddr; the two may hold different strings.
                return companyAddr;
            }

            public void setCompanyAddr(String companyAddr) {
                this.companyAddr = companyAddr;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public int getIndustryId() {
                return industryId;
            }

            public void setIndustryId(int industryId) {
                this.industryId = industryId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserType() {
                // Returns 0 if userType was never set, since int fields default to zero.
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }
        }
    }


}
