/*
 * Serializable page of houses: a long total count, page size, page number and the
 * PaladingHouseModel list for that page.
 */
package com.gallera.housekeeperrent.bean;

import java.io.Serializable;
import java.util.List;

public class PaladinHouseBean implements Serializable {
    public long totalCount;
    public int pageSize;
    public int pageNum;

    public List<PaladingHouseModel> houseList;
}
