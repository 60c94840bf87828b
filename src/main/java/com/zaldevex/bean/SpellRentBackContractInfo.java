/*
 * Declares one spell-rent party's contract code, java.util.Date sign date, phone number and name
 * as private fields.
 */
package com.zaldevex.bean;

import java.util.Date;

public class SpellRentBackContractInfo {

    private String                   contractCode;
    private Date                     signDate;
    private String                   userPhone;
    private String                   userName;
}
