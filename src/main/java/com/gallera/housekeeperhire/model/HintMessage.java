package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

/**
 * A hint shown in the report detail dialog: a header, the detail rows (text and picture) and a
 * footer.
 */
public class HintMessage implements Serializable {
    private String headerMsg;
    private List<DetailDesList> detailDesList;
    private String footerMsg;

    public String getHeaderMsg() {
        return headerMsg;
    }

    public void setHeaderMsg(String headerMsg) {
        this.headerMsg = headerMsg;
    }

    public List<DetailDesList> getDetailDesList() {
        return detailDesList;
    }

    public void setDetailDesList(List<DetailDesList> detailDesList) {
        this.detailDesList = detailDesList;
    }

    public String getFooterMsg() {
        return footerMsg;
    }

    public void setFooterMsg(String footerMsg) {
        this.footerMsg = footerMsg;
    }

    public static class DetailDesList implements Serializable {
        private String des;
        private String url;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
