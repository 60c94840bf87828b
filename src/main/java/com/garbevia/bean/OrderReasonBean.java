/*
 * Wraps a list of reason entries, each a dictionary name and value pair.
 */
package com.garbevia.bean;

import java.util.List;

public class OrderReasonBean {

    /**
     * 设计驳回理由接口
     *
     */

    public List<Reason> reason;

    public class Reason {
        public String dicName;
        public String dicValue;

    }
}
