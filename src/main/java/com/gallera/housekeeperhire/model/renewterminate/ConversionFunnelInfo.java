/*
 * Serializable holder for a four-stage funnel: renewBusOpp, renewSurvey, renewQuote and renew,
 * each with a title and a count. It also carries a rate from each stage to the next, an overall
 * renewBusOpp-to-renewal rate, a title, an update time and a TargetItemDescResponse description
 * block. Every value is text, and nothing here parses the counts or checks that the rates agree
 * with them.
 */
package com.gallera.housekeeperhire.model.renewterminate;

import java.io.Serializable;

public class ConversionFunnelInfo implements Serializable {

    private String title;
    /**
     * The overall rate is stored on its own, not computed. With counts 100, 50, 20 and 10 one
     * would expect step rates of 50%, 40% and 50% and an overall 10%, but no code here derives or
     * compares these values.
     */
    private String renewBusOppToRenewalRate;

    private String renewBusOppTitle;
    private String renewBusOppCount;
    /**
     * Each stage's rate field is named after the stage that follows it. This one runs from the
     * renewBusOpp stage to the survey stage.
     */
    private String renewBusOppToSurveyRate;

    private String renewSurveyTitle;
    private String renewSurveyCount;
    private String renewSurveyToQuoteRate;

    private String renewQuoteTitle;
    private String renewQuoteCount;
    /**
     * The last step rate. The renew stage after it has only a title and a count, with no rate of
     * its own.
     */
    private String renewQuoteToRenewalRate;

    private String renewTitle;
    private String renewCount;
    /**
     * Kept as a String; no date or time format is parsed or enforced here.
     */
    private String targetUpdateTime;

    /**
     * Same type that RenewBusOppDealForecastInfo holds in its own targetDescInfo, so both views
     * can share one description renderer.
     */
    private TargetItemDescResponse targetDescInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRenewBusOppToRenewalRate() {
        return renewBusOppToRenewalRate;
    }

    public void setRenewBusOppToRenewalRate(String renewBusOppToRenewalRate) {
        this.renewBusOppToRenewalRate = renewBusOppToRenewalRate;
    }

    public String getRenewBusOppTitle() {
        return renewBusOppTitle;
    }

    public void setRenewBusOppTitle(String renewBusOppTitle) {
        this.renewBusOppTitle = renewBusOppTitle;
    }

    public String getRenewBusOppCount() {
        return renewBusOppCount;
    }

    public void setRenewBusOppCount(String renewBusOppCount) {
        this.renewBusOppCount = renewBusOppCount;
    }

    public String getRenewBusOppToSurveyRate() {
        return renewBusOppToSurveyRate;
    }

    public void setRenewBusOppToSurveyRate(String renewBusOppToSurveyRate) {
        this.renewBusOppToSurveyRate = renewBusOppToSurveyRate;
    }

    public String getRenewSurveyTitle() {
        return renewSurveyTitle;
    }

    public void setRenewSurveyTitle(String renewSurveyTitle) {
        this.renewSurveyTitle = renewSurveyTitle;
    }

    public String getRenewSurveyCount() {
        return renewSurveyCount;
    }

    public void setRenewSurveyCount(String renewSurveyCount) {
        this.renewSurveyCount = renewSurveyCount;
    }

    public String getRenewSurveyToQuoteRate() {
        return renewSurveyToQuoteRate;
    }

    public void setRenewSurveyToQuoteRate(String renewSurveyToQuoteRate) {
        this.renewSurveyToQuoteRate = renewSurveyToQuoteRate;
    }

    public String getRenewQuoteTitle() {
        return renewQuoteTitle;
    }

    public void setRenewQuoteTitle(String renewQuoteTitle) {
        this.renewQuoteTitle = renewQuoteTitle;
    }

    public String getRenewQuoteCount() {
        return renewQuoteCount;
    }

    public void setRenewQuoteCount(String renewQuoteCount) {
        this.renewQuoteCount = renewQuoteCount;
    }

    public String getRenewQuoteToRenewalRate() {
        return renewQuoteToRenewalRate;
    }

    public void setRenewQuoteToRenewalRate(String renewQuoteToRenewalRate) {
        this.renewQuoteToRenewalRate = renewQuoteToRenewalRate;
    }

    public String getRenewTitle() {
        return renewTitle;
    }

    public void setRenewTitle(String renewTitle) {
        this.renewTitle = renewTitle;
    }

    public String getRenewCount() {
        return renewCount;
    }

    public void setRenewCount(String renewCount) {
        this.renewCount = renewCount;
    }

    public String getTargetUpdateTime() {
        return targetUpdateTime;
    }

    public void setTargetUpdateTime(String targetUpdateTime) {
        this.targetUpdateTime = targetUpdateTime;
    }

    public TargetItemDescResponse getTargetDescInfo() {
        return targetDescInfo;
    }

    public void setTargetDescInfo(TargetItemDescResponse targetDescInfo) {
        this.targetDescInfo = targetDescInfo;
    }
}
