/*
 * Carries two integer values in Data, each reading 0 when never set.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class HomeProgress extends BaseJson{

    public Data data;


    public class Data {

        public int RENT_TARGET;
        public int RENTN;


    }
}
