/*
 * Carries three groups of values in nested holders that the outer bean reaches through plain
 * getter and setter pairs: QuoteProjectAdap with string-typed prices, rates, formulas and day
 * values plus a nested SimpleRentPriceAdjust and a list of OwnerAgencyEnumFee, HouseStatusAdap
 * with four int values, and TimeAdap pairing an int with a string. No method computes, validates
 * or converts anything; each setter stores its argument and each getter hands back the stored
 * field. The outer bean and every nested holder implement Serializable, so the whole tree can go
 * through standard Java serialization as one object, provided the list and its elements can too.
 */
package com.gallera.housekeeperhire.model.gainlevel;

import com.gallera.housekeeperhire.model.OwnerAgencyEnumFee;

import java.io.Serializable;
import java.util.List;

public class SystemLevelDetailNewBean implements Serializable {
    /**
     * Null until setQuoteProjectAdap is called, so chaining getQuoteProjectAdap().getX() on an
     * unset bean throws NullPointerException; callers must check it first.
     */
    private QuoteProjectAdap quoteProjectAdap;
    /**
     * Like quoteProjectAdap and timeAdap, this starts as null, and its setter replaces the whole
     * group rather than merging new values into the old one.
     */
    private HouseStatusAdap houseStatusAdap;
    private TimeAdap timeAdap;

    public QuoteProjectAdap getQuoteProjectAdap() {
        return quoteProjectAdap;
    }

    public void setQuoteProjectAdap(QuoteProjectAdap quoteProjectAdap) {
        this.quoteProjectAdap = quoteProjectAdap;
    }

    public HouseStatusAdap getHouseStatusAdap() {
        return houseStatusAdap;
    }

    public void setHouseStatusAdap(HouseStatusAdap houseStatusAdap) {
        this.houseStatusAdap = houseStatusAdap;
    }

    public TimeAdap getTimeAdap() {
        return timeAdap;
    }

    public void setTimeAdap(TimeAdap timeAdap) {
        this.timeAdap = timeAdap;
    }

    /**
     * Holds its values as strings, so no parsing, rounding or unit handling happens here; a price
     * comes back in exactly the text form the caller set.
     */
    public static class QuoteProjectAdap implements Serializable {
        private String rentPriceStr;
        private String decoratePrice;
        private String simpleRentPriceStr;
        /**
         * Optional nested pair of text and button name that stays null unless set.
         */
        private SimpleRentPriceAdjust simpleRentPriceAdjust;
        /**
         * Stored as a string rather than a boolean, so callers must compare its text; an unset
         * field is null, not false.
         */
        private String rentIsDecrease;
        private String rentDecreaseCoefficient;
        /**
         * Kept apart from HouseStatusAdap.vacancyPeriod, which is an int; nothing here keeps the
         * two consistent, so changing one does not update the other.
         */
        private String vacancyDay;
        /**
         * The short and long revenue groups each store a title, a formula and a rate as three
         * independent strings; the formula text is only stored, never evaluated by this class.
         */
        private String shortRevenueTitle;
        private String shortRevenueFormula;
        private String shortRevenueRate;
        private String shareMonthRent;
        private String monthRent;
        private String longRevenueTitle;
        private String longRevenueFormula;
        private String longRevenueRate;
        /**
         * allPeriodTotalRent and totalRent are separate strings, and neither is derived here from
         * monthRent or the rates, so a caller that changes an input must also set the totals
         * itself.
         */
        private String allPeriodTotalRent;
        private String totalRent;
        private String ownerAgencyFee;
        /**
         * The setter keeps the caller's list reference and the getter returns that same reference,
         * so edits to the list by either side show up in this bean; it is null until set.
         */
        private List<OwnerAgencyEnumFee> ownerAgencyFeeEnumList;

        public String getShortRevenueRate() {
            return shortRevenueRate;
        }

        public void setShortRevenueRate(String shortRevenueRate) {
            this.shortRevenueRate = shortRevenueRate;
        }

        public String getShortRevenueTitle() {
            return shortRevenueTitle;
        }

        public void setShortRevenueTitle(String shortRevenueTitle) {
            this.shortRevenueTitle = shortRevenueTitle;
        }

        public String getShortRevenueFormula() {
            return shortRevenueFormula;
        }

        public void setShortRevenueFormula(String shortRevenueFormula) {
            this.shortRevenueFormula = shortRevenueFormula;
        }

        public String getShareMonthRent() {
            return shareMonthRent;
        }

        public void setShareMonthRent(String shareMonthRent) {
            this.shareMonthRent = shareMonthRent;
        }

        public String getMonthRent() {
            return monthRent;
        }

        public void setMonthRent(String monthRent) {
            this.monthRent = monthRent;
        }

        public String getLongRevenueRate() {
            return longRevenueRate;
        }

        public void setLongRevenueRate(String longRevenueRate) {
            this.longRevenueRate = longRevenueRate;
        }

        public String getLongRevenueTitle() {
            return longRevenueTitle;
        }

        public void setLongRevenueTitle(String longRevenueTitle) {
            this.longRevenueTitle = longRevenueTitle;
        }

        public String getLongRevenueFormula() {
            return longRevenueFormula;
        }

        public void setLongRevenueFormula(String longRevenueFormula) {
            this.longRevenueFormula = longRevenueFormula;
        }

        public String getAllPeriodTotalRent() {
            return allPeriodTotalRent;
        }

        public void setAllPeriodTotalRent(String allPeriodTotalRent) {
            this.allPeriodTotalRent = allPeriodTotalRent;
        }

        public String getTotalRent() {
            return totalRent;
        }

        public void setTotalRent(String totalRent) {
            this.totalRent = totalRent;
        }

        public String getRentPriceStr() {
            return rentPriceStr;
        }

        public void setRentPriceStr(String rentPriceStr) {
            this.rentPriceStr = rentPriceStr;
        }

        public String getDecoratePrice() {
            return decoratePrice;
        }

        public void setDecoratePrice(String decoratePrice) {
            this.decoratePrice = decoratePrice;
        }

        public String getSimpleRentPriceStr() {
            return simpleRentPriceStr;
        }

        public void setSimpleRentPriceStr(String simpleRentPriceStr) {
            this.simpleRentPriceStr = simpleRentPriceStr;
        }

        public SimpleRentPriceAdjust getSimpleRentPriceAdjust() {
            return simpleRentPriceAdjust;
        }

        public void setSimpleRentPriceAdjust(SimpleRentPriceAdjust simpleRentPriceAdjust) {
            this.simpleRentPriceAdjust = simpleRentPriceAdjust;
        }

        /**
         * Serializable like its parent, so the whole quote group serializes together; its two
         * strings are only stored and returned.
         */
        public static class SimpleRentPriceAdjust implements Serializable {
            private String text;
            private String buttonName;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getButtonName() {
                return buttonName;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }
        }

        public String getRentIsDecrease() {
            return rentIsDecrease;
        }

        public void setRentIsDecrease(String rentIsDecrease) {
            this.rentIsDecrease = rentIsDecrease;
        }

        public String getRentDecreaseCoefficient() {
            return rentDecreaseCoefficient;
        }

        public void setRentDecreaseCoefficient(String rentDecreaseCoefficient) {
            this.rentDecreaseCoefficient = rentDecreaseCoefficient;
        }

        public String getVacancyDay() {
            return vacancyDay;
        }

        public void setVacancyDay(String vacancyDay) {
            this.vacancyDay = vacancyDay;
        }

        public String getOwnerAgencyFee() {
            return ownerAgencyFee;
        }

        public void setOwnerAgencyFee(String ownerAgencyFee) {
            this.ownerAgencyFee = ownerAgencyFee;
        }

        public List<OwnerAgencyEnumFee> getOwnerAgencyFeeEnumList() {
            return ownerAgencyFeeEnumList;
        }

        public void setOwnerAgencyFeeEnumList(List<OwnerAgencyEnumFee> ownerAgencyFeeEnumList) {
            this.ownerAgencyFeeEnumList = ownerAgencyFeeEnumList;
        }
    }

    /**
     * Its four int fields default to 0 when never set, so a reader cannot tell an unset value from
     * an explicit 0.
     */
    public static class HouseStatusAdap implements Serializable {
        private int decorateType;
        private int vacancyPeriod;
        private int signYear;
        private int notLocal;

        public int getDecorateType() {
            return decorateType;
        }

        public void setDecorateType(int decorateType) {
            this.decorateType = decorateType;
        }

        public int getVacancyPeriod() {
            return vacancyPeriod;
        }

        public void setVacancyPeriod(int vacancyPeriod) {
            this.vacancyPeriod = vacancyPeriod;
        }

        public int getSignYear() {
            return signYear;
        }

        public void setSignYear(int signYear) {
            this.signYear = signYear;
        }

        public int getNotLocal() {
            return notLocal;
        }

        public void setNotLocal(int notLocal) {
            this.notLocal = notLocal;
        }
    }

    public static class TimeAdap implements Serializable {
        /**
         * The int and the string have separate setters and nothing ties them together, so a caller
         * changing expectRentTimeEnum must update expectRentTimeStr itself to keep them matching;
         * the int reads 0 and the string null until set.
         */
        private int expectRentTimeEnum;
        private String expectRentTimeStr;

        public String getExpectRentTimeStr() {
            return expectRentTimeStr;
        }

        public void setExpectRentTimeStr(String expectRentTimeStr) {
            this.expectRentTimeStr = expectRentTimeStr;
        }

        public int getExpectRentTimeEnum() {
            return expectRentTimeEnum;
        }

        public void setExpectRentTimeEnum(int expectRentTimeEnum) {
            this.expectRentTimeEnum = expectRentTimeEnum;
        }
    }
}
