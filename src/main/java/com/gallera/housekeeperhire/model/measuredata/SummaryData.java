/*
 * Holds aggregate figures for measurement verification. These are the correct rate, total count,
 * correct count, a conclusion title and description, an update time, and the average and minimum
 * scores. Every field is a string, so counts, rates and scores are carried as text and must be
 * parsed before any arithmetic.
 */
package com.gallera.housekeeperhire.model.measuredata;

public class SummaryData {
    //正确率
    private String correctRate;
    //测量总数
    private String total;
    //测量正确数量
    private String correctCount;
    //核验结论标题
    private String indexTitle;
    //核验结论描述
    private String indexDesc;
    //数据更新时间
    private String updateTime;
    //评分平均分
    private String correctScoreAve;
    //评分最低分
    private String correctScoreMin;

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    /**
     * total and correctCount are strings, so a rate computed from them needs both parsed first,
     * and a total of "0" would divide by zero. correctRate is stored as its own field and is not
     * derived from these two.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(String correctCount) {
        this.correctCount = correctCount;
    }

    public String getIndexTitle() {
        return indexTitle;
    }

    public void setIndexTitle(String indexTitle) {
        this.indexTitle = indexTitle;
    }

    public String getIndexDesc() {
        return indexDesc;
    }

    public void setIndexDesc(String indexDesc) {
        this.indexDesc = indexDesc;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCorrectScoreAve() {
        return correctScoreAve;
    }

    public void setCorrectScoreAve(String correctScoreAve) {
        this.correctScoreAve = correctScoreAve;
    }

    public String getCorrectScoreMin() {
        return correctScoreMin;
    }

    public void setCorrectScoreMin(String correctScoreMin) {
        this.correctScoreMin = correctScoreMin;
    }
}
