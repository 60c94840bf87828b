/*
 * Callback for one page of the follow-list request. It merges the reply into the presenter's
 * shared results list and total, reaching those private fields through the presenter's access
 * methods.
 */
package com.zaldevex.android.manager.petrelplan;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.android.manager.bean.PetrelPlanBean;

import java.util.Map;

class PetrelSearchPresenter$1 extends NetRequest<PetrelPlanBean> {
    final PetrelSearchPresenter presenter;
    /**
     * The page this request asked for. A late reply is judged by the page it was sent for, not by
     * the presenter's current page.
     */
    final int val$pageNum;

    PetrelSearchPresenter$1(PetrelSearchPresenter petrelSearchPresenter, Context context, String host, String path, Map map, Class cls, String method, int parse, boolean isShowLoadingDialog, int pageNum) {
        super(context, host, path, map, cls, method, parse, isShowLoadingDialog);
        this.presenter = petrelSearchPresenter;
        this.val$pageNum = pageNum;
    }

    @Override
    public void onSuccess(PetrelPlanBean petrelPlanBean) {
        if (petrelPlanBean != null && petrelPlanBean.data != null) {
            PetrelSearchPresenter.accessSetTotalCount(this.presenter, petrelPlanBean.data.total);
            // Page 1 means a fresh search, so earlier rows are dropped. Later pages append: two
            // pages of ten rows give twenty.
            if (this.val$pageNum == 1) {
                PetrelSearchPresenter.accessGetResults(this.presenter).clear();
            }
            PetrelSearchPresenter.accessGetResults(this.presenter).addAll(petrelPlanBean.data.result);
            PetrelSearchPresenter.accessGetView(this.presenter).notifyPetrelAdapter();
        }
    }

    @Override // com.jaltero.baselibrary.utils.NetRequest
    public void onError(BaseJson baseJson, VolleyError volleyError) {
        // The list and the total stay as they were; a failed further page is asked for again on
        // the next pull-up.
        super.onError(baseJson, volleyError);
        // The equality test skips the rollback when a newer request has moved the counter. For
        // example, if a new search reset it to 1 before page 3 failed, it stays at 1.
        if (this.val$pageNum > 1 && this.val$pageNum == this.presenter.pageNum) {
            this.presenter.pageNum--;
        }
    }
}
