/*
 * JSON response extending BaseJson whose data part holds a token and a filename; Data is a
 * non-static inner class, so each instance needs an enclosing QnTokenBean.
 */
package com.gallera.housingaudit.evaluate.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class QnTokenBean extends BaseJson {

    public Data data;

    public class Data {
        public String token;
        public String filename;
    }

}
