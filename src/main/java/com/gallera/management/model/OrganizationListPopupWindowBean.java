package com.gallera.management.model;

import java.io.Serializable;

public class OrganizationListPopupWindowBean implements Serializable {

    public static class DataBeanPar implements Serializable {
    }
}
