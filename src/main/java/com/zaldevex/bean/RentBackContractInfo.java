/*
 * Declares a contract record with a spell-rent flag and a java.util.Date sign date, plus a list of
 * SpellRentBackContractInfo entries for the spell-rent parties.
 */
package com.zaldevex.bean;

import java.util.Date;
import java.util.List;

public class RentBackContractInfo {

    private String      contractCode;
    private Boolean     spellRent;
    private Date        signDate;
    private String      userPhone;
    private String      userName;
    private String      uid;
    private String      address;

    private List<SpellRentBackContractInfo>  spellRentInfo;
}
