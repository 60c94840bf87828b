/*
 * Creates one detail fragment per category, in list order, all at once in the constructor. A null
 * or empty category list leaves fragments null, so getCount reports zero pages and getItem is
 * never asked for a position.
 */
package com.zaldevex.android.manager.configure;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaldevex.android.manager.bean.DetailCategoryData;

import java.util.ArrayList;
import java.util.List;

public class CheckDetailFragmentAdapter extends FragmentPagerAdapter  {
	List<Fragment> fragments = null;

	public CheckDetailFragmentAdapter(FragmentManager fm,List<DetailCategoryData.Data.Category> categories) {
		super(fm);
		if(categories!=null&&categories.size()>0){
			fragments=new ArrayList<Fragment>();
			for(DetailCategoryData.Data.Category category : categories){
				fragments.add(CheckDetailNormalFragment.getInstance(category));
			}
		}
	}

	@Override
	public Fragment getItem(int arg0) {
		// Returns a fragment built in the constructor; none is created here.
		return fragments.get(arg0);
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public int getCount() {
		// 没有分类时不创建列表
		return fragments == null ? 0 : fragments.size();
	}
}
