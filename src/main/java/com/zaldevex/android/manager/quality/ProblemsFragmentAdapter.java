/*
 * Pager adapter that builds one ProblemsNormalFragment page per ItemType, once, in the constructor
 * and in list order; a null or empty list yields no pages. The page count comes from that fragment
 * list. Later data goes through setdata, which swaps the list and pushes each entry's subs into
 * the matching page's list adapter instead of building new pages.
 */
package com.zaldevex.android.manager.quality;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaldevex.android.manager.bean.ReformSubItem.Data.ItemType;

import java.util.ArrayList;
import java.util.List;

public class ProblemsFragmentAdapter extends FragmentPagerAdapter {

    List<ProblemsNormalFragment> fragments = new ArrayList<>();
    List<ItemType> itemTypes;

    public ProblemsFragmentAdapter(FragmentManager fm, List<ItemType> itemTypes) {
        super(fm);
        this.itemTypes = itemTypes;
        if (itemTypes != null && itemTypes.size() > 0) {
            for (ItemType itemType : itemTypes) {
                ProblemsNormalFragment fragment = ProblemsNormalFragment.getInstance(itemType);
                fragments.add(fragment);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // The base implementation reports every position as unchanged, so notifyDataSetChanged
        // does not rebuild existing pages. Their lists are refreshed through
        // notifyAllDataSetChanged instead.
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setdata(List<ItemType> itemTypes) {
        this.itemTypes = itemTypes;
        notifyDataSetChanged();
        notifyAllDataSetChanged();
    }

    // Pushes the current sub items into each page's list adapter.
    public void notifyAllDataSetChanged() {
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                // Page i is paired with entry i of the current itemTypes list. Pages whose view
                // has not been created yet have no adapter and are skipped.
                if (fragments.get(i).adapter != null) {
                    fragments.get(i).adapter.setData(itemTypes.get(i).subs);
                }
            }
        }
    }
}
