/*
 * Wraps a single boolean that is false until set.
 */
package com.garbevia.bean;

public class CheckMeasureDate {

    public boolean isDateEeffective;


}
