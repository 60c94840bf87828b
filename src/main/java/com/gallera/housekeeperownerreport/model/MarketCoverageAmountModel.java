package com.gallera.housekeeperownerreport.model;

import java.io.Serializable;
import java.util.List;

/**
 * Market coverage counts by product and company (proprietor-zo-restful/evaluate/getMarketCoverageAmount), drawn as a bar chart.
 */
public class MarketCoverageAmountModel implements Serializable {
    private List<ProductListBean> productList;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public static class ProductListBean implements Serializable {
        private String productType;
        private List<CompanyListBean> companyList;

        /** The product (rent type) the counts are of; the chart's series name. */
        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public List<CompanyListBean> getCompanyList() {
            return companyList;
        }

        public void setCompanyList(List<CompanyListBean> companyList) {
            this.companyList = companyList;
        }

        public static class CompanyListBean implements Serializable {
            private List<CountListBean> countList;

            public List<CountListBean> getCountList() {
                return countList;
            }

            public void setCountList(List<CountListBean> countList) {
                this.countList = countList;
            }

            public static class CountListBean implements Serializable {
                private String date;
                private double count;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public double getCount() {
                    return count;
                }

                public void setCount(double count) {
                    this.count = count;
                }
            }
        }
    }
}
