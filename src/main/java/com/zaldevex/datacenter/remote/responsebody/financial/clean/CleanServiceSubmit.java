/*
 * Mutable holder of three string values, fpicpath, fversion and fdetailDocument, each read and
 * written through a plain getter and setter with no checks. Any value never set reads as null.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.clean;

public class CleanServiceSubmit {
    private String fpicpath;
    private String fversion;
    private String fdetailDocument;

    public String getFdetailDocument() {
        return fdetailDocument;
    }

    public void setFdetailDocument(String fdetailDocument) {
        this.fdetailDocument = fdetailDocument;
    }

    public String getFpicpath() {
        return fpicpath;
    }

    public void setFpicpath(String fpicpath) {
        this.fpicpath = fpicpath;
    }

    public String getFversion() {
        return fversion;
    }

    public void setFversion(String fversion) {
        this.fversion = fversion;
    }
}
