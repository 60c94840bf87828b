/*
 * Pairs the house-check list screen with its presenter. The Presenter loads pages of houses and
 * the filter options and reacts to drop-down choices. The View fills the menu, the type and times
 * lists and the house list, and it receives the total count.
 */
package com.zaldevex.android.manager.maintenance.check;

import com.zaldevex.android.manager.bean.CheckHouseBean;
import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

import java.util.List;

public interface CheckHouseListContract
{
  public static abstract interface Presenter
    extends BasePresenter2
  {
    /**
     * The implementation sends pageNum as the pageNo request parameter. A menu selection reloads
     * from page 1.
     */
    public abstract void getHouseList(int pageNum);
    
    /**
     * tag selects the type list or the times list. position indexes both the description list and
     * the value list for that filter.
     */
    public abstract void handleMenuItemClick(int position, String tag);
    
    public abstract void initCheckTimesAdapter();
    
    public abstract void initCheckTypeAdapter();
    
    public abstract void initMenuHeaders();
    
    public abstract void setDropDownMenu();
  }
  
  public static abstract interface View
    extends BaseView2<CheckHouseListContract.Presenter>
  {
    public abstract void closeDropMenu();
    
    public abstract void fillCheckTimesListAdapter(List<String> checkTimes);
    
    public abstract void fillCheckTypeListAdapter(List<String> checkTypes);
    
    public abstract void fillDropDownMenu(List<String> menuTitles);
    
    public abstract void initTitle();
    
    public abstract void initView();
    
    /**
     * Receives the content of one response page, as delivered by the house-list request.
     */
    public abstract void notifyAdapter(List<CheckHouseBean.Content> contents);
    
    public abstract void setTimesCheckItem(int position);
    
    public abstract void setTotal(int total);
    
    public abstract void setTypeCheckItem(int position);
  }
}
