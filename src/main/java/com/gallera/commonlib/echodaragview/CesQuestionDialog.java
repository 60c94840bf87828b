package com.gallera.commonlib.echodaragview;

import android.content.Context;

import com.gallera.commonlib.ui.dialog.BaseDialog;

/**
 * The CES (customer effort) questionnaire of a scene. Building it only records the scene; the
 * dialog announces itself through Show.onShow once it has a questionnaire to put to the keeper,
 * and the caller then shows it. The questionnaire source (the echo service) is not part of this
 * build, so no questionnaire arrives and onShow is not called.
 */
public class CesQuestionDialog extends BaseDialog {

    /** Called when the questionnaire is ready to be shown. */
    public interface Show {
        void onShow();
    }

    private final int scene;
    private final int subScene;
    private final Show show;

    public CesQuestionDialog(Context context, int scene, int subScene, Show show) {
        super(context);
        this.scene = scene;
        this.subScene = subScene;
        this.show = show;
    }
}
