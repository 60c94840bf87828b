/*
 * Carries a service-promise section: a title plus a list of service-type entries. Each entry is a
 * nested bean holding a URL, display text and a code. All of these are plain strings, set and read
 * through accessors without checks.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

import java.util.List;

public class YouPinPromiseBean {
    private String productSerTitle;
    private List<ProductSerTypeListBean> productSerTypeList;

    public String getProductSerTitle() {
        return productSerTitle;
    }

    public void setProductSerTitle(String productSerTitle) {
        this.productSerTitle = productSerTitle;
    }

    /**
     * This returns the held list reference, which stays null until setProductSerTypeList is
     * called.
     */
    public List<ProductSerTypeListBean> getProductSerTypeList() {
        return productSerTypeList;
    }

    public void setProductSerTypeList(List<ProductSerTypeListBean> productSerTypeList) {
        this.productSerTypeList = productSerTypeList;
    }

    /**
     * Because this class is static, an entry can be built on its own without an outer
     * YouPinPromiseBean instance.
     */
    public static class ProductSerTypeListBean {
        private String serviceUrl;
        private String serviceText;
        private String code;

        public String getServiceUrl() {
            return serviceUrl;
        }

        public void setServiceUrl(String serviceUrl) {
            this.serviceUrl = serviceUrl;
        }

        public String getServiceText() {
            return serviceText;
        }

        public void setServiceText(String serviceText) {
            this.serviceText = serviceText;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
