package com.norrilio.model;

import com.gallera.commonlib.model.CommonTableModel.TableDataBean;
import java.io.Serializable;
import java.util.List;

/**
 * A page of the gain variance rank: title, table rows, whether more pages follow and the rank switches.
 */
public class GainVarianceRankModel implements Serializable {
    private String title;
    private List<List<TableDataBean>> tableData;
    private boolean more;
    private List<ScListDTO> scList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<List<TableDataBean>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<TableDataBean>> tableData) {
        this.tableData = tableData;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public List<ScListDTO> getScList() {
        return scList;
    }

    public void setScList(List<ScListDTO> scList) {
        this.scList = scList;
    }

    /**
     * A rank switch: its name and code.
     */
    public static class ScListDTO implements Serializable {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
