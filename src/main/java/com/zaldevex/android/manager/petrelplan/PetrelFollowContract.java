/*
 * Declares a view and presenter pair for the follow list: the presenter reads intent extras, sets
 * a follow state and adds follow info by id, and the view shows or hides the list, fills and
 * refreshes its adapter and shows toasts.
 */
package com.zaldevex.android.manager.petrelplan;

import com.zaldevex.android.manager.bean.PetrelFollowBean;
import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

import java.util.List;

public interface PetrelFollowContract {

    interface PetrelFollowView extends BaseView2<PetrelFollowPresenter> {
        void setMarkNull();
        void setFollowListInvisible();
        void setFollowListVisible();
        void initFollowAdapter(List<PetrelFollowBean.Data> follows);
        void notifyFollowAdapter();
        void showToast(String msg);
    }
    interface PetrelFollowPresenter extends BasePresenter2 {
        void getIntentExtras();
        void setFollowState(String followState);
        void addPetrelFollowInfo(String petrelId);
    }
}
