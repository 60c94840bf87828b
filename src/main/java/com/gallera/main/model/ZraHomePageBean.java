/*
 * Groups three independent sections: a project section, a business board and a management section.
 * Each section pairs one DataBoardValueBean title with a list of DataBoardValueBean entries. The
 * business board also carries a single ReportBusinessVoBean of figures and a list of
 * ChannelVosBean channels. Nothing here builds, fills or validates the values, and every field is
 * null or zero until its setter runs. Any section can be missing on its own, so readers should
 * null-check each section, its title and its list before use.
 */
package com.gallera.main.model;

import java.util.List;

public class ZraHomePageBean {

    private ProjectHomeVoBean projectHomeVo;
    private BusinessBoardVoBean businessBoardVo;
    private ManagementHomeVoBean managementHomeVo;

    public ManagementHomeVoBean getManagementHomeVo() {
        return managementHomeVo;
    }

    /**
     * Setters replace the whole section reference and leave the previous section object unchanged,
     * so code still holding the old object keeps the old values.
     */
    public void setManagementHomeVo(ManagementHomeVoBean managementHomeVo) {
        this.managementHomeVo = managementHomeVo;
    }

    public BusinessBoardVoBean getBusinessBoardVo() {
        return businessBoardVo;
    }

    public void setBusinessBoardVo(BusinessBoardVoBean businessBoardVo) {
        this.businessBoardVo = businessBoardVo;
    }

    public ProjectHomeVoBean getProjectHomeVo() {
        return projectHomeVo;
    }

    public void setProjectHomeVo(ProjectHomeVoBean projectHomeVo) {
        this.projectHomeVo = projectHomeVo;
    }


    /**
     * Has the same shape as ManagementHomeVoBean, one title plus a list and both of type
     * DataBoardValueBean. Only the list field differs, projectList against manageList, so code
     * handling both sections must call the matching getter.
     */
    public static class ProjectHomeVoBean {

        private DataBoardValueBean title;
        /**
         * The getter hands back this list reference itself, not a copy, so sorting or filtering
         * the returned list changes what later readers of this bean see.
         */
        private List<DataBoardValueBean> projectList;

        public DataBoardValueBean getTitle() {
            return title;
        }

        public void setTitle(DataBoardValueBean title) {
            this.title = title;
        }

        public List<DataBoardValueBean> getProjectList() {
            return projectList;
        }

        public void setProjectList(List<DataBoardValueBean> projectList) {
            this.projectList = projectList;
        }


    }

    /**
     * Unlike the other two sections, this one holds a single report object and a channel list
     * besides its title and card list. ReportBusinessVoBean and ChannelVosBean are nested here, so
     * outside code names them ZraHomePageBean.BusinessBoardVoBean.ReportBusinessVoBean and
     * ZraHomePageBean.BusinessBoardVoBean.ChannelVosBean.
     */
    public static class BusinessBoardVoBean {

        private DataBoardValueBean title;
        /**
         * This is a single object rather than a list, so the board carries at most one set of
         * report figures, and it is null until set.
         */
        private ReportBusinessVoBean reportBusinessVo;
        /**
         * Cards reuse DataBoardValueBean, the same type as the titles, so code that handles that
         * type works for titles, cards and the other sections' lists alike.
         */
        private List<DataBoardValueBean> busDataCardVos;
        private List<ChannelVosBean> channelVos;

        public DataBoardValueBean getTitle() {
            return title;
        }

        public void setTitle(DataBoardValueBean title) {
            this.title = title;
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

        public List<ChannelVosBean> getChannelVos() {
            return channelVos;
        }

        public void setChannelVos(List<ChannelVosBean> channelVos) {
            this.channelVos = channelVos;
        }



        /**
         * Pairs an int id with a String name, and nothing ties the two together.
         */
        public static class ChannelVosBean {

            /**
             * The id is a primitive int, so one that was never set reads as 0 and can't be told
             * apart from a real id of 0.
             */
            private int channelId;
            private String channelName;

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
         * Has thirty fields, all Strings, including every count and rate, and none of them is
         * derived from another. For example, netNewSignCount is not computed from newSignCount.
         * The accessors are in a different order from the fields, so look them up by name.
         */
        public static class ReportBusinessVoBean {

            /**
             * projectName with projectFid and zoName with zoId are set independently, so setting
             * one without the other leaves a pair mismatched.
             */
            private String projectName;
            private String projectFid;
            private String zoName;
            private String zoId;
            /**
             * Rates are Strings, so compareTo orders them by character, not by value: "9" sorts
             * after "10". Parse them first if they must be ordered or averaged.
             */
            private String checkinRate;
            private String inTimeRate;
            /**
             * Counts are Strings too, so joining "12" and "3" with + gives "123", not 15. Convert
             * with Integer.parseInt before adding; it throws NumberFormatException for null or
             * non-numeric text.
             */
            private String inTimeProcessCount;
            private String inTimeProcessCountNotZT;
            private String noRealTimeProcessCount;
            private String surCount;
            private String businessBelongCount;
            private String businessCount;
            private String businessCountNotZT;
            private String businessLookCount;
            private String customerCount;
            /**
             * The Ask and Live variants are stored apart from the totals. customerCountAsk "2" and
             * customerCountLive "3" leave customerCount at whatever was set, not "5".
             */
            private String customerCountAsk;
            private String customerCountLive;
            private String newSignCount;
            private String newSignCountAsk;
            private String newSignCountLive;
            private String netNewSignCount;
            private String pickRate;
            private String businessLookRate;
            private String businessSignRate;
            private String lookSignRete;
            private String customerLookRate;
            private String customerSignRate;
            private String continueContractCount;
            /**
             * traceId and showName have no format check, so an empty or null value passes through
             * unchanged.
             */
            private String traceId;
            private String showName;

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

            public String getSurCount() {
                return surCount;
            }

            public void setSurCount(String surCount) {
                this.surCount = surCount;
            }

            public String getBusinessBelongCount() {
                return businessBelongCount;
            }

            public void setBusinessBelongCount(String businessBelongCount) {
                this.businessBelongCount = businessBelongCount;
            }

            public String getNoRealTimeProcessCount() {
                return noRealTimeProcessCount;
            }

            public void setNoRealTimeProcessCount(String noRealTimeProcessCount) {
                this.noRealTimeProcessCount = noRealTimeProcessCount;
            }

            public String getTraceId() {
                return traceId;
            }

            public void setTraceId(String traceId) {
                this.traceId = traceId;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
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

            public String getInTimeRate() {
                return inTimeRate;
            }

            public void setInTimeRate(String inTimeRate) {
                this.inTimeRate = inTimeRate;
            }

            public String getPickRate() {
                return pickRate;
            }

            public void setPickRate(String pickRate) {
                this.pickRate = pickRate;
            }

            public String getBusinessLookRate() {
                return businessLookRate;
            }

            public void setBusinessLookRate(String businessLookRate) {
                this.businessLookRate = businessLookRate;
            }

            public String getBusinessSignRate() {
                return businessSignRate;
            }

            public void setBusinessSignRate(String businessSignRate) {
                this.businessSignRate = businessSignRate;
            }

            public String getLookSignRete() {
                return lookSignRete;
            }

            public void setLookSignRete(String lookSignRete) {
                this.lookSignRete = lookSignRete;
            }

            public String getCustomerLookRate() {
                return customerLookRate;
            }

            public void setCustomerLookRate(String customerLookRate) {
                this.customerLookRate = customerLookRate;
            }

            public String getCustomerSignRate() {
                return customerSignRate;
            }

            public void setCustomerSignRate(String customerSignRate) {
                this.customerSignRate = customerSignRate;
            }

            public String getContinueContractCount() {
                return continueContractCount;
            }

            public void setContinueContractCount(String continueContractCount) {
                this.continueContractCount = continueContractCount;
            }

            public String getCheckinRate() {
                return checkinRate;
            }

            public void setCheckinRate(String checkinRate) {
                this.checkinRate = checkinRate;
            }
        }



    }

    /**
     * Mirrors ProjectHomeVoBean, and manageList can be null or empty whatever title holds, so
     * check both.
     */
    public static class ManagementHomeVoBean {

        private DataBoardValueBean title;
        private List<DataBoardValueBean> manageList;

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

    }
}
