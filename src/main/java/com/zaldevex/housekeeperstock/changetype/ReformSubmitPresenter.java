/*
 * Backs the reform submission screen with two requests. getSignature fetches the signer choices
 * for the view's current house source code and caches them in signatureSteps, so later calls show
 * the cached list without asking again. submit sends the form fields with the user's account and
 * agent name, and reports either the returned order number or the error message to the view. The
 * view is held weakly and rechecked for activity inside every callback.
 */
package com.zaldevex.housekeeperstock.changetype;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperstock.model.HouseReformSubmitMo;
import com.zaldevex.housekeeperstock.model.HouseSignPamSubmitMo;
import com.zaldevex.housekeeperstock.model.SignatureMo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ReformSubmitPresenter implements ReformSubmitContract.Presenter {
    private WeakReference<ReformSubmitContract.View2> viewRef;
    /**
     * Filled by the first successful getSignature and then reused for the life of this presenter,
     * even if the view's house source code changes.
     */
    ArrayList<CalculatorStepSelector> signatureSteps = new ArrayList<>();
    public ReformSubmitPresenter(ReformSubmitContract.View2 view) {
        viewRef = new WeakReference<>(view);
        view.setPresenter(this);
    }

    /**
     * This is empty; neither it nor start sends any request.
     */
    public void getData(){

    }

    private ReformSubmitContract.View2 getActiveView() {
        if (viewRef != null) {
            ReformSubmitContract.View2 view = viewRef.get();
            if (view != null && view.isActive()) {
                return view;
            }
        }
        return null;
    }

    public void start() {

    }

    @Override
    public void getSignature() {
        // A non-empty cache skips the network request and shows the cached list straight away.
        if (signatureSteps != null && signatureSteps.size() > 0) {
            final ReformSubmitContract.View2 view = getActiveView();
            if (view == null || !view.isActive()) {
                return;
            }
            // The same fixed initial value is passed on both the cached path and the fetched path.
            view.showDialog(signatureSteps,"乙方（管理人）");
        }else {
            final ReformSubmitContract.View2 view = getActiveView();
            if (view == null) {
                return;
            }
            JSONObject body = new JSONObject();
            HouseSignPamSubmitMo parameter = new HouseSignPamSubmitMo();
            parameter.setApplicantCode(UserPreferences.getUser_account());
            // The house source code is read from the view at request time, not passed in by the
            // caller.
            parameter.setHouseSourceCode(view.getHouseSourceCode());
            body.put("parameter",parameter);
            new HouseReformApi().getSignature(view.getViewContext(), body, new ContextCallback<List<SignatureMo>>(view.getViewContext(), new ListJsonParser<SignatureMo>(SignatureMo.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int statusCode, List<SignatureMo> datas) {
                    super.onSuccess(statusCode, datas);
                    final ReformSubmitContract.View2 view = getActiveView();
                    if (view == null || !view.isActive()) {
                        return;
                    }
                    // Clearing first means a repeated fetch replaces the entries rather than
                    // duplicating them.
                    signatureSteps.clear();
                    for (SignatureMo signatureMo : datas) {
                        // The same signature string is passed as both constructor arguments of
                        // each selector.
                        signatureSteps.add(new CalculatorStepSelector(signatureMo.getSignature(), signatureMo.getSignature()));
                    }
                    view.showDialog(signatureSteps,"乙方（管理人）");
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                    // A failure shows nothing and leaves the cache empty, so the next getSignature
                    // sends the request again.
                    final ReformSubmitContract.View2 view = getActiveView();

                }
            });
        }
    }

    @Override
    public void submit(String houseSourceCode, String ratingAddress, String supplementSignDate, String secondParty, String details) {
        JSONObject body = new JSONObject();
        HouseReformSubmitMo parameter = new HouseReformSubmitMo();
        // The applicant code and name come from stored user preferences; the other fields are
        // passed in by the caller unchanged.
        parameter.setApplicantCode(UserPreferences.getUser_account());
        parameter.setApplicantName(UserPreferences.getAgentName());
        parameter.setHouseSourceCode(houseSourceCode);
        parameter.setRatingAddress(ratingAddress);
        parameter.setSupplementSignDate(supplementSignDate);
        parameter.setSecondParty(secondParty);
        parameter.setDetails(details);
        body.put("parameter",parameter);
        // With no active view, the form is built but never sent.
        final ReformSubmitContract.View2 view = getActiveView();
        if (view != null) {
            // The reply is parsed as one Long rather than a list.
            new HouseReformApi().submitHouseReform(view.getViewContext(), body, new ContextCallback<Long>(view.getViewContext(), new ResponseParser2<Long>(Long.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int statusCode, Long  data) {
                    super.onSuccess(statusCode, data);
                    final ReformSubmitContract.View2  view = getActiveView();
                    if (view == null || !view.isActive()) {
                        return;
                    }
                    // The Long from the reply is passed on as the order code.
                    view.submitSuccess(data);
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                    final ReformSubmitContract.View2  view = getActiveView();
                    if (view == null || !view.isActive()) {
                        return;
                    }
                    // The view receives the throwable's message, which can be null for some
                    // exceptions.
                    view.submitFailure(e.getMessage());
                }
            });
        }
    }
}
