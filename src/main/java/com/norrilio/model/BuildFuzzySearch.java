package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

public class BuildFuzzySearch implements Serializable {

    public static class FuzzySearch implements Serializable {
    }
}
