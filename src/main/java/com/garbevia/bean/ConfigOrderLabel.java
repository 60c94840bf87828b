/*
 * One order label: a nullable Integer type code and its name.
 */
package com.garbevia.bean;

public class ConfigOrderLabel {

    public Integer labelType;
    public String  labelName;
}
