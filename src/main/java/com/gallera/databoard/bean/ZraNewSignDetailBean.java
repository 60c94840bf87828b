/*
 * Holds a table report together with a grouping of projects. reportDataVo carries a title,
 * columnTitles, lineTitles, summary indexVos and per-project detailVos rows, while zoProjectVos
 * lists projects, each with its own zoVos entries of text, projectFid and value. All classes only
 * store what their setters receive, so fields stay null or 0 until set and lists are shared with
 * the caller.
 */
package com.gallera.databoard.bean;

import java.util.List;

/**
 * @desc : 新增签约详表
 */
public class ZraNewSignDetailBean {


    /**
     * reportDataVo and zoProjectVos are set independently, and nothing here links a DetailVosBean
     * projectFid to a ZoProjectVosBean fid.
     */
    private ReportDataVoBean reportDataVo;
    private List<ZoProjectVosBean> zoProjectVos;

    public ReportDataVoBean getReportDataVo() {
        return reportDataVo;
    }

    public void setReportDataVo(ReportDataVoBean reportDataVo) {
        this.reportDataVo = reportDataVo;
    }

    public List<ZoProjectVosBean> getZoProjectVos() {
        return zoProjectVos;
    }

    public void setZoProjectVos(List<ZoProjectVosBean> zoProjectVos) {
        this.zoProjectVos = zoProjectVos;
    }

    public static class ReportDataVoBean {

        private String title;
        /**
         * columnTitles and lineTitles are bare String lists; the code does not check their sizes
         * against detailVos or against each row's indexVos.
         */
        private List<String> columnTitles;
        private List<DetailVosBean> detailVos;
        /**
         * Holds IndexVosBeanX entries, while each DetailVosBean holds IndexVosBean entries. The
         * two types have the same three fields but are distinct, so a list of one cannot be
         * assigned to the other without copying.
         */
        private List<IndexVosBeanX> indexVos;
        private List<String> lineTitles;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getColumnTitles() {
            return columnTitles;
        }

        public void setColumnTitles(List<String> columnTitles) {
            this.columnTitles = columnTitles;
        }

        public List<DetailVosBean> getDetailVos() {
            return detailVos;
        }

        public void setDetailVos(List<DetailVosBean> detailVos) {
            this.detailVos = detailVos;
        }

        public List<IndexVosBeanX> getIndexVos() {
            return indexVos;
        }

        public void setIndexVos(List<IndexVosBeanX> indexVos) {
            this.indexVos = indexVos;
        }

        public List<String> getLineTitles() {
            return lineTitles;
        }

        public void setLineTitles(List<String> lineTitles) {
            this.lineTitles = lineTitles;
        }

        /**
         * Same shape as DetailVosBean.IndexVosBean, with name, middleValue and an int isTips, and
         * without the tips and foreHead fields of DataBoardValueBean.
         */
        public static class IndexVosBeanX {

            private String name;
            private String middleValue;
            /**
             * isTips is an int that defaults to 0, and this type has no tips text to go with it.
             */
            private int isTips;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMiddleValue() {
                return middleValue;
            }

            public void setMiddleValue(String middleValue) {
                this.middleValue = middleValue;
            }

            public int getIsTips() {
                return isTips;
            }

            public void setIsTips(int isTips) {
                this.isTips = isTips;
            }
        }

        /**
         * One row keyed by projectFid and projectName, with its own list of index values.
         */
        public static class DetailVosBean {

            private String projectFid;
            private String projectName;
            private List<IndexVosBean> indexVos;

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectFid() {
                return projectFid;
            }

            public void setProjectFid(String projectFid) {
                this.projectFid = projectFid;
            }


            public List<IndexVosBean> getIndexVos() {
                return indexVos;
            }

            public void setIndexVos(List<IndexVosBean> indexVos) {
                this.indexVos = indexVos;
            }

            /**
             * Per-row value with name, middleValue and isTips. Because it is nested here, it is a
             * separate type from IndexVosBeanX despite having matching fields.
             */
            public static class IndexVosBean {

                private String name;
                private String middleValue;
                private int isTips;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMiddleValue() {
                    return middleValue;
                }

                public void setMiddleValue(String middleValue) {
                    this.middleValue = middleValue;
                }

                public int getIsTips() {
                    return isTips;
                }

                public void setIsTips(int isTips) {
                    this.isTips = isTips;
                }
            }
        }
    }

    /**
     * A project entry identified by fid, rather than projectFid as elsewhere in this file, holding
     * a list of zoVos.
     */
    public static class ZoProjectVosBean {
        private String projectName;
        private String fid;
        private List<ZoVosBean> zoVos;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public List<ZoVosBean> getZoVos() {
            return zoVos;
        }

        public void setZoVos(List<ZoVosBean> zoVos) {
            this.zoVos = zoVos;
        }

        /**
         * One entry with text, value and projectFid. Its projectFid is stored separately from the
         * enclosing entry's fid, and nothing checks that the two match.
         */
        public static class ZoVosBean {

            private String text;
            private String projectFid;
            /**
             * value is a String like text, so any numeric content stays unparsed.
             */
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getProjectFid() {
                return projectFid;
            }

            public void setProjectFid(String projectFid) {
                this.projectFid = projectFid;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
