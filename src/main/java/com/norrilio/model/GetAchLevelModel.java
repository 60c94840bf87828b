package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

public class GetAchLevelModel implements Serializable {

    public static class LevelItem implements Serializable {
    }

    public static class SortItem implements Serializable {
    }
}
