/*
 * Holds an exam's code, introduction and standard text, plus an optional nested ExaminerInfoDTO
 * describing the examiner. Only plain getters and setters are present, so an unset examinerModel
 * stays null and callers must check it before reading examiner fields.
 */
package com.gallera.im.vr.bean;

public class StartExamBean {

    private String examIntroduction;
    /**
     * Shares its name with the examCode in ExamForExamineeListBean, but nothing here links the two
     * objects or checks that they match.
     */
    private String examCode;
    private String examStandard;
    private ExaminerInfoDTO examinerModel;

    public String getExamCode() {
        return examCode;
    }

    public void setExamCode(String examCode) {
        this.examCode = examCode;
    }

    public String getExamIntroduction() {
        return examIntroduction;
    }

    public void setExamIntroduction(String examIntroduction) {
        this.examIntroduction = examIntroduction;
    }

    public String getExamStandard() {
        return examStandard;
    }

    public void setExamStandard(String examStandard) {
        this.examStandard = examStandard;
    }

    public ExaminerInfoDTO getExaminerModel() {
        return examinerModel;
    }

    public void setExaminerModel(ExaminerInfoDTO examinerModel) {
        this.examinerModel = examinerModel;
    }

    /**
     * Keeps the examiner details as four independent strings; the photo is stored only as text,
     * and nothing checks that examinerId is present.
     */
    public static class ExaminerInfoDTO {

        private String examinerId;
        private String examinerPhoto;
        private String examinerGroupName;
        private String examinerName;

        public String getExaminerId() {
            return examinerId;
        }

        public void setExaminerId(String examinerId) {
            this.examinerId = examinerId;
        }

        public String getExaminerPhoto() {
            return examinerPhoto;
        }

        public void setExaminerPhoto(String examinerPhoto) {
            this.examinerPhoto = examinerPhoto;
        }

        public String getExaminerGroupName() {
            return examinerGroupName;
        }

        public void setExaminerGroupName(String examinerGroupName) {
            this.examinerGroupName = examinerGroupName;
        }

        public String getExaminerName() {
            return examinerName;
        }

        public void setExaminerName(String examinerName) {
            this.examinerName = examinerName;
        }
    }
}
