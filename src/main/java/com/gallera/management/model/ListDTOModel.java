package com.gallera.management.model;

/**
 * Both fields are public and read null until set.
 */
public class ListDTOModel {

    /**
     * text : 5人
     * value : 带看总值
     */

    public String text;
    public String value;
}
