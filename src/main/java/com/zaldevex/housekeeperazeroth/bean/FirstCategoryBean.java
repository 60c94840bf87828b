/*
 * Holds a category's id and name as strings.
 */
package com.zaldevex.housekeeperazeroth.bean;

public class FirstCategoryBean {
    public String id;
    public String name;
}
