/*
 * Plain id and name pair that does not extend BaseJson.
 */
package com.zaldevex.android.manager.bean;

public class WheelBean {
    public String name;// item名字
    public String id;// item ID

    public WheelBean() {
    }

    /**
     * Takes id first and name second, which is the reverse of the field declaration order.
     */
    public WheelBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
