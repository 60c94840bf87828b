package com.gallera.housekeeperownerreport.model;

import java.io.Serializable;

/**
 * A row title of the sign-scheme table; type names the explanation behind its question icon, and
 * tip1/tip2 are the texts shown beside it.
 */
public class SolutionTitleModel implements Serializable {

    private String title;
    private String type;
    private String tip1;
    private String tip2;

    public SolutionTitleModel(String title) {
        this.title = title;
    }

    public SolutionTitleModel(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTip1() {
        return tip1;
    }

    public void setTip1(String tip1) {
        this.tip1 = tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }
}
