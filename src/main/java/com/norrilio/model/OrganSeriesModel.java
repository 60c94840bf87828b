package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

public class OrganSeriesModel implements Serializable {

    public static class ListBean implements Serializable {
    }
}
