/*
 * Response model whose data carries one int flag telling whether goods can be returned.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ConfirmNewSign extends BaseJson{
    public Data data;

    public class Data{
        //判断是否可以退品 0不可退   1可退
        public int isCanProperty;
    }
}
