package com.zaldevex.android.manager.preorders;

/**
 * The approval lists' state texts. Only {@link #ApprovalState(int)} of this class is called (by the
 * approval list rows); the texts are those of the application detail's state codes
 * ({@code ApprovalApplyDetailActivity.workStatus}).
 */
public class ApprovalActivity {

    /**
     * The text of an application's state: 1 waits for the business manager, 2 and 3 are his pass and
     * rejection, 4 waits for the director, 5 and 6 are hers, 7 is closed; any other code gives "".
     */
    public static String ApprovalState(int workStatus) {
        switch (workStatus) {
            case 1:
                return "待业务经理审批";
            case 2:
                return "业务经理审批通过";
            case 3:
                return "业务经理审批驳回";
            case 4:
                return "待总监审批";
            case 5:
                return "总监审批通过";
            case 6:
                return "总监审批驳回";
            case 7:
                return "关闭";
            default:
                return "";
        }
    }
}
