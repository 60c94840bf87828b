/*
 * Response model listing rent-back reasons, each an int type code paired with its description
 * text.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class BackRentReasonBean extends BaseJson{

    public Data data;

    public class Data {

        public List<ReasonList> rentBackReasonTypeList;

    }

    public class ReasonList{
        public String rentBackReasonDesc;
        public int rentBackReasonType;
    }
}
