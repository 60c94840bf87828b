/*
 * Screen that holds a four-tab ViewPager under a search box and a switch, and passes each user
 * input on to its RenewalPagerAdapter rather than handling data itself. onCreateView only inflates
 * the layout; onActivityCreated then looks up the views, builds the adapter and wires all
 * listeners, so every field below except rootView stays null until it has run. The radio group and
 * the pager each follow the other, and only the first tab shows skip_header_layout. The adapter is
 * asked to refresh on resume and on every page change.
 */
package com.zaldevex.android.manager.renewal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.SwitchButton;

/**
 * Description : 续租
 */
public class RenewalFragment extends BaseFragment {
    private View rootView;
    private ViewPager viewPager;
    private RenewalPagerAdapter pagerAdapter;
    private SwitchButton switchButton;
    private EditText searchEditText;
    private ImageView clearButton;
    private View topLine;
    /**
     * Optional outside watcher that receives each text event of the search box after this
     * fragment's own watcher sees it; the calls are skipped while it is null.
     */
    private TextWatcher textWatcher;
    /**
     * Text taken from the search box when the last search was submitted.
     */
    private String searchName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's own layout_ attributes are not applied; container
        // is not used.
        rootView = View.inflate(getActivity(), R.layout.fragment_renewal, null);
        return rootView;
    }


    @SuppressLint("NewApi")
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final RadioGroup group = (RadioGroup) rootView.findViewById(R.id.custom_radiogroup);
        viewPager = (ViewPager) rootView.findViewById(R.id.customer_viewPager);

        final LinearLayout skip_header_layout = (LinearLayout) rootView.findViewById(R.id.skip_header_layout);
        topLine = rootView.findViewById(R.id.v_top_line);
        pagerAdapter = new RenewalPagerAdapter(getActivity(), this);
        viewPager.setAdapter(pagerAdapter);
        // Keeps three pages on each side of the current one alive, so with four tabs no page is
        // torn down while switching.
        viewPager.setOffscreenPageLimit(3);
        // Runs before the radio group listener is attached below, so it checks the first tab
        // without moving the pager.
        group.check(R.id.tab1);
        viewPager.setCurrentItem(0);
        switchButton = (SwitchButton) rootView.findViewById(R.id.switch_button);
        searchEditText = (EditText) rootView.findViewById(R.id.search_edittext);
        clearButton = (ImageView) rootView.findViewById(R.id.clear_button);

        searchEditText.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard search action or a hardware Enter key; event is null for
                // plain IME actions, hence the null checks.
                if( (actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ){
                    // A hardware Enter arrives as a down and then an up event; the up is consumed
                    // with no search, so one press runs one search.
                    if( event != null && event.getAction() != KeyEvent.ACTION_DOWN ){
                        return true;
                    }
                    searchName = searchEditText.getEditableText().toString();
                    // Empty input only shows a toast and leaves the adapter's current search
                    // unchanged.
                    if( !StringUtils.isEmpty( searchName ) ){
                        pagerAdapter.onSearchName( searchName );
                    }else{
                        ToastUtils2.showToast("请输入搜索条件");
                    }
                    return true;
                }else{
                    return false;
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
			        int arg3) {
				if (textWatcher != null) {
					textWatcher.onTextChanged(arg0, arg1, arg2, arg3);

				}
				
				// arg3 is the count of characters just inserted: typing "a" gives 1 and shows the
				// clear button, while deleting a character gives 0 and hides it.
				if(arg3 != 0){
					clearButton.setVisibility(View.VISIBLE);
				}else{
					clearButton.setVisibility(View.INVISIBLE);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			        int arg3) {
				if (textWatcher != null) {
					textWatcher.beforeTextChanged(arg0, arg1, arg2, arg3);
				}
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				if (textWatcher != null) {
					textWatcher.afterTextChanged(arg0);
				}
			}
		});

        
        clearButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				searchEditText.setText("");
				clearButton.setVisibility(View.INVISIBLE);
				// An empty name reaches the adapter only through this button, since the editor
				// action refuses empty input, so clearing is how a search is reset.
				pagerAdapter.onSearchName("");
			}
		});

        if (switchButton != null) {
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @Instrumented
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    VdsAgent.onCheckedChanged(this, view, isChecked);
                    // The adapter receives the switch state as the string "open" or "close".
                    if( isChecked ){
                        pagerAdapter.onSwitchStatus( "open" );
                    }else{
                        pagerAdapter.onSwitchStatus( "close" );
                    }
                }
            });
        }

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                VdsAgent.onCheckedChanged(this, radioGroup, id);
                // Tab ids map to page indexes 0 to 3, and unknown ids fall back to the first page;
                // only page 0 shows the skip header.
                switch (id) {
                    case R.id.tab1:
                        viewPager.setCurrentItem(0);
                        skip_header_layout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.tab2:
                        viewPager.setCurrentItem(1);
                        skip_header_layout.setVisibility(View.GONE);
                        break;
                    case R.id.tab3:
                        viewPager.setCurrentItem(2);
                        skip_header_layout.setVisibility(View.GONE);
                        break;
                    case R.id.tab4:
                        viewPager.setCurrentItem(3);
                        skip_header_layout.setVisibility(View.GONE);
                        break;
                    default:
                        viewPager.setCurrentItem(0);
                        skip_header_layout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Mirrors the radio listener in reverse. group.check fires that listener, which
                // calls setCurrentItem with the page already shown; ViewPager reports no new
                // selection for an unchanged page, so the two listeners do not loop.
                switch (position) {
                    case 0:
                        group.check(R.id.tab1);
                        skip_header_layout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        group.check(R.id.tab2);
                        skip_header_layout.setVisibility(View.GONE);
                        break;
                    case 2:
                        group.check(R.id.tab3);
                        skip_header_layout.setVisibility(View.GONE);
                        break;
                    case 3:
                        group.check(R.id.tab4);
                        skip_header_layout.setVisibility(View.GONE);
                        break;
                    default:
                        group.check(R.id.tab1);
                        skip_header_layout.setVisibility(View.VISIBLE);
                        break;
                }

                // Every page change, whether by swipe or by tab tap, asks the adapter to pull down
                // to refresh.
                ToRefresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onResume() {
        // onActivityCreated runs before onResume in the fragment lifecycle, so pagerAdapter is
        // already set here.
        super.onResume();
        // Refreshes on each return to the screen, then tells the pager its data changed.
        ToRefresh();
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * true hides the divider line, false shows it; topLine is only set in onActivityCreated, so
     * calls must come after it.
     */
    public void HideLine(boolean bool) {
        if (bool) {
            topLine.setVisibility(View.GONE);
        } else {
            topLine.setVisibility(View.VISIBLE);
        }
    }

    public void ToRefresh() {
        // The null check lets callers ask for a refresh before onActivityCreated has built the
        // adapter; such calls do nothing.
        if (pagerAdapter != null) {
            pagerAdapter.pullDownToRefresh();
        }
    }


}
