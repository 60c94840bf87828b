/*
 * Maps a response whose data is a list of item records. Each record holds contract and archive
 * codes, brand, name, both category names, an int amount, a unit price as text and image links.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class EffectsBean extends BaseJson {

    public ArrayList<EffectsData> data;

    /**
     * Non-static inner class, so each instance belongs to an enclosing EffectsBean.
     */
    public class EffectsData {

        /**
         * 合同编号
         */
        public String hireContractId;
        /**
         * 存档编号
         */
        public String archivesCode;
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
        public ArrayList<ImgUrl> imgUrlList;
        /**
         * 单价
         */
        public String unitPrice;

    }

    /**
     * Three sizes of one image's URL; EffectsDetailBean's imgUrlList also uses this class for its
     * elements.
     */
    public class ImgUrl {
        public String originUrl;
        public String smallUrl;
        public String largeUrl;
    }

}
