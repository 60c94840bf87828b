/*
 * One cost row with a name, a cost as text, a show-cost flag and child rows of name, cost and
 * dispatch type.
 */
package com.garbevia.bean;

import java.util.List;

public class RoomCostItemBean {

    /**
     * name : 开荒保洁
     * cost : 1200
     * list : [{"name":"开荒保洁","cost":"600","dispatchType":1},{"name":"木门套线","cost":"600","dispatchType":2}]
     */

    public String name;
    public String cost;

    public String isShowCost;
    public List<ItemList> list;

    public class ItemList {

        public String name;
        public String cost;
        public int dispatchType;
    }
}
