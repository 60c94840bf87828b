package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

public class ResblockConditionBean implements Serializable {

    public static class CityListItemBean implements Serializable {
    }
}
