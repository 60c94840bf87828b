package com.gallera.im.model;

import java.util.List;

/** The rent trial (getRentTrial) of a house: the lease terms, for each the payment cycles, for each the yearly pay plan. */
public class MoreCalculatorPayBean {

    private String tenancyTitle;
    public String getTenancyTitle() {
        return tenancyTitle;
    }
    public void setTenancyTitle(String tenancyTitle) {
        this.tenancyTitle = tenancyTitle;
    }

    private String paymentTitle;
    public String getPaymentTitle() {
        return paymentTitle;
    }
    public void setPaymentTitle(String paymentTitle) {
        this.paymentTitle = paymentTitle;
    }

    private TenancyChoiceBean tenancyChoice;
    public TenancyChoiceBean getTenancyChoice() {
        return tenancyChoice;
    }
    public void setTenancyChoice(TenancyChoiceBean tenancyChoice) {
        this.tenancyChoice = tenancyChoice;
    }

    public static class TenancyChoiceBean {

        private List<TenancyItemsBean> tenancyItems;
        public List<TenancyItemsBean> getTenancyItems() {
            return tenancyItems;
        }
        public void setTenancyItems(List<TenancyItemsBean> tenancyItems) {
            this.tenancyItems = tenancyItems;
        }

        /** One lease term; isChoice marks the chosen one. */
        public static class TenancyItemsBean {

            private boolean isChoice;
            public boolean isIsChoice() {
                return isChoice;
            }
            public void setIsChoice(boolean isChoice) {
                this.isChoice = isChoice;
            }

            private String name;
            public String getName() {
                return name;
            }
            public void setName(String name) {
                this.name = name;
            }

            private String desc;
            public String getDesc() {
                return desc;
            }
            public void setDesc(String desc) {
                this.desc = desc;
            }

            private String tip;
            public String getTip() {
                return tip;
            }
            public void setTip(String tip) {
                this.tip = tip;
            }

            private PaymentCycleChoiceBean paymentCycleChoice;
            public PaymentCycleChoiceBean getPaymentCycleChoice() {
                return paymentCycleChoice;
            }
            public void setPaymentCycleChoice(PaymentCycleChoiceBean paymentCycleChoice) {
                this.paymentCycleChoice = paymentCycleChoice;
            }

            public static class PaymentCycleChoiceBean {

                private List<PaymentItemsBean> paymentItems;
                public List<PaymentItemsBean> getPaymentItems() {
                    return paymentItems;
                }
                public void setPaymentItems(List<PaymentItemsBean> paymentItems) {
                    this.paymentItems = paymentItems;
                }

                /** One payment cycle of the term; isChoice marks the chosen one. */
                public static class PaymentItemsBean {

                    private boolean isChoice;
                    public boolean isIsChoice() {
                        return isChoice;
                    }
                    public void setIsChoice(boolean isChoice) {
                        this.isChoice = isChoice;
                    }

                    private String name;
                    public String getName() {
                        return name;
                    }
                    public void setName(String name) {
                        this.name = name;
                    }

                    private String desc;
                    public String getDesc() {
                        return desc;
                    }
                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    private String tip;
                    public String getTip() {
                        return tip;
                    }
                    public void setTip(String tip) {
                        this.tip = tip;
                    }

                    private PayPlanBean payPlan;
                    public PayPlanBean getPayPlan() {
                        return payPlan;
                    }
                    public void setPayPlan(PayPlanBean payPlan) {
                        this.payPlan = payPlan;
                    }

                    public static class PayPlanBean {

                        private List<PayYearsBean> payYears;
                        public List<PayYearsBean> getPayYears() {
                            return payYears;
                        }
                        public void setPayYears(List<PayYearsBean> payYears) {
                            this.payYears = payYears;
                        }

                        /** One year of the plan: its fees, free-rent note, period summary and first payment. */
                        public static class PayYearsBean {

                            private String yearLabel;
                            public String getYearLabel() {
                                return yearLabel;
                            }
                            public void setYearLabel(String yearLabel) {
                                this.yearLabel = yearLabel;
                            }

                            private List<CostItemsBean> costItems;
                            public List<CostItemsBean> getCostItems() {
                                return costItems;
                            }
                            public void setCostItems(List<CostItemsBean> costItems) {
                                this.costItems = costItems;
                            }

                            private ExplainBean explain;
                            public ExplainBean getExplain() {
                                return explain;
                            }
                            public void setExplain(ExplainBean explain) {
                                this.explain = explain;
                            }

                            private PeriodDetailBean periodDetail;
                            public PeriodDetailBean getPeriodDetail() {
                                return periodDetail;
                            }
                            public void setPeriodDetail(PeriodDetailBean periodDetail) {
                                this.periodDetail = periodDetail;
                            }

                            private FirstPayBean firstPay;
                            public FirstPayBean getFirstPay() {
                                return firstPay;
                            }
                            public void setFirstPay(FirstPayBean firstPay) {
                                this.firstPay = firstPay;
                            }

                            public static class CostItemsBean {

                                private String itemName;
                                public String getItemName() {
                                    return itemName;
                                }
                                public void setItemName(String itemName) {
                                    this.itemName = itemName;
                                }

                                private String originalPrice;
                                public String getOriginalPrice() {
                                    return originalPrice;
                                }
                                public void setOriginalPrice(String originalPrice) {
                                    this.originalPrice = originalPrice;
                                }

                                private String discountedPrice;
                                public String getDiscountedPrice() {
                                    return discountedPrice;
                                }
                                public void setDiscountedPrice(String discountedPrice) {
                                    this.discountedPrice = discountedPrice;
                                }

                                private String unit;
                                public String getUnit() {
                                    return unit;
                                }
                                public void setUnit(String unit) {
                                    this.unit = unit;
                                }

                                private String tip;
                                public String getTip() {
                                    return tip;
                                }
                                public void setTip(String tip) {
                                    this.tip = tip;
                                }
                            }

                            public static class ExplainBean {

                                private JumpTermBean jumpTerm;
                                public JumpTermBean getJumpTerm() {
                                    return jumpTerm;
                                }
                                public void setJumpTerm(JumpTermBean jumpTerm) {
                                    this.jumpTerm = jumpTerm;
                                }

                                public static class JumpTermBean {

                                    private String text;
                                    public String getText() {
                                        return text;
                                    }
                                    public void setText(String text) {
                                        this.text = text;
                                    }
                                }
                            }

                            public static class PeriodDetailBean {

                                private String title;
                                public String getTitle() {
                                    return title;
                                }
                                public void setTitle(String title) {
                                    this.title = title;
                                }

                                private String subTitle;
                                public String getSubTitle() {
                                    return subTitle;
                                }
                                public void setSubTitle(String subTitle) {
                                    this.subTitle = subTitle;
                                }

                                private String totalFee;
                                public String getTotalFee() {
                                    return totalFee;
                                }
                                public void setTotalFee(String totalFee) {
                                    this.totalFee = totalFee;
                                }

                                private String totalPeriod;
                                public String getTotalPeriod() {
                                    return totalPeriod;
                                }
                                public void setTotalPeriod(String totalPeriod) {
                                    this.totalPeriod = totalPeriod;
                                }

                                private String desc;
                                public String getDesc() {
                                    return desc;
                                }
                                public void setDesc(String desc) {
                                    this.desc = desc;
                                }
                            }

                            public static class FirstPayBean {

                                private String name;
                                public String getName() {
                                    return name;
                                }
                                public void setName(String name) {
                                    this.name = name;
                                }

                                private String fee;
                                public String getFee() {
                                    return fee;
                                }
                                public void setFee(String fee) {
                                    this.fee = fee;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
