package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

public class GetAchOrganModel implements Serializable {

    public static class OrganItem implements Serializable {
    }
}
