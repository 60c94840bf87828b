/*
 * Holds payment parameters as strings: a timestamp, a sign, a transaction id, a partner id, an
 * order number, a package value, card values and a current amount. Getter and setter names follow
 * the underscored field names, and every setter stores its argument as given with no checks or
 * conversion.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.repair;

/**
 *
 * 支付信息参数
 *
 */
public class RepairOrderInfoMo {
        private String timestamp;
        /**
         * The sign is only stored here; nothing in this class builds or checks it.
         */
        private String sign;
        private String trans_id;
        private String partnerid;
        /** 订单号 */
        private String merorder_id;
        /**
         * The leading underscore is needed because package is a reserved Java keyword and cannot
         * be a field name.
         */
        private String _package;
        private String card_values;
        /**
         * The amount is kept as a String, so any arithmetic needs parsing by the caller, which
         * fails on non-numeric text.
         */
        private String current_money;

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getTrans_id() {
            return trans_id;
        }

        public void setTrans_id(String trans_id) {
            this.trans_id = trans_id;
        }

        public String getMerorder_id() {
            return merorder_id;
        }

        public void setMerorder_id(String merorder_id) {
            this.merorder_id = merorder_id;
        }

        public String getCard_values() {
            return card_values;
        }

        public void setCard_values(String card_values) {
            this.card_values = card_values;
        }

        public String getCurrent_money() {
            return current_money;
        }

        public void setCurrent_money(String current_money) {
            this.current_money = current_money;
        }

        public String get_package() {
            return _package;
        }

        public void set_package(String _package) {
            this._package = _package;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
