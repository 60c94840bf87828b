/*
 * Hosts the order lists of several kinds in one container and switches between them from a
 * dropdown opened by tapping the host activity's title. The dropdown's list, typeNames, always
 * holds every available kind except the one in the title, and the adapter shares that same list
 * instance. Picking an entry sets the title and the search button visibility, maps the name to a
 * key in the static fragments map and replaces the child fragment. The "预约订单" kind and its
 * fragment exist only when UserPreferences.cityCode equals "110000".
 */
package com.zaldevex.android.manager.main;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.backrent.OrderCancelFragment;
import com.zaldevex.android.manager.lookorders.OrderFragment;
import com.zaldevex.android.manager.newsign.DealFragment;
import com.zaldevex.android.manager.preorders.PreDealFragment;
import com.zaldevex.android.manager.renewal.RenewalFragment;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class AllOrderFragment extends BaseFragment implements View.OnClickListener {
    /**
     * This map is keyed by type code ("deal", "newal", "renewal", "ordercancel", "predeal"). It is
     * rebuilt with new fragment instances on each onActivityCreated.
     */
    private static HashMap<String, BaseFragment> fragments;
    TypeAdapter typeAdapter;
    Activity activity;
    FragmentManager childFragmentManager;
    private TextView titleView;
    private ImageView searchButton;
    private ImageView rightButton;

    private LinearLayout popView;
    private ArrayList<String> typeNames = new ArrayList<>();
    private String currentType;
    private ListView typeList;
    private View rootView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        childFragmentManager = getChildFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.allorderfragment, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These views belong to the host activity's layout, not to this fragment's root, so the
        // activity must contain them.
        titleView = (TextView) getActivity().findViewById(R.id.middle_title_);
        searchButton = (ImageView) getActivity().findViewById(R.id.iv_search);
        rightButton = (ImageView) getActivity().findViewById(R.id.right_button);
        titleView.setOnClickListener(this);

        uptdateypelist("约看订单");
        initFragments();

        initTypeselectView();




        // The first screen is the "deal" list, which matches "约看订单" being left out of the dropdown
        // above.
        getChildFragmentManager().beginTransaction().replace(R.id.allorder_container, fragments.get("deal")).commitAllowingStateLoss();
    }

    public void uptdateypelist(String title) {
        // After clear() the size check always passes, so the list is rebuilt in full on every
        // call. Example: title "续约订单" leaves [约看订单, 新签订单, 解约订单], plus 预约订单 when the city code
        // matches.
        typeNames.clear();
        if (typeNames.size() < 1) {
            typeNames.add("约看订单");
            typeNames.add("新签订单");
            typeNames.add("续约订单");
            typeNames.add("解约订单");
        if ("110000".equals(UserPreferences.cityCode)) {
            typeNames.add("预约订单");
        }
          }
            typeNames.remove(title);
        }


    private void initFragments() {
        fragments = new HashMap<String, BaseFragment>();
        fragments.put("deal", new OrderFragment());
        fragments.put("newal", new DealFragment());
        fragments.put("renewal", new RenewalFragment());
        fragments.put("ordercancel", new OrderCancelFragment());
        // This city condition matches the one in uptdateypelist, so every name the dropdown can
        // show has a fragment here.
        if ("110000".equals(UserPreferences.cityCode)){
            fragments.put("predeal", new PreDealFragment());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.middle_title_) {
            if (popView.getVisibility() == View.GONE) {
                popView.setVisibility(View.VISIBLE);
            } else {
                popView.setVisibility(View.GONE);
            }
        }
    }

    public void initTypeselectView() {
        popView = (LinearLayout) rootView.findViewById(R.id.pop_view);
        typeList = (ListView) rootView.findViewById(R.id.dealtype_list);
        // The adapter keeps a reference to typeNames itself, so the in-place rebuild followed by
        // notifyDataSetChanged refreshes the dropdown.
        typeAdapter = new TypeAdapter(typeNames);
        typeList.setAdapter(typeAdapter);
        typeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The display name selects the title text, whether the search button is shown and
                // the type code. The right button stays visible for every type.
                switch (typeNames.get(position)) {
                    case "约看订单":
                        titleView.setText("约看订单");
                        searchButton.setVisibility(View.VISIBLE);
                        rightButton.setVisibility(View.VISIBLE);
                        currentType = "deal";
                        break;
                    case "新签订单":
                        titleView.setText("新签订单");
                        searchButton.setVisibility(View.GONE);
                        rightButton.setVisibility(View.VISIBLE);
                        currentType = "newal";
                        break;
                    case "解约订单":
                        titleView.setText("解约订单");
                        searchButton.setVisibility(View.VISIBLE);
                        rightButton.setVisibility(View.VISIBLE);
                        currentType = "ordercancel";
                        break;
                    case "续约订单":
                        titleView.setText("续约订单");
                        searchButton.setVisibility(View.GONE);
                        rightButton.setVisibility(View.VISIBLE);
                        currentType = "renewal";
                        break;
                    case "预约订单":
                        titleView.setText("预约订单");
                        searchButton.setVisibility(View.GONE);
                        rightButton.setVisibility(View.VISIBLE);
                        currentType = "predeal";
                        break;
                }
                // The argument is read before uptdateypelist clears the list, so the chosen name
                // is the one removed.
                uptdateypelist(typeNames.get(position));
                typeAdapter.notifyDataSetChanged();
                // commitAllowingStateLoss lets the swap happen even after the state has been
                // saved.
                getChildFragmentManager().beginTransaction().replace(R.id.allorder_container, fragments.get(currentType)).commitAllowingStateLoss();

                popView.setVisibility(View.GONE);
            }
        });

        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the overlay hides it. Returning false leaves the event unconsumed,
                // so the view's own touch handling still runs.
                popView.setVisibility(View.GONE);
                return false;
            }
        });

    }

    public class TypeAdapter extends BaseAdapter {
        ArrayList<String> types;

        public TypeAdapter(ArrayList<String> types) {
            this.types = types;
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public Object getItem(int position) {
            // The item click listener reads typeNames by position directly, so getItem and
            // getItemId are never used for the lookup.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Row views are reused, and the ViewHolder stored as the row's tag saves a
            // findViewById on each bind.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.deal_type_list_item, parent, false);
                viewHolder.typeNameView = (TextView) convertView.findViewById(R.id.type_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.typeNameView.setText(types.get(position));
            return convertView;
        }
    }

    public class ViewHolder {
        TextView typeNameView;

    }
}
