/*
 * Extends BaseJson with a public data object holding the saved report's number.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

public class SaveSurveyReport extends BaseJson {

    public Data data;

    public class Data{
        public String reportNum;
    }
}
