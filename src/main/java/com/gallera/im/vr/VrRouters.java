/*
 * Constant route URIs for the VR screens (evaluation, practicer choice, exam start, incoming
 * call), all sharing one custom scheme and host.
 */
package com.gallera.im.vr;

public class VrRouters {
    public static final String VR_EXAM_EVA_ACTIVITY = "zaldevexCustomer://zrhousekeeper/VrEvaluateActivity";
    public static final String CHOOSE_VR_PRACTICR_ACTIVITY = "zaldevexCustomer://zrhousekeeper/ChoosePracticerActivity";
    public static final String START_VR_EXAM_ACTIVITY = "zaldevexCustomer://zrhousekeeper/StartExamActivity";
    public static final String VR_CALL_ACTIVITY = "zaldevexCustomer://zrhousekeeper/VrCallActivity";
}
