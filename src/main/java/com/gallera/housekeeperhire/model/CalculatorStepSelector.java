/*
 * A serializable pair of an id and a display value, with optional extra, price and type strings,
 * all kept in public fields. The constructors fill only some fields and leave the rest null.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class CalculatorStepSelector implements Serializable {
    private static final long serialVersionUID = 2728188869660809201L;

    public String id;// 对应需要存入gsnet的object id
    public String value;// 对应的显示值
    public String extra;
    public String price;
    public String type;

    /**
     * This constructor does not set price, which stays null until it is assigned directly.
     */
    public CalculatorStepSelector(String id, String value, String extra, String type){
        this.id = id;
        this.value = value;
        this.extra = extra;
        this.type = type;
    }

    /**
     * extra, price and type stay null after this constructor.
     */
    public CalculatorStepSelector(String id, String value){
        this.id = id;
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints only id and value. For example, id "1" and value "A" give "id:1,value:A", with
        // extra, price and type left out.
        return "id:"+this.id+",value:"+this.value;
    }
}
