/*
 * Credit gateway request body describing one education record: college name, degree, entrance and
 * graduation years, and education type. The constructor sets all of them in that order.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

public class CreditEducationReqBody extends BaseCreditGateWayReqBody{

    private String collegeName;

    /**
     * degree and educationType are int codes passed through as given, with no mapping or range
     * check here.
     */
    private int degree;

    private int entranceYear;

    private int graduateYear;

    private int educationType;

    /**
     * The years are not compared, so a graduateYear earlier than entranceYear is stored as given.
     * uid has already been set by the base constructor when these assignments run.
     */
    public CreditEducationReqBody(String collegeName, int degree, int entranceYear, int graduateYear, int educationType) {
        this.collegeName = collegeName;
        this.degree = degree;
        this.entranceYear = entranceYear;
        this.graduateYear = graduateYear;
        this.educationType = educationType;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public int getEntranceYear() {
        return entranceYear;
    }

    public void setEntranceYear(int entranceYear) {
        this.entranceYear = entranceYear;
    }

    public int getGraduateYear() {
        return graduateYear;
    }

    public void setGraduateYear(int graduateYear) {
        this.graduateYear = graduateYear;
    }

    public int getEducationType() {
        return educationType;
    }

    public void setEducationType(int educationType) {
        this.educationType = educationType;
    }
}
