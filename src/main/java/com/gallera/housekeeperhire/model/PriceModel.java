/*
 * Carries data with hasPriceModel, priceModelDesc and hasPic over the BaseJson fields.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 价格预测
 */
public class PriceModel extends BaseJson {

    public Data data;

    /**
     * Not static, so each Data needs an enclosing PriceModel.
     */
    public class Data {
        public boolean hasPriceModel;
        public String priceModelDesc;
        public boolean hasPic;
    }
}
