/*
 * Response model whose data holds the renewal contract value returned after creating a renewal.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class CreateRenew extends BaseJson{
    public Data data;
    public class Data{
        public String renewContract;
    }
}
