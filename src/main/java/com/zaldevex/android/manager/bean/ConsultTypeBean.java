/*
 * Maps a response whose data is a list of consult types, each with an id and a name.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

/**
 * 咨询分类实体
 */
public class ConsultTypeBean extends BaseJson {
    public ArrayList<ConsultTypeData> data;

    public class ConsultTypeData {
        public String consultTypeId;  //typeId
        public String name; //typeName
    }

}
