package com.jaltero.baselibrary.bean;

/**
 * One option of a picker: the name shown and the id sent back.
 */
public class PickerViewBean {

    private String name;
    private String id;

    public PickerViewBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
