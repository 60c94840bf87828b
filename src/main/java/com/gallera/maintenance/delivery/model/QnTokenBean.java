/*
 * Response whose data holds a token and a filename; Data is a non-static inner class, so creating
 * one needs an enclosing QnTokenBean instance.
 */
package com.gallera.maintenance.delivery.model;

import com.jaltero.baselibrary.bean.BaseJson;

public class QnTokenBean extends BaseJson {
    public class Data {
        public String token;
        public String filename;

    }

    public Data data;
}
