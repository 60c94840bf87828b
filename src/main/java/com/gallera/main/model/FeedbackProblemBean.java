package com.gallera.main.model;

/**
 * 反馈问题
 */
public class FeedbackProblemBean {
    public static class Problem {
    }
}
