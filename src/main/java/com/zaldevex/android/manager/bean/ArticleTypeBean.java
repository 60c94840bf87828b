/*
 * Response extending BaseJson whose data pairs a first-level and a second-level article type, each
 * a KeyValueBean.KeyValueData.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ArticleTypeBean extends BaseJson {
    public ArticleTypeData data;

    public class ArticleTypeData {
        public KeyValueBean.KeyValueData firstType;
        public KeyValueBean.KeyValueData secondType;

        public ArticleTypeData() {
        }
    }
}
