/*
 * Declares the paired interfaces for one screen: a presenter that takes requests for tabs, a
 * selection dialog, type groups, list data and a rule text, and a view that receives the results
 * as display strings, tab labels, an adapter, selection and visibility flags, loading completion
 * and a rule dialog.
 */
package com.gallera.main.home.HonorList;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;

import java.util.List;

public class HonorListContract {

	interface HonorListPresenter extends BasePresenter2 {

		void setTabIndex(int tabIndex);

		void selectDialog();

		void getTypeGroupData();

		void fillPKListData(boolean loadMore);

		void getData();

		void getCommonRule();
	}

	/**
	 * BaseView2 is given HonorListPresenter, which ties this view to the presenter type declared
	 * above.
	 */
	interface HonorListView extends BaseView2<HonorListPresenter> {

		void setName(String name);

		void setAdapter(RecyclerView.Adapter adapter);

		void setMyAchievementName(String myAchievementName);

		void setAchievementName(String achievementName);

		void setHead(String head);

		void setTab(List<String> list);

		void setTypeGroup(String typeGRroup);
		
		void setPkNum(String performance);


		void setPerformance(String performance);// 设置绩效值

		void setPerformanceDesc(String performanceDesc);

		void finishLoading();

		void setPkSelected(boolean isSelected);

		void setPersonVisible(boolean visible);

		void showRuleDialog(String title, String content);
	}
}
