/*
 * Plain data holder for a dialog's title, description and title image; fields are public and unset
 * ones stay null or 0.
 */
package com.zaldevex.biz_commonsrc.model;

public class DialogEMo {
    public String title;
    public String desc;
    public int titleImage;



    public DialogEMo() {
    }

    public DialogEMo(String title) {
        this.title = title;
    }

    public DialogEMo(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }


}
