/*
 * A plain name/code pair with accessors; LookRecord and LookRecordForm each hold a list of these
 * as buttonList.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.data;


public class ButtonInfo2 {


    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
