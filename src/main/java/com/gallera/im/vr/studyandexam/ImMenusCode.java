/*
 * Groups three menu-code string constants: house-viewing study, examiner exam and examinee exam.
 */
package com.gallera.im.vr.studyandexam;

public class ImMenusCode {
    /**
     * 带看：看房学习
     */
    public static final String MENUS_STUDY = "4000771";
    /**
     * 带看：考官考试
     */
    public static final String MENUS_EXAM_EXAMINER = "4000773";
    /**
     * 带看：考生考试
     */
    public static final String MENUS_EXAM_EXAMINEE = "4000772";

}
