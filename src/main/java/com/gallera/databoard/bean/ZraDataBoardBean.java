/*
 * Holds the content of a board split into three sections: business, management and stock, each a
 * nested bean built mostly from DataBoardValueBean entries. The business section also carries
 * channel entries, a list of card values and a single ReportBusinessVoBean whose counts and rates
 * are all Strings. Every class here only stores and returns what is set, so fields begin null or 0
 * and lists are kept as the caller's own instances. A caller fills the sections independently, and
 * none of them requires another to be set first.
 */
package com.gallera.databoard.bean;

import java.util.List;

public class ZraDataBoardBean {


    /**
     * Each of the three sections stays null when unset, so readers must check it before walking
     * into its lists.
     */
    private BusinessBoardVoBean businessBoardVo;
    private ManagementBoardVoBean managementBoardVo;
    private ReportStockVoBean reportStockVo;

    public BusinessBoardVoBean getBusinessBoardVo() {
        return businessBoardVo;
    }

    public void setBusinessBoardVo(BusinessBoardVoBean businessBoardVo) {
        this.businessBoardVo = businessBoardVo;
    }

    public ManagementBoardVoBean getManagementBoardVo() {
        return managementBoardVo;
    }

    public void setManagementBoardVo(ManagementBoardVoBean managementBoardVo) {
        this.managementBoardVo = managementBoardVo;
    }

    public ReportStockVoBean getReportStockVo() {
        return reportStockVo;
    }

    public void setReportStockVo(ReportStockVoBean reportStockVo) {
        this.reportStockVo = reportStockVo;
    }

    /**
     * Stock section, made of one tabTitle value and a list of indexVos values, both of
     * DataBoardValueBean.
     */
    public static class ReportStockVoBean {

        /**
         * tabTitle is a single value and indexVos is a list, and either may be null independently
         * of the other.
         */
        private DataBoardValueBean tabTitle;
        private List<DataBoardValueBean> indexVos;

        public DataBoardValueBean getTabTitle() {
            return tabTitle;
        }

        public void setTabTitle(DataBoardValueBean tabTitle) {
            this.tabTitle = tabTitle;
        }

        public List<DataBoardValueBean> getIndexVos() {
            return indexVos;
        }

        public void setIndexVos(List<DataBoardValueBean> indexVos) {
            this.indexVos = indexVos;
        }


    }

    /**
     * Management section, made of a title, a manageList and three separate lists named oneLine,
     * twoLine and threeLine. They are independent fields, so nothing enforces how many entries
     * each holds or that they line up with manageList.
     */
    public static class ManagementBoardVoBean {



        private DataBoardValueBean title;
        /**
         * manageList and the three line lists are separate references, and nothing here prevents
         * the same DataBoardValueBean instance from appearing in more than one of them.
         */
        private List<DataBoardValueBean> manageList;

        private List<DataBoardValueBean> twoLine;
        private List<DataBoardValueBean> oneLine;
        private List<DataBoardValueBean> threeLine;

        public DataBoardValueBean getTitle() {
            return title;
        }

        public void setTitle(DataBoardValueBean title) {
            this.title = title;
        }

        public List<DataBoardValueBean> getManageList() {
            return manageList;
        }

        public void setManageList(List<DataBoardValueBean> manageList) {
            this.manageList = manageList;
        }

        public List<DataBoardValueBean> getTwoLine() {
            return twoLine;
        }

        public void setTwoLine(List<DataBoardValueBean> twoLine) {
            this.twoLine = twoLine;
        }

        public List<DataBoardValueBean> getOneLine() {
            return oneLine;
        }

        public void setOneLine(List<DataBoardValueBean> oneLine) {
            this.oneLine = oneLine;
        }

        public List<DataBoardValueBean> getThreeLine() {
            return threeLine;
        }

        public void setThreeLine(List<DataBoardValueBean> threeLine) {
            this.threeLine = threeLine;
        }
    }

    /**
     * Business section, made of a title, channel entries, card values in busDataCardVos and one
     * ReportBusinessVoBean holding the report figures.
     */
    public static class BusinessBoardVoBean {


        private DataBoardValueBean title;
        /**
         * Holds ChannelVoBean entries, the nested type below with only channelId and channelName.
         * It is distinct from ConditionBean.ChannelVosBean, which adds isSelect, so a list of one
         * cannot be assigned to the other without copying.
         */
        private List<ChannelVoBean> channelVos;
        /**
         * One report object, not a list, so this section holds a single projectFid and projectName
         * at a time.
         */
        private ReportBusinessVoBean reportBusinessVo;
        /**
         * A plain list of DataBoardValueBean, so each card uses the same name, middleValue and
         * tips layout as every other value on this board.
         */
        private List<DataBoardValueBean> busDataCardVos;

        public DataBoardValueBean getTitle() {
            return title;
        }

        public void setTitle(DataBoardValueBean title) {
            this.title = title;
        }

        public List<ChannelVoBean> getChannelVos() {
            return channelVos;
        }

        public void setChannelVos(List<ChannelVoBean> channelVos) {
            this.channelVos = channelVos;
        }

        public ReportBusinessVoBean getReportBusinessVo() {
            return reportBusinessVo;
        }

        public void setReportBusinessVo(ReportBusinessVoBean reportBusinessVo) {
            this.reportBusinessVo = reportBusinessVo;
        }

        public List<DataBoardValueBean> getBusDataCardVos() {
            return busDataCardVos;
        }

        public void setBusDataCardVos(List<DataBoardValueBean> busDataCardVos) {
            this.busDataCardVos = busDataCardVos;
        }



        /**
         * Its fields are public as well as having accessors, so code may write channelId and
         * channelName directly and bypass the setters; both routes change the same state.
         */
        public static class ChannelVoBean {

            /**
             * channelId is an int that reads 0 when unset, so 0 cannot be told apart from a
             * missing id by this field alone.
             */
            public int channelId;
            public String channelName;

            public int getChannelId() {
                return channelId;
            }

            public void setChannelId(int channelId) {
                this.channelId = channelId;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }
        }

        /**
         * Report figures for one project: identifying Strings for the project and for zoId and
         * zoName, then counts and rates. Every figure is a String, so values such as rates are
         * carried as the supplied text, and no rate is computed from the counts here.
         */
        public static class ReportBusinessVoBean {

            private String projectFid;
            private String projectName;
            private String zoId;
            private String zoName;
            private String showName;
            /**
             * newSignCount has Ask and Live variants with netNewSignCount beside it. The class
             * stores each one as given and does not check that the variants add up to the total.
             */
            private String newSignCount;
            private String newSignCountAsk;
            private String newSignCountLive;
            private String netNewSignCount;
            /**
             * customerCount follows the same pattern with Ask and Live variants, again with no
             * check between them.
             */
            private String customerCount;
            private String customerCountAsk;
            private String customerCountLive;
            private String surCount;
            /**
             * Spelled lookSignRete in both the field and the accessors, which gives the property
             * the name lookSignRete; renaming the accessors changes that name for anything that
             * reads bean properties.
             */
            private String lookSignRete;
            private String customerSignRate;
            private String businessCount;
            /**
             * businessCountNotZT and inTimeProcessCountNotZT pair with businessCount and
             * inTimeProcessCount, and each field of a pair is stored separately with no
             * consistency check.
             */
            private String businessCountNotZT;
            private String businessLookCount;
            /**
             * pickRate and the other Rate fields are Strings like the counts, so whether they
             * carry a percent sign or a fraction depends on whoever sets them, not on this class.
             */
            private String pickRate;
            private String businessSignRate;
            private String customerLookRate;
            private String businessLookRate;
            private String inTimeProcessCount;
            private String inTimeProcessCountNotZT;
            /**
             * noRealTimeProcessCount sits beside inTimeProcessCount and inTimeRate, and this class
             * does not derive inTimeRate from either count.
             */
            private String noRealTimeProcessCount;
            private String inTimeRate;
            private String businessBelongCount;

            public String getProjectFid() {
                return projectFid;
            }

            public void setProjectFid(String projectFid) {
                this.projectFid = projectFid;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getZoId() {
                return zoId;
            }

            public void setZoId(String zoId) {
                this.zoId = zoId;
            }

            public String getZoName() {
                return zoName;
            }

            public void setZoName(String zoName) {
                this.zoName = zoName;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getNewSignCount() {
                return newSignCount;
            }

            public void setNewSignCount(String newSignCount) {
                this.newSignCount = newSignCount;
            }

            public String getNewSignCountAsk() {
                return newSignCountAsk;
            }

            public void setNewSignCountAsk(String newSignCountAsk) {
                this.newSignCountAsk = newSignCountAsk;
            }

            public String getNewSignCountLive() {
                return newSignCountLive;
            }

            public void setNewSignCountLive(String newSignCountLive) {
                this.newSignCountLive = newSignCountLive;
            }

            public String getNetNewSignCount() {
                return netNewSignCount;
            }

            public void setNetNewSignCount(String netNewSignCount) {
                this.netNewSignCount = netNewSignCount;
            }

            public String getCustomerCount() {
                return customerCount;
            }

            public void setCustomerCount(String customerCount) {
                this.customerCount = customerCount;
            }

            public String getCustomerCountAsk() {
                return customerCountAsk;
            }

            public void setCustomerCountAsk(String customerCountAsk) {
                this.customerCountAsk = customerCountAsk;
            }

            public String getCustomerCountLive() {
                return customerCountLive;
            }

            public void setCustomerCountLive(String customerCountLive) {
                this.customerCountLive = customerCountLive;
            }

            public String getSurCount() {
                return surCount;
            }

            public void setSurCount(String surCount) {
                this.surCount = surCount;
            }

            public String getLookSignRete() {
                return lookSignRete;
            }

            public void setLookSignRete(String lookSignRete) {
                this.lookSignRete = lookSignRete;
            }

            public String getCustomerSignRate() {
                return customerSignRate;
            }

            public void setCustomerSignRate(String customerSignRate) {
                this.customerSignRate = customerSignRate;
            }

            public String getBusinessCount() {
                return businessCount;
            }

            public void setBusinessCount(String businessCount) {
                this.businessCount = businessCount;
            }

            public String getBusinessCountNotZT() {
                return businessCountNotZT;
            }

            public void setBusinessCountNotZT(String businessCountNotZT) {
                this.businessCountNotZT = businessCountNotZT;
            }

            public String getBusinessLookCount() {
                return businessLookCount;
            }

            public void setBusinessLookCount(String businessLookCount) {
                this.businessLookCount = businessLookCount;
            }

            public String getPickRate() {
                return pickRate;
            }

            public void setPickRate(String pickRate) {
                this.pickRate = pickRate;
            }

            public String getBusinessSignRate() {
                return businessSignRate;
            }

            public void setBusinessSignRate(String businessSignRate) {
                this.businessSignRate = businessSignRate;
            }

            public String getCustomerLookRate() {
                return customerLookRate;
            }

            public void setCustomerLookRate(String customerLookRate) {
                this.customerLookRate = customerLookRate;
            }

            public String getBusinessLookRate() {
                return businessLookRate;
            }

            public void setBusinessLookRate(String businessLookRate) {
                this.businessLookRate = businessLookRate;
            }

            public String getInTimeProcessCount() {
                return inTimeProcessCount;
            }

            public void setInTimeProcessCount(String inTimeProcessCount) {
                this.inTimeProcessCount = inTimeProcessCount;
            }

            public String getInTimeProcessCountNotZT() {
                return inTimeProcessCountNotZT;
            }

            public void setInTimeProcessCountNotZT(String inTimeProcessCountNotZT) {
                this.inTimeProcessCountNotZT = inTimeProcessCountNotZT;
            }

            public String getNoRealTimeProcessCount() {
                return noRealTimeProcessCount;
            }

            public void setNoRealTimeProcessCount(String noRealTimeProcessCount) {
                this.noRealTimeProcessCount = noRealTimeProcessCount;
            }

            public String getInTimeRate() {
                return inTimeRate;
            }

            public void setInTimeRate(String inTimeRate) {
                this.inTimeRate = inTimeRate;
            }

            public String getBusinessBelongCount() {
                return businessBelongCount;
            }

            public void setBusinessBelongCount(String businessBelongCount) {
                this.businessBelongCount = businessBelongCount;
            }
        }
    }

}
