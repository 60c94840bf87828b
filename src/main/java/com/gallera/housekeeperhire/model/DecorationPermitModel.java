/*
 * Holds a string flag for whether a decoration permit applies, plus a title, a list of material
 * strings and a tail string. The class only stores these values and checks none of them.
 */
package com.gallera.housekeeperhire.model;

import java.util.ArrayList;

public class DecorationPermitModel {

    /**
     * Kept as a string rather than a boolean, so callers compare its text; it is null until set.
     */
    private String isDecorationPermit;
    private String decorationPermitMaterialsTitle;
    /**
     * Typed as ArrayList in both accessors, so a setter caller must pass an ArrayList, not just
     * any List. The getter returns the stored list itself.
     */
    private ArrayList<String> decorationPermitMaterialsList;
    private String decorationPermitMaterialsTail;

    public String getIsDecorationPermit() {
        return isDecorationPermit;
    }

    public void setIsDecorationPermit(String isDecorationPermit) {
        this.isDecorationPermit = isDecorationPermit;
    }

    public String getDecorationPermitMaterialsTitle() {
        return decorationPermitMaterialsTitle;
    }

    public void setDecorationPermitMaterialsTitle(String decorationPermitMaterialsTitle) {
        this.decorationPermitMaterialsTitle = decorationPermitMaterialsTitle;
    }

    public ArrayList<String> getDecorationPermitMaterialsList() {
        return decorationPermitMaterialsList;
    }

    public void setDecorationPermitMaterialsList(ArrayList<String> decorationPermitMaterialsList) {
        this.decorationPermitMaterialsList = decorationPermitMaterialsList;
    }

    public String getDecorationPermitMaterialsTail() {
        return decorationPermitMaterialsTail;
    }

    public void setDecorationPermitMaterialsTail(String decorationPermitMaterialsTail) {
        this.decorationPermitMaterialsTail = decorationPermitMaterialsTail;
    }



}
