package com.zaldevex.bean;

import java.util.List;

/** Renewal contract detail: payment nodes, payment tables, totals and contract rows. */
public class ReNewContractDetailBean {
    private String tip;
    private PayNodeInfoBean payNodeInfo;
    private PayDetailInfoBean payDetailInfo;
    private List<PayMoneyInfoListBean> payMoneyInfoList;
    private List<ContractInfoListBean> contractInfoList;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public PayNodeInfoBean getPayNodeInfo() {
        return payNodeInfo;
    }

    public void setPayNodeInfo(PayNodeInfoBean payNodeInfo) {
        this.payNodeInfo = payNodeInfo;
    }

    public PayDetailInfoBean getPayDetailInfo() {
        return payDetailInfo;
    }

    public void setPayDetailInfo(PayDetailInfoBean payDetailInfo) {
        this.payDetailInfo = payDetailInfo;
    }

    public List<PayMoneyInfoListBean> getPayMoneyInfoList() {
        return payMoneyInfoList;
    }

    public void setPayMoneyInfoList(List<PayMoneyInfoListBean> payMoneyInfoList) {
        this.payMoneyInfoList = payMoneyInfoList;
    }

    public List<ContractInfoListBean> getContractInfoList() {
        return contractInfoList;
    }

    public void setContractInfoList(List<ContractInfoListBean> contractInfoList) {
        this.contractInfoList = contractInfoList;
    }

    public static class PayNodeInfoBean {
        private String title;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String name;
            private String value;
            private String status;
            private String desc;
            private String color;
            private String isHignLine;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getIsHignLine() {
                return isHignLine;
            }

            public void setIsHignLine(String isHignLine) {
                this.isHignLine = isHignLine;
            }
        }
    }

    public static class PayDetailInfoBean {
        private String title;
        private List<TablesBean> tables;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<TablesBean> getTables() {
            return tables;
        }

        public void setTables(List<TablesBean> tables) {
            this.tables = tables;
        }

        public static class TablesBean {
            private PayNameBean payName;
            private PayExtraBean payExtra;
            private List<PayListBean> payList;

            public PayNameBean getPayName() {
                return payName;
            }

            public void setPayName(PayNameBean payName) {
                this.payName = payName;
            }

            public PayExtraBean getPayExtra() {
                return payExtra;
            }

            public void setPayExtra(PayExtraBean payExtra) {
                this.payExtra = payExtra;
            }

            public List<PayListBean> getPayList() {
                return payList;
            }

            public void setPayList(List<PayListBean> payList) {
                this.payList = payList;
            }

            public static class PayNameBean {
                private String name;
                private String fee;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getFee() {
                    return fee;
                }

                public void setFee(String fee) {
                    this.fee = fee;
                }
            }

            public static class PayExtraBean {
                private String name;
                private String calculateDesc;
                private String fee;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCalculateDesc() {
                    return calculateDesc;
                }

                public void setCalculateDesc(String calculateDesc) {
                    this.calculateDesc = calculateDesc;
                }

                public String getFee() {
                    return fee;
                }

                public void setFee(String fee) {
                    this.fee = fee;
                }
            }

            public static class PayListBean {
                private String name;
                private String calculateDesc;
                private String fee;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCalculateDesc() {
                    return calculateDesc;
                }

                public void setCalculateDesc(String calculateDesc) {
                    this.calculateDesc = calculateDesc;
                }

                public String getFee() {
                    return fee;
                }

                public void setFee(String fee) {
                    this.fee = fee;
                }
            }
        }
    }

    public static class PayMoneyInfoListBean {
        private String name;
        private String value;
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    public static class ContractInfoListBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
