/*
 * Drives the house-evaluation screen in one of three modes chosen by evaluateType. injectData sets
 * the mode and its identifiers, initData asks the model to load data, and save and submit forward
 * the user's video and form input to the matching model call. The model answers through the
 * listener methods, which cache loaded info and pass results to the view. The view is held weakly,
 * and it is checked for presence and isActive before each model request and each view update
 * outside the constructor, so once it is gone those calls do nothing.
 */
package com.gallera.housingaudit.evaluate;

import android.text.TextUtils;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.housingaudit.evaluate.bean.AuditSubmitBean;
import com.gallera.housingaudit.evaluate.bean.EvaluateVideo;
import com.gallera.housingaudit.evaluate.bean.HouseEvaInfoBean;

import java.lang.ref.WeakReference;

public class EvaluatePresenter implements EvaluateContract.EvaluateModel.EvaluateModelListener, EvaluateContract.EvaluatePresenter {

    // evaluate type: 5 upload, 0 rectify, 3 all
    private int evaluateType = -1;
    /**
     * Stays -1 until injectData runs; it is used by the upload and rectify modes.
     */
    private int taskId = -1;
    /**
     * Used only by the all mode (type 3), for both loading and submitting.
     */
    private String invSourceCode, invSourceName;
    /**
     * Weak, so this presenter does not keep the view alive; after it is collected, getView returns
     * null.
     */
    private WeakReference<EvaluateContract.EvaluateView> viewRef;
    private EvaluateContract.EvaluateModel model;
    /**
     * Set by the all and rectify callbacks; resolveInvId checks this one first.
     */
    private HouseEvaInfoBean evaluateInfo;
    /**
     * Set only by the upload callback; it is the fallback source for resolveInvId.
     */
    private HouseEvaInfoBean uploadEvaluateInfo;


    /**
     * Registering as the model's listener here routes every model result back to the on... methods
     * below.
     */
    public EvaluatePresenter(EvaluateContract.EvaluateView view, EvaluateContract.EvaluateModel model) {
        viewRef = new WeakReference<>(view);
        this.model = model;
        this.model.setListener(this);
    }

    /**
     * Must run before initData, save or submit. Otherwise evaluateType is still -1, no branch
     * matches and nothing is loaded or sent.
     */
    @Override
    public void injectData(int type, int taskId, String invSourceCode, String invSourceName) {
        this.evaluateType = type;
        this.taskId = taskId;
        this.invSourceCode = invSourceCode;
        this.invSourceName = invSourceName;
    }

    @Override
    public void start() {

    }

    /**
     * Loads by mode. For example, type 0 calls getEvaluateRectify with taskId and then
     * showBottom(false); only type 5 shows the bottom area.
     */
    @Override
    public void initData() {
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive()) {
            if (evaluateType == 5) {
                model.getEvaluateUpload(view.getViewContext(), taskId);
            } else if (evaluateType == 0) {
                model.getEvaluateRectify(view.getViewContext(), taskId);
            } else if (evaluateType == 3) {
                model.getEvaluateAll(view.getViewContext(), invSourceCode, invSourceName);
            }
            view.showBottom(evaluateType == 5);

        }
    }

    /**
     * A null or empty url returns at once, because TextUtils.isEmpty treats both as empty.
     */
    @Override
    public void getEvaluateVideo(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive()) {
            // The id comes from whichever info has already arrived; if neither has, null is
            // passed.
            model.getEvaluateVideo(view.getViewContext(), resolveInvId(), url);
        }
    }

    /**
     * Saving exists only in upload mode (type 5); in any other mode the call is ignored with no
     * feedback to the view.
     */
    @Override
    public void save(boolean isAddHouse, String videoPicPath, String videoPath, long videoDura) {
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive() && evaluateType == 5) {
            model.saveEvaluate(isAddHouse, view.getViewContext(), taskId, videoPicPath, videoPath, videoDura);
        }
    }

    /**
     * videoType reaches the model only in upload mode. The model methods take videoPath before
     * videoPicPath, which is the reverse of this method's parameter order.
     */
    @Override
    public void submit(int videoType, String videoPicPath, String videoPath, long videoDura, boolean isAddHouse, String multiParts) {
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive()) {
            if (evaluateType == 3) {
                // The all mode has no taskId, so it sends the source code and name plus the stored
                // user account instead.
                model.submitEvaluateAll(view.getViewContext(), invSourceCode, invSourceName, UserPreferences.getUser_account(), videoPath, videoPicPath, videoDura, isAddHouse, multiParts);
            } else if (evaluateType == 0) {
                model.submitEvaluateRectify(view.getViewContext(), taskId, videoPath, videoPicPath, videoDura, isAddHouse, multiParts);
            } else if (evaluateType == 5) {
                model.submitEvaluateUpload(view.getViewContext(), videoType, taskId, videoPath, videoPicPath, videoDura, isAddHouse, multiParts);
            }
        }
    }

    @Override
    public EvaluateContract.EvaluateView getView() {
        // viewRef is set in the constructor, so this mostly guards against a cleared reference
        // rather than a null field.
        if (viewRef != null) {
            return viewRef.get();
        }
        return null;
    }

    /**
     * The model is released only while the view is still present and active, because its context
     * is passed to destrory.
     */
    @Override
    public void detachView() {
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive()) {
            model.destrory(view.getViewContext());
        }
    }

    @Override
    public void onGetEvaluateAll(HouseEvaInfoBean info) {
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive()) {
            // Info is cached only while the view is active, so a result that arrives after the
            // view goes away is dropped and never reaches resolveInvId.
            evaluateInfo = info;
            view.showDataAllOrRectify(info);
        }
    }

    @Override
    public void onGetEvaluateRectify(HouseEvaInfoBean info) {
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive()) {
            evaluateInfo = info;
            view.showDataAllOrRectify(info);
        }
    }

    @Override
    public void onGetEvaluateUpload(HouseEvaInfoBean info) {
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive()) {
            uploadEvaluateInfo = info;
            view.showDataUpload(info);
        }
    }

    @Override
    public void onGetEvaluateVideo(EvaluateVideo evaluateVideo) {
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive()) {
            view.setEvaluateVideo(evaluateVideo);
        }
    }

    @Override
    public void onSubmitEvaluateAll(AuditSubmitBean bean) {
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive()) {
            // The mode code passed here matches evaluateType, so the view can tell which submit
            // flow finished.
            view.showSubmitResult(3, bean);
        }
    }

    @Override
    public void onSubmitEvaluateRectify(AuditSubmitBean bean) {
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive()) {
            view.showSubmitResult(0, bean);
        }
    }

    @Override
    public void onSubmitEvaluateUpload(AuditSubmitBean bean) {
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive()) {
            view.showSubmitResult(5, bean);
        }
    }

    /**
     * Echoes the isAddHouse flag that save passed in, so the view knows which save completed.
     */
    @Override
    public void onSaveEvaluate(boolean isAddHouse) {
        EvaluateContract.EvaluateView view = getView();
        if (view != null && view.isActive()) {
            view.showSaveResult(isAddHouse);
        }
    }

    /**
     * Prefers the all/rectify info over the upload info and converts the id with String.valueOf;
     * it returns null if neither has been loaded.
     */
    private String resolveInvId() {
        if (evaluateInfo != null) {
            return String.valueOf(evaluateInfo.getInvId());
        }
        if (uploadEvaluateInfo != null) {
            return String.valueOf(uploadEvaluateInfo.getInvId());
        }
        return null;
    }
}
