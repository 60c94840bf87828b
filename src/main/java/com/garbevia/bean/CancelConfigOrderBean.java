/*
 * Lists cancel reasons as code-and-name pairs, with one boolean flag alongside.
 */
package com.garbevia.bean;

import java.util.List;

public class CancelConfigOrderBean {


    public boolean autoMakeSelect;
    public List<CancelReason> reasons;


    public class CancelReason {

        public String typeCode;
        public String typeName;
    }
}
