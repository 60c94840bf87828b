package com.gallera.service.servicescore.model;

import java.io.Serializable;
import java.util.List;

/**
 * One keeper in the manager's score list: name, code, rank, index cells and labels.
 */
public class NewScoreKeeperList implements Serializable {
    private String keeperName;
    private String keeperCode;
    private String keeperRank;
    private List<KeeperIndex> keeperIndexs;
    private List<String> keeperLabels;

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getKeeperCode() {
        return keeperCode;
    }

    public void setKeeperCode(String keeperCode) {
        this.keeperCode = keeperCode;
    }

    public String getKeeperRank() {
        return keeperRank;
    }

    public void setKeeperRank(String keeperRank) {
        this.keeperRank = keeperRank;
    }

    public List<KeeperIndex> getKeeperIndexs() {
        return keeperIndexs;
    }

    public void setKeeperIndexs(List<KeeperIndex> keeperIndexs) {
        this.keeperIndexs = keeperIndexs;
    }

    public List<String> getKeeperLabels() {
        return keeperLabels;
    }

    public void setKeeperLabels(List<String> keeperLabels) {
        this.keeperLabels = keeperLabels;
    }

    /**
     * One index cell: its title and its value text.
     */
    public static class KeeperIndex implements Serializable {
        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
