/*
 * Holds a list of point strings and a list of house entries, each with address, contract code,
 * house code and visit tag. It also holds user tags, each a code value and code name pair.
 */
package com.gallera.customer.bean;

import java.util.ArrayList;

public class HouseSourceCodeAndTag {

    public ArrayList<String> points;
    public ArrayList<houseSourceCode> houseSourceCodes;
    public ArrayList<UserTag> userTags;

    public static class houseSourceCode {

        public String address;
        public String contractCode;
        public String houseSourceCode;
        public String visitTag;
    }

    public static class UserTag {

        public String codeValue;
        public String codeName;
    }
}
