/*
 * Declares the MVP pair for the team option screen: the view receives the tab beans, returns the
 * tab view at a position or null, exposes a nullable anchor view and toggles showUrgeToDo.
 */
package com.gallera.housekeeperschedule.activity

import android.view.View
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.ui.CenterTextImageView
import com.gallera.housekeeperschedule.model.ScheduleTeamOptionBean

class TeamOptionContract {
    interface TeamOptionPresenter : Presenter
    interface TeamOptionView : MvpView {
        fun obtainTabBeans(tabBeans: List<ScheduleTeamOptionBean?>?)
        fun getTabViewByPos(pos: Int): CenterTextImageView?
        val popDownAnchorView: View?
        fun showUrgeToDo(isShowUrge: Boolean)
    }
}
