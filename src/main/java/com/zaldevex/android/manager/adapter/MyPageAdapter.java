/*
 * Gives a FragmentPagerAdapter the fragment at each position from a caller-supplied list. The list
 * is kept by reference, not copied. A null list reports a count of zero.
 */
package com.zaldevex.android.manager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class MyPageAdapter extends FragmentPagerAdapter {

	private ArrayList<Fragment> fragments;


	public MyPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}


	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}
}
