/*
 * Maps a response whose data is one item's detail record. It has the item fields EffectsBean
 * lists, plus remark, yearNum, a service term string and the isControl flag. Here unitPrice is a
 * double, not text.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class EffectsDetailBean extends BaseJson {

    public EffectsDetail data;

    /**
     * imgUrlList below holds EffectsBean.ImgUrl elements rather than this class, so the two types
     * share fields but are distinct.
     */
    public class ImgUrl {
        public String originUrl;
        public String smallUrl;
        public String largeUrl;
    }

    public class EffectsDetail {

        /**
         * 品牌名称
         */
        public String brandName;
        /**
         * 物品代码
         */
        public long effectId;
        /**
         * 物品名称
         */
        public String articleName;
        /**
         * 一级分类名称
         */
        public String firstTypeName;
        /**
         * 二级分类名称
         */
        public String secondTypeName;
        /**
         * 状态  3代收 1 可领用
         */
        public int amount;
        /**
         * 图片列表
         */
        public ArrayList<EffectsBean.ImgUrl> imgUrlList;
        /**
         * 单价
         */
        public double unitPrice;
        /**
         * 规格
         */
        public String remark;
        /**
         * 年限
         */
        public int yearNum;
        /**
         * Service term kept as text alongside the numeric yearNum.
         */
        public String serviceTermStr;

        /** 1 受控物品，填写取电日期
         * 0非受控物品，不填写取电日期
         */
        public int isControl;
    }
}
