/*
 * Holds one two-level list of CommonTableModel.TableDataBean cells, indexed as [outer][inner]. The
 * getter returns the stored list itself, so changes to it alter this bean.
 */
package com.gallera.housekeeperrent.bean;

import com.gallera.commonlib.model.CommonTableModel;

import java.util.List;

public class OrganizationSituationBean {


    private List<List<CommonTableModel.TableDataBean>> contentData;

    public List<List<CommonTableModel.TableDataBean>> getContentData() {
        return contentData;
    }

    public void setContentData(List<List<CommonTableModel.TableDataBean>> contentData) {
        this.contentData = contentData;
    }

}
