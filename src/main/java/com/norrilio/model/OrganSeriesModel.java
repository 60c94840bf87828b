package com.norrilio.model;

import java.io.Serializable;

/**
 * The organisation series. OrganSeriesFragment keeps a list of its rows but reads nothing from
 * them, so a row carries no fields yet.
 */
public class OrganSeriesModel implements Serializable {

    /** A row of the series. */
    public static class ListBean implements Serializable {
    }
}
