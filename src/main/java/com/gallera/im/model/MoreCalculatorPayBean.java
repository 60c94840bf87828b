package com.gallera.im.model;

import java.util.List;

/** The rent trial (getRentTrial) of a house: the lease terms, for each the payment cycles, for each the yearly pay plan. */
public class MoreCalculatorPayBean {

    private String tenancyTitle;
    public String getTenancyTitle() {
        return tenancyTitle;
    }

    private String paymentTitle;
    public String getPaymentTitle() {
        return paymentTitle;
    }

    private TenancyChoiceBean tenancyChoice;
    public TenancyChoiceBean getTenancyChoice() {
        return tenancyChoice;
    }

    public static class TenancyChoiceBean {

        private List<TenancyItemsBean> tenancyItems;
        public List<TenancyItemsBean> getTenancyItems() {
            return tenancyItems;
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

            private String desc;
            public String getDesc() {
                return desc;
            }

            private String tip;
            public String getTip() {
                return tip;
            }

            private PaymentCycleChoiceBean paymentCycleChoice;
            public PaymentCycleChoiceBean getPaymentCycleChoice() {
                return paymentCycleChoice;
            }

            public static class PaymentCycleChoiceBean {

                private List<PaymentItemsBean> paymentItems;
                public List<PaymentItemsBean> getPaymentItems() {
                    return paymentItems;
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

                    private String desc;
                    public String getDesc() {
                        return desc;
                    }

                    private String tip;
                    public String getTip() {
                        return tip;
                    }

                    private PayPlanBean payPlan;
                    public PayPlanBean getPayPlan() {
                        return payPlan;
                    }

                    public static class PayPlanBean {

                        private List<PayYearsBean> payYears;
                        public List<PayYearsBean> getPayYears() {
                            return payYears;
                        }

                        /** One year of the plan: its fees, free-rent note, period summary and first payment. */
                        public static class PayYearsBean {

                            private String yearLabel;
                            public String getYearLabel() {
                                return yearLabel;
                            }

                            private List<CostItemsBean> costItems;
                            public List<CostItemsBean> getCostItems() {
                                return costItems;
                            }

                            private ExplainBean explain;
                            public ExplainBean getExplain() {
                                return explain;
                            }

                            private PeriodDetailBean periodDetail;
                            public PeriodDetailBean getPeriodDetail() {
                                return periodDetail;
                            }

                            private FirstPayBean firstPay;
                            public FirstPayBean getFirstPay() {
                                return firstPay;
                            }

                            public static class CostItemsBean {

                                private String itemName;
                                public String getItemName() {
                                    return itemName;
                                }

                                private String originalPrice;
                                public String getOriginalPrice() {
                                    return originalPrice;
                                }

                                private String discountedPrice;
                                public String getDiscountedPrice() {
                                    return discountedPrice;
                                }

                                private String unit;
                                public String getUnit() {
                                    return unit;
                                }

                                private String tip;
                                public String getTip() {
                                    return tip;
                                }
                            }

                            public static class ExplainBean {

                                private JumpTermBean jumpTerm;
                                public JumpTermBean getJumpTerm() {
                                    return jumpTerm;
                                }

                                public static class JumpTermBean {

                                    private String text;
                                    public String getText() {
                                        return text;
                                    }
                                }
                            }

                            public static class PeriodDetailBean {

                                private String title;
                                public String getTitle() {
                                    return title;
                                }

                                private String subTitle;
                                public String getSubTitle() {
                                    return subTitle;
                                }

                                private String totalFee;
                                public String getTotalFee() {
                                    return totalFee;
                                }

                                private String totalPeriod;
                                public String getTotalPeriod() {
                                    return totalPeriod;
                                }

                                private String desc;
                                public String getDesc() {
                                    return desc;
                                }
                            }

                            public static class FirstPayBean {

                                private String name;
                                public String getName() {
                                    return name;
                                }

                                private String fee;
                                public String getFee() {
                                    return fee;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
