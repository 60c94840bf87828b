/*
 * Wraps the list of renewal grading records in one Serializable object. The list holds
 * RenewBusOppGradeRecordModel entries and is stored and returned by reference, and it is null when
 * unset.
 */
package com.gallera.housekeeperhire.model.renewcontract;

import com.gallera.housekeeperhire.model.renew.RenewBusOppGradeRecordModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 续签评级的记录列表
 */

public class RenewGradeRecordModel implements Serializable {
    private ArrayList<RenewBusOppGradeRecordModel> ratingList;

    public ArrayList<RenewBusOppGradeRecordModel> getRatingList() {
        return ratingList;
    }

    public void setRatingList(ArrayList<RenewBusOppGradeRecordModel> ratingList) {
        this.ratingList = ratingList;
    }
}
