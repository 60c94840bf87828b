/*
 * Carries one calculation-style answer as plain String fields in three sets, denominator,
 * molecular and percentage, each with its own value, type, label or placeholder, plus
 * calculateType, a name, a description and an int required flag. Only getters and setters exist,
 * so nothing here computes one value from the others or checks that any String holds a number.
 * Callers that do arithmetic must parse these Strings themselves and handle text that does not
 * parse.
 */
package com.gallera.housekeeperbuilding.model;

public class CalculateStyleBean  {

    private String answerDesc;
    private String answerName;
    /**
     * A String, not a number; empty or non-numeric text is stored unchanged.
     */
    private String denominator;
    private String denominatorType;
    private String denominatorLabel;
    private String denominatorPlaceHolder;
    /**
     * Free text; the class restricts it to no set of values and derives no field from it.
     */
    private String calculateType;
    private String percentagePlaceHolder;
    private String molecularPlaceHolder;
    private String molecularType;
    private String molecularLabel;
    /**
     * Stored on its own: setting molecular or denominator does not update it, so the three can
     * disagree unless the caller keeps them in step.
     */
    private String percentage;
    private String percentageLabel;
    private String molecular;
    /**
     * Defaults to 0 when never set, as for any int field.
     */
    private int isMust;

    public int getIsMust() {
        return isMust;
    }

    public void setIsMust(int isMust) {
        this.isMust = isMust;
    }

    public String getAnswerDesc() {
        return answerDesc;
    }

    public void setAnswerDesc(String answerDesc) {
        this.answerDesc = answerDesc;
    }

    public String getAnswerName() {
        return answerName;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    public String getDenominator() {
        return denominator;
    }

    public void setDenominator(String denominator) {
        this.denominator = denominator;
    }

    public String getDenominatorType() {
        return denominatorType;
    }

    public void setDenominatorType(String denominatorType) {
        this.denominatorType = denominatorType;
    }

    public String getDenominatorLabel() {
        return denominatorLabel;
    }

    public void setDenominatorLabel(String denominatorLabel) {
        this.denominatorLabel = denominatorLabel;
    }

    public String getDenominatorPlaceHolder() {
        return denominatorPlaceHolder;
    }

    public void setDenominatorPlaceHolder(String denominatorPlaceHolder) {
        this.denominatorPlaceHolder = denominatorPlaceHolder;
    }

    public String getCalculateType() {
        return calculateType;
    }

    public void setCalculateType(String calculateType) {
        this.calculateType = calculateType;
    }

    public String getPercentagePlaceHolder() {
        return percentagePlaceHolder;
    }

    public void setPercentagePlaceHolder(String percentagePlaceHolder) {
        this.percentagePlaceHolder = percentagePlaceHolder;
    }

    public String getMolecularPlaceHolder() {
        return molecularPlaceHolder;
    }

    public void setMolecularPlaceHolder(String molecularPlaceHolder) {
        this.molecularPlaceHolder = molecularPlaceHolder;
    }

    public String getMolecularType() {
        return molecularType;
    }

    public void setMolecularType(String molecularType) {
        this.molecularType = molecularType;
    }

    public String getMolecularLabel() {
        return molecularLabel;
    }

    public void setMolecularLabel(String molecularLabel) {
        this.molecularLabel = molecularLabel;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getPercentageLabel() {
        return percentageLabel;
    }

    public void setPercentageLabel(String percentageLabel) {
        this.percentageLabel = percentageLabel;
    }

    public String getMolecular() {
        return molecular;
    }

    public void setMolecular(String molecular) {
        this.molecular = molecular;
    }
}
