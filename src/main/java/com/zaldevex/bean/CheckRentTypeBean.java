/*
 * Response model whose data reports whether a rent type can be used and, if not, the reason.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class CheckRentTypeBean extends BaseJson {
    public Data data;

    public class Data {
        public boolean canUse;
        public String reason;
    }
}
