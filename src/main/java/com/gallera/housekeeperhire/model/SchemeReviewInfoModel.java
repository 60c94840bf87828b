package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class SchemeReviewInfoModel implements Serializable {
    private String keeperCode;
    private String keeperName;
    private String joinDesc;
    private List<DesignerInfoDto> designerInfos;
    private List<DirectorInfoDto> directorInfos;

    public String getKeeperCode() {
        return keeperCode;
    }

    public void setKeeperCode(String keeperCode) {
        this.keeperCode = keeperCode;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getJoinDesc() {
        return joinDesc;
    }

    public void setJoinDesc(String joinDesc) {
        this.joinDesc = joinDesc;
    }

    public List<DesignerInfoDto> getDesignerInfos() {
        return designerInfos;
    }

    public void setDesignerInfos(List<DesignerInfoDto> designerInfos) {
        this.designerInfos = designerInfos;
    }

    public List<DirectorInfoDto> getDirectorInfos() {
        return directorInfos;
    }

    public void setDirectorInfos(List<DirectorInfoDto> directorInfos) {
        this.directorInfos = directorInfos;
    }

    /**
     * A designer who may join the scheme review.
     */
    public static class DesignerInfoDto implements Serializable {
        private String designerCode;
        private String designerName;

        public String getDesignerCode() {
            return designerCode;
        }

        public void setDesignerCode(String designerCode) {
            this.designerCode = designerCode;
        }

        public String getDesignerName() {
            return designerName;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }
    }

    /**
     * A manager (director) for the scheme review.
     */
    public static class DirectorInfoDto implements Serializable {
        private String directorCode;
        private String directorName;

        public String getDirectorCode() {
            return directorCode;
        }

        public void setDirectorCode(String directorCode) {
            this.directorCode = directorCode;
        }

        public String getDirectorName() {
            return directorName;
        }

        public void setDirectorName(String directorName) {
            this.directorName = directorName;
        }
    }
}
