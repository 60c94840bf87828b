/*
 * Declares the two sides of the main screen's presenter and view pairing: Presenter extends
 * BasePresenter2, and ZraMainView extends BaseView2 typed with that Presenter. The presenter side
 * covers intent extras, app id requests, careful-info closing, unread counts, menu setup, network
 * changes and key handling. The view side exposes tab visibility, tab labels, checked state,
 * popups, fragment setup, tab arguments, toasts and finishing the screen, all of which a presenter
 * can call.
 */
package com.zaldevex.android.manager.zra;

import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

public interface ZraMainContract {
   /**
    * closeCarefulInfo is overloaded, one form without arguments and one taking a title String, so
    * every implementation must supply both.
    */
   public interface Presenter extends BasePresenter2 {
      void getIntentExtra();

      void requestAppIdAgain();

      void closeCarefulInfo();

      void closeCarefulInfo(String title);

      void getUnReadCount();

      void initMenuList();

      void initNetChange();

      /**
       * Takes the raw key code and is the only Presenter method here that returns a value, a
       * boolean; every other method is void.
       */
      boolean handleKeyDown(int keyCode);
   }

   /**
    * Tab setters come in three kinds: visibility takes an int flag, label text takes a String, and
    * checked state takes a boolean.
    */
   public interface ZraMainView extends BaseView2<Presenter> {
      void initFragment();

      void setWorkTabVisible(int isEntry);

      void setPersonalTabVisible(int isEntry);

      void setToolsTabVisible(int isEntry);

      void setManageTabVisible(int isEntry);

      void setDataBoardTabVisible(int isPermission);

      void setChatTabVisible(int isEntry);

      void setHomeTabVisible(int isEntry);

      void setZraManageTabVisible(int isEntry);

      void showBirthdayPop(String title, String content, String avatar, String phone);

      void showIsEntryDatePop(String title, String content, String date);

      /**
       * Unlike the birthday and entry-date popups, whose arguments are all Strings, this one takes
       * an int time in its second place.
       */
      void showAnniversaryPop(String title, int time, String content, String phone);

      void setCurrentBottomTab(boolean isInit, String maintab);

      void initRedPointPos();

      void setChatTabText(String defaultChatCount);

      void handleBottomEvent(String str);

      void judgeDefaultShowTab(String zaldevexManagerType);

      void startAgainstCorruptionH5(String noncestr, String sign);

      void setManageTabText(String tabName);

      void setDataBoardTabText(String tabName);

      void setHomeTabText(String tabName);

      void initFragmentMap(String isEntry);

      void setPersonalArguments(String loginType);

      void setWorkArguments(String loginType);

      void setToolsArguments(String loginType);

      void setManageArguments(String loginType);

      void whetherShow(int show);

      void finishMain();

      void setChatCount(int count);

      void setPersonalTabChecked(boolean isTabHeliu);

      void setPersonalTabText(String tabName);

      void setWorkTabChecked(boolean isTabHeliu);

      void setWorkTabText(String tabName);

      void setToolsTabChecked(boolean isTabHeliu);

      void setToolsTabText(String tabName);

      void setManageTabChecked(boolean isTabHeliu);

      void setDataBoardTabChecked(boolean isTabHeliu);

      void setChatTabChecked(boolean isTabHeliu);

      void setHomeTabChecked(boolean isTabHeliu);

      void setZraManageTabText(String tabName);

      void setZraManageTabChecked(boolean isTabHeliu);

      void showToast(String msg);
   }
}
