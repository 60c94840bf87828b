/*
 * Holds a total count and a page of PagingResult entries. Each entry carries house and contract
 * codes plus a list of label strings.
 */
package com.garbevia.bean;

import java.util.List;

public class AddConfigOrderBean {

    public int total;
    public List<PagingResult> pagingResult;


    public class PagingResult {

        public String zaldevexVersion;
        public String hirecontractCode;
        public String houseSourceCode;
        public String ratingAddress;
        public String productType;
        public List<String> labels;
    }
}
