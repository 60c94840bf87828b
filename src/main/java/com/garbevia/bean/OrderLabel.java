/*
 * Plain label record; labelType is boxed and may be null, and checked starts false.
 */
package com.garbevia.bean;

public class OrderLabel {
    public String labelName;
    public Integer labelType;
    public boolean checked;
}
