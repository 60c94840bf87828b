/*
 * Holds one course record as a plain mutable bean: every field is private, starts as null or 0,
 * and is read and written only through its matching getter and setter, which store and return
 * values as given with no checks, parsing or derived values. Text such as dates and URLs stays in
 * String form, and scores and counts stay as int, so any formatting or conversion happens in
 * whatever code fills or reads the bean.
 */
package com.gallera.home.bean;

/**
* <p>事业部课程bean</p>
*/
public class HomeCourseBean {

    /**
     * Stays null until setId is called; the class never fills it itself.
     */
    private String id;
    private String knowledgno;
    private String knowledgeUrl;
    /**
     * Separate from uploadDate and newVersionUploaddate; the three date strings are set
     * independently and none is parsed or compared here.
     */
    private String upDateDate;
    private String title;
    private String summary;
    private String author;
    private String uploadDate;
    private String uploadUserName;
    private String knowledgeType;
    private String knowledgeContent;
    private String lecturesteachername;
    /**
     * Stored as given, not computed from totalcommentscore and totalcommentscorecount; being an
     * int, it can only hold a whole-number score.
     */
    private int averagecommentscore;
    private int totalcommentscore;
    /**
     * Counts the scores that make up totalcommentscore; nothing here keeps the two in step, so the
     * caller must set each one.
     */
    private int totalcommentscorecount;
    /**
     * This and the next two counters default to 0 when the source never sets them, so 0 cannot
     * tell an unset value from a real zero.
     */
    private int favoritedcount;
    private int supportcount;
    private int readcount;
    private String photoUrl;
    /**
     * Third date string; like the others, it is copied in and out without any format check.
     */
    private String newVersionUploaddate;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getAveragecommentscore() {
        return averagecommentscore;
    }

    public void setAveragecommentscore(int averagecommentscore) {
        this.averagecommentscore = averagecommentscore;
    }

    public int getFavoritedcount() {
        return favoritedcount;
    }

    public void setFavoritedcount(int favoritedcount) {
        this.favoritedcount = favoritedcount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKnowledgeContent() {
        return knowledgeContent;
    }

    public void setKnowledgeContent(String knowledgeContent) {
        this.knowledgeContent = knowledgeContent;
    }

    public String getKnowledgeType() {
        return knowledgeType;
    }

    public void setKnowledgeType(String knowledgeType) {
        this.knowledgeType = knowledgeType;
    }

    public String getKnowledgeUrl() {
        return knowledgeUrl;
    }

    public void setKnowledgeUrl(String knowledgeUrl) {
        this.knowledgeUrl = knowledgeUrl;
    }

    public String getKnowledgno() {
        return knowledgno;
    }

    public void setKnowledgno(String knowledgno) {
        this.knowledgno = knowledgno;
    }

    public String getLecturesteachername() {
        return lecturesteachername;
    }

    public void setLecturesteachername(String lecturesteachername) {
        this.lecturesteachername = lecturesteachername;
    }

    public String getNewVersionUploaddate() {
        return newVersionUploaddate;
    }

    public void setNewVersionUploaddate(String newVersionUploaddate) {
        this.newVersionUploaddate = newVersionUploaddate;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getReadcount() {
        return readcount;
    }

    public void setReadcount(int readcount) {
        this.readcount = readcount;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getSupportcount() {
        return supportcount;
    }

    public void setSupportcount(int supportcount) {
        this.supportcount = supportcount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotalcommentscore() {
        return totalcommentscore;
    }

    public void setTotalcommentscore(int totalcommentscore) {
        this.totalcommentscore = totalcommentscore;
    }

    public int getTotalcommentscorecount() {
        return totalcommentscorecount;
    }

    public void setTotalcommentscorecount(int totalcommentscorecount) {
        this.totalcommentscorecount = totalcommentscorecount;
    }

    public String getUpDateDate() {
        return upDateDate;
    }

    public void setUpDateDate(String upDateDate) {
        this.upDateDate = upDateDate;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getUploadUserName() {
        return uploadUserName;
    }

    public void setUploadUserName(String uploadUserName) {
        this.uploadUserName = uploadUserName;
    }
}
