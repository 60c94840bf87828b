/*
 * Lets the user look up a contract by typing a code and pressing search, then returns the chosen
 * contract's details to the screen that opened it. onCreate sets the layout, then builds the title
 * bar, the result list and the keyboard search listener. A search posts the typed text to
 * interfaceTransfer/transfer and refills the shared contractNames list behind the adapter. Tapping
 * a row sends a second request for that code and, on data, sets the activity result and finishes.
 * Every step and field accessor is wrapped: it builds an AspectJ JoinPoint from a static part made
 * once in the static initializer and hands an argument array to TraceAspect's around advice.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ContractCodeBean;
import com.zaldevex.android.manager.bean.ContractListBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.workorder.AddWorkOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchContractActivity extends BaseActivity {

    /**
     * Packs this, the saved-state bundle and a JoinPoint for onCreatePoint into an array and hands
     * it to the aspect's around advice; any Throwable escaping the advice is rethrown unchecked
     * through rethrow.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePoint, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, bundle, joinPoint};
            aspect.around(new SearchContractActivityBundleInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Found by id in initTitleBody, so it stays null until that step runs after setContentView.
     */
    private CommonTitle titleBar;
    /**
     * Built over the contractNames instance itself, so refilling that list in place and calling
     * notifyDataSetChanged is enough to redraw the rows.
     */
    private CommonAdapter2<String> resultAdapter;
    private ListView resultListView;
    /**
     * Backing list for the result rows; it is cleared and refilled on each non-empty search result
     * but never reassigned, since the adapter keeps this same instance.
     */
    private ArrayList<String> contractNames = new ArrayList<>();
    private EditText searchEditText;


    /**
     * Looks up views with findViewById, so it only works once the content view from onCreateBody
     * is set; it hides the right button, sets the middle text and makes the left button close the
     * activity.
     */
    static final void initTitleBody(final SearchContractActivity activity, JoinPoint jp) {
        activity.titleBar = (CommonTitle) activity.findViewById(R.id.common_title);
        activity.titleBar.setFocusable(true);
        activity.titleBar.setFocusableInTouchMode(true);
        activity.titleBar.showRightButton(false);//隐藏右侧按钮布局
        activity.titleBar.setMiddleText("搜索合同号");//标题

        //添加标题栏左侧按钮返回键
        activity.titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The analytics hooks run before and after finish, so the click is still recorded
                // as the activity closes.
                VdsAgent.onClick(this, v);
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * The edit text must be assigned before the listener step, because bindEditorListener calls
     * setOnEditorActionListener on activity.searchEditText and would fail on null.
     */
    static final void initViewBody(final SearchContractActivity activity, JoinPoint jp) {

        activity.searchEditText = (EditText) activity.findViewById(R.id.search_edittext);
        activity.seachOnEditorActionListener();

        activity.resultListView = (ListView) activity.findViewById(R.id.contract_result_listview);
        //adapter
        activity.resultAdapter = new CommonAdapter2<String>(activity, activity.contractNames,
                R.layout.adapter_contract_result_item) {
            // Called once per visible row with that row's contract string, which becomes the row's
            // only text.
            @Override
            public void convert(ViewHolder2 holder, String s) {
                holder.setText(R.id.contract_result_text, s);
            }

        };
        activity.resultListView.setAdapter(activity.resultAdapter);
        activity.resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The tapped position indexes contractNames, the same list the adapter draws, so
                // row 2 sends the third contract string on to the detail request.
                SearchContractActivity.accessSearchDown(activity,
                        (String) SearchContractActivity.accessContractNames(activity).get(position));
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

    }

    static final void bindEditorListener(final SearchContractActivity activity, JoinPoint jp) {
        activity.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other action returns false so
                // the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // The input method service is reached through the edit text's context and the
                    // keyboard is hidden before the request starts.
                    InputMethodManager im = (InputMethodManager) SearchContractActivity.accessSearchEditText(activity)
                            .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // The raw text is passed on with no trimming; the empty check happens in
                    // requestContractList.
                    SearchContractActivity.accessSearchContractList(activity,
                            SearchContractActivity.accessSearchEditText(activity).getText().toString());
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * When StringUtils.isEmpty reports the text empty, it shows a prompt toast and sends nothing;
     * otherwise it posts the text as a single rest parameter.
     */
    static final void requestContractList(final SearchContractActivity activity, String text, JoinPoint jp) {
        if (StringUtils.isEmpty(text)) {
            ToastUtils2.showToast("请输入合同号", 0);
            return;
        }
        Map<String, String> params = new HashMap<>();

        // restParamCount must match the number of restParam_N entries; here one value, so typing
        // ABC sends interfaceId=10, restParamCount=1, restParam_0=ABC.
        params.put("interfaceId", "10");
        params.put("restParamCount", "1");
        params.put("restParam_0", text);

        new NetRequest<ContractListBean>(activity, "interfaceTransfer/transfer", params, ContractListBean.class) {

            @Override
            public void onSuccess(ContractListBean result) {
                // The list is replaced only when the reply holds at least one contract; a null
                // data block or a null or empty list keeps the old rows on screen and only shows a
                // toast.
                if (null != result.data && null != result.data.contractList && result.data.contractList.size() > 0) {
                    SearchContractActivity.accessContractNames(activity).clear();
                    SearchContractActivity.accessContractNames(activity).addAll(result.data.contractList);
                    SearchContractActivity.accessResultAdapter(activity).notifyDataSetChanged();
                } else {
                    ToastUtils2.showToast("没有查到该合同号", 0);
                }
            }

            @Override
            public void onError(BaseJson data, VolleyError error) {
                // The base handler runs first; a long toast follows only when the reply carries a
                // non-null error_message.
                super.onError(data, error);
                if (data != null && data.error_message != null) {
                    Toast.makeText(activity, data.error_message, Toast.LENGTH_LONG).show();
                }

            }
        }.crmrequest();
    }

    /**
     * Packs the search key and a JoinPoint for searchContractListPoint into the array handed to
     * the aspect; reached from the keyboard listener through accessSearchContractList.
     */
    private void searchContractList(String key) {
        try {
            JoinPoint joinPoint = Factory.makeJP(searchContractListPoint, this, this, key);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, key, joinPoint};
            aspect.around(new SearchContractTextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes the contract string chosen from the list and asks for its details with interfaceId 13;
     * unlike the list search it has no empty-text check.
     */
    static final void requestContractCode(final SearchContractActivity activity, String text, JoinPoint jp) {

        Map<String, String> params = new HashMap<>();

        params.put("interfaceId", "13");
        params.put("restParamCount", "1");
        params.put("restParam_0", text);

        new NetRequest<ContractCodeBean>(activity, "interfaceTransfer/transfer", params, ContractCodeBean.class) {

            @Override
            public void onSuccess(ContractCodeBean result) {
                // setResult must come before finish so the caller receives the intent; with null
                // data the activity stays open and only a toast is shown.
                if (null != result.data) {
                    Intent intent = new Intent(activity, AddWorkOrderActivity.class);
                    intent.putExtra("searchback", result.data);
                    // The result code is AddWorkOrderActivity.contractRequestCode and the payload sits under
                    // "searchback". The caller reads both, so change them together.
                    activity.setResult(AddWorkOrderActivity.contractRequestCode, intent);
                    activity.finish();
                } else {
                    ToastUtils2.showToast("没有返回数据", 0);
                }
            }

            @Override
            public void onError(BaseJson data, VolleyError error) {
                // As in the list search, the base handler runs first and a toast appears only for
                // a non-null error_message.
                super.onError(data, error);
                if (data != null && data.error_message != null) {
                    ToastUtils2.showToast(data.error_message, 1);
                }
            }
        }.crmrequest();
    }

    /**
     * Wraps the detail request for one tapped contract code; reached from the list click through
     * accessSearchDown.
     */
    private void searchDown(String code) {
        try {
            JoinPoint joinPoint = Factory.makeJP(searchDownPoint, this, this, code);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, code, joinPoint};
            aspect.around(new SearchContractActivityStringInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps the step that attaches the keyboard search listener; called from initViewBody after
     * the edit text is found.
     */
    private void seachOnEditorActionListener() {
        try {
            JoinPoint joinPoint = Factory.makeJP(seachEditorPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new SearchContractLoadClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }



    /**
     * Wraps the title bar setup; onCreateBody calls it after setContentView.
     */
    public void initTitle() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initTitlePoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new SearchContractInitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps the list and search field setup; onCreateBody calls it after initTitle.
     */
    public void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new SearchContractRefreshClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Order matters: the superclass onCreate runs first, then setContentView, and only then the
     * two init steps, since both look up views by id.
     */
    static final void onCreateBody(final SearchContractActivity activity, Bundle bundle,
                                   JoinPoint jp) {
        // A static method cannot call super directly, so the superclass onCreate is reached
        // through the private bridge super$onCreate.
        activity.super$onCreate(bundle);
        activity.setContentView(R.layout.activity_search_contract);

        activity.initTitle();
        activity.initView();
    }

    static {
        // Runs once at class load, so every static part is set before any wrapper passes it to
        // Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Every static part below is built from this one factory, tied to this class and its
        // source file name.
        Factory factory = new Factory("SearchContractActivity.java", SearchContractActivity.class);

        //onCreate
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4",
                "onCreate", "com.zaldevex.android.manager.workorder.technology.SearchContractActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 47);

        //initTitle
        initTitlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "initTitle", "com.zaldevex.android.manager.workorder.technology.SearchContractActivity",
                "", "", "", "void"), 58);

        //resultAdapter
        resultAdapterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008",
                "access$400", "com.zaldevex.android.manager.workorder.technology.SearchContractActivity",
                "com.zaldevex.android.manager.workorder.technology.SearchContractActivity", "x0",
                "", "com.jaltero.baselibrary.adapter.CommonAdapter2"), 36);

        //initView
        initViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "initView", "com.zaldevex.android.manager.workorder.technology.SearchContractActivity",
                "", "", "", "void"), 77);

        //seachOnEditorActionListener
        seachEditorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "seachOnEditorActionListener", "com.zaldevex.android.manager.workorder.technology.SearchContractActivity",
                "", "", "", "void"), 110);

        //searchContractList
        searchContractListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "searchContractList", "com.zaldevex.android.manager.workorder.technology.SearchContractActivity",
                "java.lang.String", "key", "", "void"), 135);

        //searchDown
        searchDownPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "searchDown", "com.zaldevex.android.manager.workorder.technology.SearchContractActivity",
                "java.lang.String", "key", "", "void"), 181);


        // Describes access$000, which takes the activity as x0 and returns the contract list; it
        // backs accessContractNames.
        contractNamesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008",
                "access$000", "com.zaldevex.android.manager.workorder.technology.SearchContractActivity",
                "com.zaldevex.android.manager.workorder.technology.SearchContractActivity", "x0",
                "", "java.util.ArrayList"), 36);



        // Two-argument signature: parameter types and names are joined with colons, pairing the
        // activity x0 with the code string x1.
        searchDownEntryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008",
                "access$100", "com.zaldevex.android.manager.workorder.technology.SearchContractActivity",
                "com.zaldevex.android.manager.workorder.technology.SearchContractActivity:java.lang.String", "x0:x1",
                "", "void"), 36);

        // Static part for the edit text accessor used by the keyboard listener.
        searchEditTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008",
                "access$200", "com.zaldevex.android.manager.workorder.technology.SearchContractActivity",
                "com.zaldevex.android.manager.workorder.technology.SearchContractActivity", "x0",
                "", "android.widget.EditText"), 36);

        // Static part for the accessor that starts a list search with the activity and key.
        searchListEntryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008",
                "access$300", "com.zaldevex.android.manager.workorder.technology.SearchContractActivity",
                "com.zaldevex.android.manager.workorder.technology.SearchContractActivity:java.lang.String", "x0:x1",
                "", "void"), 36);



    }

    // Accessors used by the listeners and callbacks; each runs through the trace aspect.
    static ArrayList accessContractNames(SearchContractActivity activity) {
        try {
            // The two null arguments are the this and target objects, which a static accessor does
            // not have; only the activity is recorded as an argument.
            JoinPoint joinPoint = Factory.makeJP(contractNamesPoint, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, joinPoint};
            // The value comes back from the advice as Object and is cast to the raw ArrayList
            // type.
            return (ArrayList) aspect.around(new SearchContractActivityDInvoker(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets the list click listener start the detail request for a code through the aspect.
     */
    static void accessSearchDown(SearchContractActivity activity, String code) {
        try {
            JoinPoint joinPoint = Factory.makeJP(searchDownEntryPoint, null, null, activity, code);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, code, joinPoint};
            aspect.around(new SearchContractActivityStringCInvoker(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the search field through the advice; the keyboard listener uses it both for the
     * input service and for the text it sends.
     */
    static EditText accessSearchEditText(SearchContractActivity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(searchEditTextPoint, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, joinPoint};
            return (EditText) aspect.around(new SearchContractActivityEInvoker(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets the keyboard listener start a list search for the typed key through the aspect.
     */
    static void accessSearchContractList(SearchContractActivity activity, String key) {
        try {
            JoinPoint joinPoint = Factory.makeJP(searchListEntryPoint, null, null, activity, key);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, key, joinPoint};
            aspect.around(new SearchContractStringClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the result adapter through the advice so the success callback can call
     * notifyDataSetChanged on it.
     */
    static CommonAdapter2 accessResultAdapter(SearchContractActivity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(resultAdapterPoint, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, joinPoint};
            return (CommonAdapter2) aspect.around(new SearchContractResultClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //查询列表
    static final void searchContractListBody(SearchContractActivity searchContractActivity, String key,
                                             JoinPoint searchContractListPoint) {
        searchContractActivity.searchContractList(key);
    }


    //添加页面返回
    static final void searchDownBody(SearchContractActivity activity, String key,
                                     JoinPoint searchContractListPoint) {
        activity.searchDown(key);
    }

    /**
     * Plain field read; the JoinPoint parameter is accepted but not used.
     */
    static final EditText getSearchEditText(SearchContractActivity activity, JoinPoint point) {
        return activity.searchEditText;
    }

    /**
     * Plain field read of the adapter; the JoinPoint is not used.
     */
    static final CommonAdapter2 getResultAdapter(SearchContractActivity activity, JoinPoint point) {
        return activity.resultAdapter;
    }

    /**
     * Returns the live list, not a copy, so callers that clear or add to it change what the
     * adapter shows.
     */
    static final ArrayList getContractNames(SearchContractActivity activity, JoinPoint point){
        return activity.contractNames;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked ones included, leave without a throws
        // clause; callers write throw rethrow(thrown) so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Bridge that lets the static onCreateBody run the superclass onCreate for this instance.
     */
    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * These static parts stay null until initJoinPoints runs in the static initializer.
     */
    private static JoinPoint.StaticPart onCreatePoint;
    private static JoinPoint.StaticPart initTitlePoint;
    private static JoinPoint.StaticPart initViewPoint;
    private static JoinPoint.StaticPart seachEditorPoint;
    private static JoinPoint.StaticPart searchContractListPoint;
    private static JoinPoint.StaticPart searchDownPoint;


    /**
     * These static parts back the accessor methods and are package-visible rather than private.
     */
    static JoinPoint.StaticPart contractNamesPoint;
    static JoinPoint.StaticPart searchDownEntryPoint;
    static JoinPoint.StaticPart searchEditTextPoint;
    static JoinPoint.StaticPart searchListEntryPoint;

    static JoinPoint.StaticPart resultAdapterPoint;

}
