/*
 * Serializable holder of an id and a value, with optional unit and type strings.
 */
package com.gallera.maintenance.delivery.model;

import java.io.Serializable;

public class CalculatorStepSelector implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 2728188869660809201L;

    public String id;

    public String value;
    
    public String unit;
    
    public String type;

    /**
     * Leaves unit and type null.
     */
    public CalculatorStepSelector(String id, String value) {
        super();
        this.id = id;
        this.value = value;
    }
    
    
    public CalculatorStepSelector(String id, String value,String unit,String type) {
        super();
        this.id = id;
        this.value = value;
        this.unit=unit;
        this.type=type;
    }


    @Override
    public String toString() {
        // Leaves out type, and a null unit prints as "null".
        return "id:" + id + ",value:" + value + "unit:" + unit;
    }

}
