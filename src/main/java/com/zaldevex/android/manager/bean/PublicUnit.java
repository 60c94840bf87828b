/*
 * Maps a response whose data is a list of public units, each with a display name and a code.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class PublicUnit extends BaseJson {


    /**
     * name : 公共单元编号
     * code : kong_1
     */

    public List<Data> data;

/**
 * This is an inner, non-static class, so each instance belongs to an enclosing PublicUnit.
 */
public class Data {
    public String name;
    public String code;

}

}
