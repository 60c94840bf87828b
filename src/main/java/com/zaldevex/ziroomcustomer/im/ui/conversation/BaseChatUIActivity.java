/*
 * Base screen for an IM conversation: it inflates one shared layout holding the message list, a
 * title bar, a fixed card, an input bar and a switchable bottom panel (tools, common statements,
 * emoticons and a custom container), and wires all their listeners. User actions such as send, the
 * voice toggle, tool taps and picker results end as calls on a ChatSendObservable, which hands
 * them on to its observers. Subclasses plug in through overridable hooks, most of which do nothing
 * or return null here, and getConversation is not defined in this class. Nearly every method is a
 * thin wrapper that packs this, its arguments and a JoinPoint into a state array and passes a
 * closure to TraceAspect.around; static methods taking the activity, the same arguments and the
 * JoinPoint hold the behaviour, and the super* helpers let them reach inherited code. Setup runs
 * in two steps: onCreate builds views, panel switching and listeners, and only the first onStart
 * loads the conversation template.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.commonlib.ziroomimage.ImageRequestBuilder2;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;
import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentBody;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;
import com.zaldevex.ziroomcustomer.im.conversation.ConversationIdHolder;
import com.zaldevex.ziroomcustomer.im.message.GroupInfo;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumHelper;
import com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureSelector;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils;
import com.zaldevex.ziroomcustomer.im.ui.comnstatement.IMComnStatementListActivity;
import com.zaldevex.ziroomcustomer.im.ui.conversation.aitmanger.AitEventHandleListener;
import com.zaldevex.ziroomcustomer.im.ui.conversation.aitmanger.AitManagerWatcher;
import com.zaldevex.ziroomcustomer.im.ui.map.IMLocationActivity;
import com.zaldevex.ziroomcustomer.im.util.TemplateUtil;
import com.zaldevex.ziroomcustomer.im.widget.RecordButton;
import com.zaldevex.ziroomcustomer.im.widget.comnstatement.ComnStatementPanel;
import com.zaldevex.ziroomcustomer.im.widget.emotion.EmoticonPanelView;
import com.zaldevex.ziroomcustomer.im.widget.fixed.FixedCardContent;
import com.zaldevex.ziroomcustomer.im.widget.fixed.FixedCardView;
import com.zaldevex.ziroomcustomer.im.widget.kpswitch.util.KeyboardUtil;
import com.zaldevex.ziroomcustomer.im.widget.kpswitch.util.PanelSwitchUtil;
import com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchRootLinearLayout;
import com.zaldevex.ziroomcustomer.im.widget.labelex.LabelExRecyclerView;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.TitleBar;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.TitleBarChild;
import com.zaldevex.ziroomcustomer.im.widget.toolspanel.ToolExView;
import com.zaldevex.ziroomcustomer.im.widget.unread.UnReadView;
import com.zaldevex.ziroomcustomer.permission.PermissionRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * Abstract: concrete screens must supply reloadComnStatements and whatever ConversationView and
 * ToolBarEventListener declare beyond what is implemented here. The activity registers itself as
 * the AitEventHandleListener of the @-mention watcher in group chats.
 */
public abstract class BaseChatUIActivity extends BaseActivity implements
        AitEventHandleListener, ToolBarEventListener, ConversationView {

    /**
     * The view fields below are assigned by handleInitViews right after setContentView. Every
     * listener and body method dereferences them without checks, so none of them may run before
     * onCreate has finished.
     */
    protected RecyclerView messageList;
    protected EditText inputEditText;
    protected TitleBar titleBar;
    protected FixedCardView fixedCardView;
    protected KPSwitchPanelLinearLayout panelLayout;
    protected KPSwitchRootLinearLayout rootLayout;
    protected TextView titleTextView;
    protected View inputContainer;
    protected ImageView addButton;
    protected ImageView sendButton;
    protected ImageView emojiButton;
    protected ImageView voiceToggleButton;
    protected View inputBar;
    /**
     * Row of labels above the input; clearLabelExSelectedBody clears its selection unless flag is
     * set, and handlePerformClick triggers a label by code.
     */
    protected LabelExRecyclerView labelExList;
    protected RecordButton recordButton;
    /**
     * Tools panel looked up inside panelLayout; handleFreshTool rebuilds it from chatTemplate and
     * the addButton opens it.
     */
    protected ToolExView toolExView;
    protected ComnStatementPanel commonStatementPanel;
    protected EmoticonPanelView emoticonPanel;
    /**
     * Holder for a subclass-supplied panel; setCustomPanelView fills it and runResizeCustomPanel
     * sets its height.
     */
    protected FrameLayout customPanelContainer;
    /**
     * Opens customPanelContainer as a PanelSwitchUtil trigger, and is also the view handed to
     * panelSwitchHelper.
     */
    protected Button switchButton;
    protected DefaultTitleView titleBarView;

    /**
     * Read by handleFreshTool and passed to toolExView.freshTool; nothing in this class assigns
     * it.
     */
    protected ConversationTemplate chatTemplate;

    /**
     * Trigger of commonStatementPanel; checkBasicLabelEventBody clicks it from code when the
     * daily-language label is chosen.
     */
    private Button comnStatementButton;
    private UnReadView unreadView;

    /**
     * Created in handleInitViews around switchButton and seeded with getSwitchPanelCode;
     * clearLabelExSelectedBody resets it with an empty code, and the listener classes of this
     * package reach it through accessPanelSwitchHelper.
     */
    private CustomPanelSwitchHelper panelSwitchHelper;
    /**
     * Exists only after handleInitAtFriend found a group conversation, so it stays null in single
     * chats and when there is no conversation; runAddAtMember and the request code 1 result branch
     * check for that.
     */
    private AitManagerWatcher aitManagerWatcher;
    /**
     * Assigned only through accessSetCameraFile; sendImageBody sends its path after a camera
     * result and does nothing while it is null.
     */
    private File cameraFile;
    /**
     * Main-thread handler: results delivered on other threads (the chat background image) are
     * applied through it.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * True unless the conversation's toUserRoleType equals "ROLE_GROUP"; left false when
     * getConversation returns null.
     */
    private boolean isSingleChat;
    /**
     * Last keyboard-or-panel state reported to the chat event listener; the pop and dismiss bodies
     * compare against it so the listener hears only real changes, and handleFreshTool uses it to
     * decide whether to hide first.
     */
    private boolean keyboardVisible = false;
    /**
     * Cleared on the first onStart so the template is loaded once, not on every return to the
     * foreground.
     */
    private boolean firstStart = true;
    /**
     * When true, clearLabelExSelectedBody keeps the current label selection and only resets the
     * panel helper.
     */
    private boolean flag = false;
    /**
     * Set to true by runAddAtMember before a member is inserted; nothing in this class sets it
     * back.
     */
    protected boolean atMemberAdded = false;

    /**
     * Chat for single conversations and GroupChat for "ROLE_GROUP"; it stays null while no
     * conversation is known.
     */
    private IMMessage.ChatType chatType;
    /**
     * Stored by setTextWatcher and handed to the listener classes through accessTextWatcher; this
     * class never calls it.
     */
    private TextWatcher textWatcher;

    /**
     * Created with the activity and never replaced; every outgoing text, image, video, position
     * and @-mention goes through it, and handleDestroy removes its observers.
     */
    private ChatSendObservable chatSendObservable = new ChatSendObservable();

    // clears the selected label when a panel trigger button is touched
    private View.OnTouchListener triggerTouchListener;

    /**
     * The touch listener is built here, once, so the same instance can be attached to three
     * trigger buttons in handleAttachPanel.
     */
    public BaseChatUIActivity() {
        triggerTouchListener = (view, event) -> handleTriggerTouch(view, event);
    }

    /**
     * Replaces the decor view background, including the plain color runOnCreate set, with the
     * bitmap scaled as a BitmapDrawable.
     */
    protected void setChatBackground(Bitmap bitmap) {
        getWindow().getDecorView().setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * Media type filter passed to the album when the image tool is tapped; the default allows
     * every type, and subclasses narrow it.
     */
    protected int getPictureMimeType() {
        return PictureMimeType.ofAll();
    }

    /**
     * Puts the template's tools named by getToolCodes first, in that order; the other tools keep
     * their order after them. Nothing changes when getToolCodes is null or the template holds no
     * tools.
     */
    void changToolsOrder(ConversationTemplate template) {
        // Worked case: codes ["B","A"] and tools [A,B,C] give [B,A,C]; a code that matches no tool
        // is skipped.
        List<String> codes = getToolCodes();
        if (codes == null || !TemplateUtil.isToolsTemplateValid(template)) {
            return;
        }
        // The list is reordered in place, so the template object itself holds the new order
        // afterwards.
        List<ConversationTemplateUIContentTool> tools = TemplateUtil.getTemplateContent(template).getImToolList();
        if (tools == null) {
            return;
        }
        List<ConversationTemplateUIContentTool> ordered = new ArrayList<>();
        for (String code : codes) {
            for (ConversationTemplateUIContentTool tool : tools) {
                // The contains check keeps a tool from being added twice when a code appears more
                // than once in getToolCodes; tools are compared with equals.
                if (code.equals(tool.getCode()) && !ordered.contains(tool)) {
                    ordered.add(tool);
                }
            }
        }
        // Second pass appends every tool not yet placed, in its original order, so no tool is
        // lost.
        for (ConversationTemplateUIContentTool tool : tools) {
            if (!ordered.contains(tool)) {
                ordered.add(tool);
            }
        }
        // ordered is built from tools before tools is cleared; clearing first would leave nothing
        // to copy back.
        tools.clear();
        tools.addAll(ordered);
    }

    /**
     * The built-in tools the tools panel may show; null allows all of them.
     */
    protected List<String> getToolCodes() {
        return null;
    }

    /**
     * Order matters: the super call comes first, the theme before the content view, setContentView
     * before handleInitViews looks views up, and panel attachment and listener registration only
     * once the fields are assigned.
     */
    static final void runOnCreate(BaseChatUIActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.initTheme();
        // With resize mode the window shrinks when the soft keyboard opens, which is what makes
        // the message list's layout-change listener fire.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        activity.getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(activity, R.color.common_im_background));
        // Every findViewById in handleInitViews depends on this layout; its ids must match the
        // ones looked up there.
        activity.setContentView(R.layout.base_conversation_activity_layout);

        activity.initViews();
        activity.attachPanelUtil();
        activity.registerEvent();
    }

    /**
     * Pattern shared by the wrappers: build a JoinPoint from a static descriptor made in
     * initJoinPoints, pack this, the arguments and the JoinPoint into a state array, and let
     * TraceAspect.around run a closure over it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.around(new BaseChatOnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever around throws, checked or not, leaves unchanged through rethrow instead of
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigned in initJoinPoints from the static initializer before any instance exists.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;

    /**
     * Gate asked before sending: sendClickBody passes "" and an empty list, runSentAitFriend
     * passes "" and null; a true answer stops the send and keeps the typed text.
     */
    protected boolean inIerceptEvent(String content, List<String> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(interceptEventJoinPoint, this, this, content, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, content, list, joinPoint};
            return Conversions.booleanValue(aspect.around(new BaseChatInterceptEventClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static body returning false, so nothing is intercepted unless a subclass overrides
     * inIerceptEvent.
     */
    static final boolean handleInterceptEvent(BaseChatUIActivity activity, String content, List list, JoinPoint joinPoint) {
        return false;
    }

    private static JoinPoint.StaticPart interceptEventJoinPoint;

    /**
     * Called once from runOnCreate after the views exist.
     */
    private void registerEvent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(registerEventJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatActivityRefreshViewHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wires every input-area listener; the numbered listener classes reach private state through
     * the static access* methods below.
     */
    static final void runRegisterEvent(BaseChatUIActivity activity, JoinPoint joinPoint) {
        activity.messageList.addOnScrollListener(new BaseChatUIActivity$1(activity));
        // Voice toggle and send clicks go through their wrappers, so each click also gets a
        // JoinPoint of its own.
        activity.voiceToggleButton.setOnClickListener(view -> activity.onVoiceToggleClick(view));
        activity.emoticonPanel.setImageClickListener(new BaseChatUIActivity$7(activity));
        activity.labelExList.setOnLabelExListener(new BaseChatUIActivity$8(activity));
        activity.toolExView.setToolExListener(new BaseChatUIActivity$9(activity));
        activity.sendButton.setOnClickListener(view -> activity.onSendClick(view));
        activity.inputEditText.addTextChangedListener(new BaseChatUIActivity$10(activity));
        // Focus changes are forwarded to onInputEditTextFocusChange, which subclasses may
        // override.
        activity.inputEditText.setOnFocusChangeListener((view, hasFocus) -> activity.onInputFocusChanged(view, hasFocus));
        activity.recordButton.setRecordFinishedListener(new BaseChatUIActivity$11(activity));
        // Item click appends the statement, retry asks the subclass to reload, and "more" opens
        // the full statement list screen.
        activity.commonStatementPanel.setOnItemClickListener(bean -> activity.onComnStatementItemSelected(bean));
        activity.commonStatementPanel.setOnRetryClickListener(() -> activity.reloadComnStatements());
        activity.commonStatementPanel.setMoreListener(list -> activity.onComnStatementMoreClick(list));
        activity.titleBarView.setOnItemClickListener(new BaseChatUIActivity$12(activity));
        // Tapping the unread badge hides it and asks for the unread messages.
        activity.unreadView.setOnClickListener(view -> activity.onUnreadViewClick(view));

        // Must run after the text listener above is added, because for group chats it registers a
        // second watcher on the same field.
        activity.initAtFriend();
    }

    private static JoinPoint.StaticPart registerEventJoinPoint;

    /**
     * Lambda target for the voice/keyboard toggle button.
     */
    private void onVoiceToggleClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(voiceToggleClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.around(new BaseChatViewLongClickHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The click tracking calls bracket the body; trackViewOnClick runs last so the tracked state
     * reflects the switch.
     */
    static final void voiceToggleClickBody(BaseChatUIActivity activity, View view, JoinPoint joinPoint) {
        VdsAgent.lambdaOnClick(view);
        // Voice mode is judged only by the record button being visible, so any code that shows or
        // hides recordButton changes this answer.
        if (!activity.isVoiceInputMode()) {
            if (activity.getIToolBarClickListener() != null) {
                activity.getIToolBarClickListener().onClickVoice();
            }

            // The icon is set to the opposite mode: in voice mode the button shows a keyboard to
            // go back to text, in text mode an audio icon.
            activity.voiceToggleButton.setImageResource(R.mipmap.comn_im_chat_bottom_keyboard_icon_normal);
            activity.switchInputVoiceModel();
        } else {
            if (activity.getIToolBarClickListener() != null) {
                activity.getIToolBarClickListener().onClickText();
            }

            activity.voiceToggleButton.setImageResource(R.mipmap.comn_im_chat_bottom_audio_icon_normal);
            activity.switchInputTextModel();
        }
        // Reached on both branches, so each toggle click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Lambda target for the send button.
     */
    private void onSendClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sendClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.around(new BaseChatViewClickHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the whole text of the input as one text message and then empties the field.
     */
    static final void sendClickBody(BaseChatUIActivity activity, View view, JoinPoint joinPoint) {
        VdsAgent.lambdaOnClick(view);
        // An intercepted send is still tracked, but neither notifies observers nor clears the
        // input.
        if (activity.inIerceptEvent("", new ArrayList<>())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The text is copied to a String before the field is cleared, so observers see the content
        // as it was at click time.
        activity.chatSendObservable.notifySendText(activity.inputEditText.getText().toString());
        activity.inputEditText.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Lambda target for focus changes of the input field; its body only forwards to the public
     * hook.
     */
    private void onInputFocusChanged(View view, boolean hasFocus) {
        try {
            JoinPoint joinPoint = Factory.makeJP(inputFocusLambdaJoinPoint, this, this, view, Conversions.booleanObject(hasFocus));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, Conversions.booleanObject(hasFocus), joinPoint};
            aspect.around(new BaseChatViewBooleanHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Kept separate so subclasses override onInputEditTextFocusChange rather than the registered
     * lambda.
     */
    static final void inputFocusChangedBody(BaseChatUIActivity activity, View view, boolean hasFocus, JoinPoint joinPoint) {
        activity.onInputEditTextFocusChange(view, hasFocus);
    }

    /**
     * Lambda target for a tap on one common statement.
     */
    private void onComnStatementItemSelected(CommonLanguageBean bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(comnStatementItemJoinPoint, this, this, bean);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, bean, joinPoint};
            aspect.around(new BaseChatCommonLanguageHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adds the statement's content to the end of the input, not at the cursor, and does not send
     * it.
     */
    static final void runAppendCommonLanguage(BaseChatUIActivity activity, CommonLanguageBean bean, JoinPoint joinPoint) {
        activity.inputEditText.append(bean.getContent());

        // The toolbar listener is optional; getIToolBarClickListener returns null unless a
        // subclass overrides it.
        if (activity.getIToolBarClickListener() != null) {
            activity.getIToolBarClickListener().onComnStatementItemClick(bean.getContent());
        }
    }

    /**
     * Lambda target for the "more" action of the statement panel.
     */
    private void onComnStatementMoreClick(ArrayList datas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(comnStatementMoreJoinPoint, this, this, datas);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, datas, joinPoint};
            aspect.around(new BaseChatArrayListHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies sender type, scene, role type and flag from the conversation into the parameters of
     * the full statement list screen.
     */
    static final void runOpenCommonStatementList(BaseChatUIActivity activity, ArrayList datas, JoinPoint joinPoint) {
        // Without a conversation there are no parameters to pass, so the list screen is not
        // opened.
        if (activity.getConversation() == null) {
            return;
        }

        ComnStateParamsInfo paramsInfo = new ComnStateParamsInfo();
        paramsInfo.setMsgSenderType(activity.getConversation().getMsgSenderType());
        paramsInfo.setScene(activity.getConversation().getScene());
        paramsInfo.setToUserRoleType(activity.getConversation().getToUserRoleType());
        paramsInfo.setZaldevexFlag(activity.getConversation().getZaldevexFlag());

        IMComnStatementListActivity.open(activity, datas, paramsInfo);
    }

    /**
     * Lambda target for a click on the unread badge.
     */
    private void onUnreadViewClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(unreadClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.around(new BaseChatViewHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The badge is dismissed before loading, so it disappears even though loadAllUnReadMsgBody
     * does nothing here.
     */
    static final void unreadViewClickBody(BaseChatUIActivity activity, View view, JoinPoint joinPoint) {
        VdsAgent.lambdaOnClick(view);
        activity.unreadView.dismiss();
        activity.loadAllUnReadMsg();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Hook called on every focus change of the input field; subclasses override it to react.
     */
    @Override
    public void onInputEditTextFocusChange(View view, boolean hasFocus) {
        try {
            JoinPoint joinPoint = Factory.makeJP(inputFocusChangeJoinPoint, this, this, view, Conversions.booleanObject(hasFocus));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, Conversions.booleanObject(hasFocus), joinPoint};
            aspect.around(new BaseChatInputFocusChangeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty in this class.
     */
    static final void focusChangeBody(BaseChatUIActivity activity, View view, boolean hasFocus, JoinPoint joinPoint) {
    }

    private static JoinPoint.StaticPart inputFocusChangeJoinPoint;

    /**
     * Public entry used by the back key, voice mode and tool refresh to close whatever panel or
     * keyboard is open.
     */
    public void hidePanelAndKeyboard() {
        try {
            JoinPoint joinPoint = Factory.makeJP(hidePanelAndKeyboardJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatHidePanelAndKeyboardClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Closes the panel and keyboard first, then runs the dismiss logic that tells the chat
     * listener and clears label selection.
     */
    static final void runHidePanelAndKeyboard(BaseChatUIActivity activity, JoinPoint joinPoint) {
        PanelSwitchUtil.hidePanelAndKeyboard(activity.panelLayout);
        activity.onKeyboardAndPanelDismiss();
    }

    private static JoinPoint.StaticPart hidePanelAndKeyboardJoinPoint;

    private void initAtFriend() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initAtFriendJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatActivityHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decides single versus group chat from the conversation's role type; only group chats get an
     * @-mention watcher.
     */
    static final void handleInitAtFriend(BaseChatUIActivity activity, JoinPoint joinPoint) {
        if (activity.getConversation() == null) {
            return;
        }

        // Any role type other than exactly "ROLE_GROUP", including null, counts as a single chat.
        activity.isSingleChat = !"ROLE_GROUP".equals(activity.getConversation().getToUserRoleType());
        activity.chatType = activity.isSingleChat ? IMMessage.ChatType.Chat : IMMessage.ChatType.GroupChat;
        // Group id passed to the watcher is the conversation id.
        if (IMMessage.ChatType.GroupChat.equals(activity.chatType)) {
            activity.initAitManager(activity.getConversation().getConversationId());
        }
    }

    private static JoinPoint.StaticPart initAtFriendJoinPoint;

    /**
     * Stores a watcher for the listener classes of this package; it is not attached to the input
     * field here.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    /**
     * Called only from handleInitAtFriend for group conversations.
     */
    private void initAitManager(String groupId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initAitManagerJoinPoint, this, this, groupId);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, groupId, joinPoint};
            aspect.around(new BaseChatStringHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the @-mention watcher, attaches a text listener that feeds it, and registers the
     * activity for its events.
     */
    static final void runInitAitManager(BaseChatUIActivity activity, String groupId, JoinPoint joinPoint) {
        activity.aitManagerWatcher = new AitManagerWatcher(activity, groupId);
        // A second text listener on the input, added after the one from runRegisterEvent, so both
        // see every edit.
        activity.inputEditText.addTextChangedListener(new BaseChatUIActivity$13(activity));

        activity.aitManagerWatcher.setTextChangeListener(new BaseChatUIActivity$14(activity));
        // The activity itself answers the watcher's events through onAitEventHandle.
        activity.aitManagerWatcher.setAitEventHandleListener(activity);
    }

    private static JoinPoint.StaticPart initAitManagerJoinPoint;

    @Override
    public void onAitEventHandle() {
        try {
            JoinPoint joinPoint = Factory.makeJP(aitEventHandleJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatAitEventHandleClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty in this class.
     */
    static final void aitEventHandleBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
    }

    private static JoinPoint.StaticPart aitEventHandleJoinPoint;

    /**
     * Called when the unread badge is tapped; subclasses override it to fetch the messages.
     */
    protected void loadAllUnReadMsg() {
        try {
            JoinPoint joinPoint = Factory.makeJP(loadAllUnReadMsgJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatActivityUpdateHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty in this class.
     */
    static final void loadAllUnReadMsgBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
    }

    /**
     * Called by the statement panel's retry action after a failed load.
     */
    protected abstract void reloadComnStatements();

    /**
     * Handles the label row's built-in codes; any code other than "TOOL_DAILY_LANGUAGE" is ignored
     * here.
     */
    static final void checkBasicLabelEventBody(BaseChatUIActivity activity, ConversationTemplateUIContentTool bean, JoinPoint joinPoint) {
        if (bean == null || bean.getCode() == null) {
            return;
        }

        String code = bean.getCode();
        switch (code) {
            case "TOOL_DAILY_LANGUAGE":
                // A programmatic click on the trigger button makes PanelSwitchUtil open the
                // statement panel as if the user had tapped it, and the hook then lets subclasses
                // react.
                activity.comnStatementButton.performClick();
                activity.onCommonStatementClick();
                break;
        }
    }

    private void checkBasicLabelEvent(ConversationTemplateUIContentTool bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkBasicLabelEventJoinPoint, this, this, bean);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, bean, joinPoint};
            aspect.around(new BaseChatCheckBasicLabelEventClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static JoinPoint.StaticPart checkBasicLabelEventJoinPoint;

    /**
     * Hook run after the statement panel is opened from a label; subclasses override it.
     */
    protected void onCommonStatementClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(commonStatementClickJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatActivityStartHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty in this class.
     */
    static final void commonStatementClickBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
    }

    private static JoinPoint.StaticPart commonStatementClickJoinPoint;

    private static JoinPoint.StaticPart loadAllUnReadMsgJoinPoint;

    /**
     * Reached from the tools panel through accessCheckBasicTools.
     */
    private void checkBasicTools(ConversationTemplateUIContentTool bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkBasicToolsJoinPoint, this, this, bean);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, bean, joinPoint};
            aspect.around(new BaseChatMessageSendHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the action for a built-in tool code; unknown codes, a null tool and a null code do
     * nothing.
     */
    static final void checkBasicToolsBody(BaseChatUIActivity activity, ConversationTemplateUIContentTool bean, JoinPoint joinPoint) {
        if (bean == null || bean.getCode() == null) {
            return;
        }

        String code = bean.getCode();
        switch (code) {
            case "TOOL_SEND_LOCATION":
                Intent intent = new Intent();
                intent.setClass(activity, IMLocationActivity.class);
                // The location screen answers under request code 100, which runOnActivityResult
                // turns into a position message when the result is RESULT_OK.
                activity.startActivityForResult(intent, 100);
                break;
            case "TOOL_CAMERA": {
                // Photo capture waits for the camera permission inside openCameraBody.
                activity.openCamera();
                break;
            }
            case "TOOL_VIDEO": {
                // Video recording also needs the camera permission; what runs after it is granted
                // is left to the callback object.
                new PermissionRequest.Builder(activity).addPermission(Manifest.permission.CAMERA).setSecondTipEnable(true).setCustomMsg("您需要允许权限才能使用录制功能").addPurposeTips("将无法拍摄图片/视频").setCallback(new BaseChatUIActivity$2(activity)).build().request();
                break;
            }
            case "TOOL_COMPLAINT": {
                //投诉
                String url = (EnvironmentUtils.getsEnvironment() == 4) ? "https://hd.example/2020/roommate/#/report" : "http://hd-test.example/2020/roommate/#/report";

                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                // Opened through the router with the page address under the "url" key.
                ActivityRouter.open(activity.mContext, "zaldevexCustomer://zrRentModule/h5WJFunction", bundle);
                break;
            }
            case "TOOL_SEND_IMG":
                // Request code 102 is handled in runOnActivityResult by reading the picked media
                // off the main thread.
                IMAlbumHelper.startAlbum(activity, 102, activity.getPictureMimeType());
                break;
        }
    }

    private static JoinPoint.StaticPart checkBasicToolsJoinPoint;

    /**
     * Reached from the listener classes through accessSentAitFriend.
     */
    private void sentAitFriend(List<String> atFriends) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sentAitFriendJoinPoint, this, this, atFriends);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, atFriends, joinPoint};
            aspect.around(new BaseChatListRefreshHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the input as plain text when no member is @-mentioned, otherwise as an @-message
     * carrying the member list, then empties the input.
     */
    static final void runSentAitFriend(BaseChatUIActivity activity, List atMembers, JoinPoint joinPoint) {
        if (activity.chatSendObservable == null) {
            return;
        }
        // An intercepted send returns before anything is sent and leaves the input text as it is.
        if (activity.inIerceptEvent("", null)) {
            return;
        }

        // Null and empty lists both take the plain text path, which does not touch
        // aitManagerWatcher.
        if (atMembers == null || atMembers.size() == 0) {
            activity.chatSendObservable.notifySendText(activity.inputEditText.getText().toString());
        } else {
            // A non-empty list requires aitManagerWatcher, which exists only for group chats; the
            // watcher is reset before the text is read and sent.
            activity.aitManagerWatcher.reset();
            activity.chatSendObservable.notifySendAtUser(activity.inputEditText.getText().toString(), atMembers);
        }

        // Cleared after notifying, and only when nothing intercepted the send.
        activity.inputEditText.setText("");
    }

    private static JoinPoint.StaticPart sentAitFriendJoinPoint;

    /**
     * Called for the camera tool.
     */
    private void openCamera() {
        try {
            JoinPoint joinPoint = Factory.makeJP(openCameraJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatActivityRefreshHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Asks for the camera permission with a custom message and purpose tip; the capture and the
     * cameraFile it produces are left to the callback object.
     */
    static final void openCameraBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
        new PermissionRequest.Builder(activity).addPermission(Manifest.permission.CAMERA).setSecondTipEnable(true).setCustomMsg("您需要允许相机权限才能使用拍照功能").addPurposeTips("将无法拍摄图片/视频").setCallback(new BaseChatUIActivity$3(activity)).build().request();
    }

    private static JoinPoint.StaticPart openCameraJoinPoint;

    /**
     * A null child hides the bar. Otherwise the bar is made visible again and the child's layout
     * params are copied onto the bar only when the child has them, so a child without params keeps
     * the bar's current ones.
     */
    private void applyTitleView(TitleBarChild titleChildView) {
        if (titleChildView == null) {
            titleBar.setVisibility(View.GONE);
            return;
        }

        titleBar.setVisibility(View.VISIBLE);
        if (titleChildView.getLayoutParams() != null) {
            titleBar.setLayoutParams(titleChildView.getLayoutParams());
        }
        titleBar.setTitleView(titleChildView);
    }

    /**
     * Same rules as applyTitleView: null hides the card, otherwise it is shown, takes the
     * content's layout params only when they exist, and gets the content.
     */
    private void applyFixedCardView(FixedCardContent fixedCardContent) {
        if (fixedCardContent == null) {
            fixedCardView.setVisibility(View.GONE);
            return;
        }
        fixedCardView.setVisibility(View.VISIBLE);
        if (fixedCardContent.getLayoutParams() != null) {
            fixedCardView.setLayoutParams(fixedCardContent.getLayoutParams());
        }

        fixedCardView.setFixedCardView(fixedCardContent);
    }

    /**
     * Public way to replace the title content; passing null hides the title bar.
     */
    public void setTitleView(TitleBarChild titleChildView) {
        applyTitleView(titleChildView);
    }

    /**
     * Part of ConversationView; the three template getters share the wrapper pattern and a body
     * that returns null.
     */
    @Override
    public ArrayList<ConversationTemplateUIContentTool> getBottomTemplate(List<ConversationTemplateUIContentTool> mDatas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bottomTemplateJoinPoint, this, this, mDatas);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, mDatas, joinPoint};
            return (ArrayList<ConversationTemplateUIContentTool>) aspect.around(new BaseChatBottomTemplateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null here; subclasses override getBottomTemplate to supply tools.
     */
    static final ArrayList handleBottomTemplate(BaseChatUIActivity activity, List mDatas, JoinPoint joinPoint) {
        return null;
    }

    private static JoinPoint.StaticPart bottomTemplateJoinPoint;

    @Override
    public ArrayList<ConversationTemplateUIContentTool> getTopTemplate(List<ConversationTemplateUIContentTool> mDatas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(topTemplateJoinPoint, this, this, mDatas);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, mDatas, joinPoint};
            return (ArrayList<ConversationTemplateUIContentTool>) aspect.around(new BaseChatTopTemplateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null here.
     */
    static final ArrayList handleTopTemplate(BaseChatUIActivity activity, List mDatas, JoinPoint joinPoint) {
        return null;
    }

    private static JoinPoint.StaticPart topTemplateJoinPoint;

    @Override
    public ArrayList<ConversationTemplateUIContentTool> getCenterTemplate(List<ConversationTemplateUIContentTool> mDatas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(centerTemplateJoinPoint, this, this, mDatas);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, mDatas, joinPoint};
            return (ArrayList<ConversationTemplateUIContentTool>) aspect.around(new BaseChatCenterTemplateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null here.
     */
    static final ArrayList handleCenterTemplate(BaseChatUIActivity activity, List mDatas, JoinPoint joinPoint) {
        return null;
    }

    private static JoinPoint.StaticPart centerTemplateJoinPoint;

    /**
     * Called once from runOnCreate, right after setContentView.
     */
    private void initViews() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewsJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatActivityPauseHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up every view, then installs the default title view and the panel switch helper.
     */
    static final void handleInitViews(BaseChatUIActivity activity, JoinPoint joinPoint) {
        activity.titleBar = activity.findViewById(R.id.chat_titlebar);
        activity.fixedCardView = activity.findViewById(R.id.chat_fixed_card_container);
        activity.messageList = activity.findViewById(R.id.recycler_view);

        activity.inputEditText = activity.findViewById(R.id.input_edit_text);
        activity.recordButton = activity.findViewById(R.id.chat_record_btn);
        activity.panelLayout = activity.findViewById(R.id.common_im_custom_panel);
        activity.rootLayout = activity.findViewById(R.id.common_im_custom_root);
        activity.addButton = activity.findViewById(R.id.common_im_add_btn);
        activity.sendButton = activity.findViewById(R.id.common_im_send_btn);
        activity.labelExList = activity.findViewById(R.id.label_ex_recyclerView);
        activity.emojiButton = activity.findViewById(R.id.common_im_emoji_btn);

        activity.comnStatementButton = activity.findViewById(R.id.common_statement_btn);
        activity.switchButton = activity.findViewById(R.id.common_daily_language);
        activity.customPanelContainer = activity.findViewById(R.id.common_im_custom_panel_container);
        activity.unreadView = activity.findViewById(R.id.unread_view);

        // The three panels are searched inside panelLayout rather than the whole window, so they
        // must stay children of that layout.
        activity.toolExView = activity.panelLayout.findViewById(R.id.common_im_panel_tool_ex);
        // The image tool label comes from getImageToolName, empty by default.
        activity.toolExView.setImageToolName(activity.getImageToolName());

        activity.commonStatementPanel = activity.panelLayout.findViewById(R.id.common_statement_panel);

        activity.emoticonPanel = activity.panelLayout.findViewById(R.id.common_im_emoji_panel);

        activity.voiceToggleButton = activity.findViewById(R.id.common_im_voice_btn);
        activity.inputBar = activity.findViewById(R.id.input_bar);
        activity.inputContainer = activity.findViewById(R.id.input_container);
        activity.titleTextView = activity.findViewById(R.id.scroll_title_name);

        // The record button is given the input container it works with.
        activity.recordButton.setInputContainer(activity.inputContainer);
        activity.titleBarView = new DefaultTitleView();
        // Every screen starts with DefaultTitleView as its title, which also makes the title bar
        // visible.
        activity.applyTitleView(activity.titleBarView);
        activity.panelSwitchHelper = new CustomPanelSwitchHelper(activity.switchButton);
        // Seeded with getSwitchPanelCode, which is null unless a subclass overrides it.
        activity.panelSwitchHelper.put(activity.getSwitchPanelCode());
    }

    private static JoinPoint.StaticPart initViewsJoinPoint;

    /**
     * Wrapped lifecycle callback; the body calls super first.
     */
    @Override
    protected void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatOnStartClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Template loading waits for the first onStart instead of onCreate, and runs once per activity
     * instance.
     */
    static final void handleStart(BaseChatUIActivity activity, JoinPoint joinPoint) {
        activity.superOnStart();

        if (activity.firstStart) {
            // Cleared before loading so a reentrant onStart cannot start a second load.
            activity.firstStart = false;
            activity.initPanelData();
        }
    }

    private static JoinPoint.StaticPart onStartJoinPoint;

    /**
     * Called once from runOnCreate, after the views exist and before listeners are registered.
     */
    private void attachPanelUtil() {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachPanelUtilJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatActivityResumeHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ties the keyboard and the bottom panel together so only one shows at a time, each button
     * opening its own panel.
     */
    static final void handleAttachPanel(BaseChatUIActivity activity, JoinPoint joinPoint) {
        // The panel keeps its own height instead of adopting the measured keyboard height.
        activity.panelLayout.setIgnoreRecommendHeight(true);
        // Keyboard showing changes arrive in onPanelShowingChanged; only the showing case is acted
        // on.
        KeyboardUtil.attach(activity, activity.panelLayout, isShowing -> activity.onPanelShowingChanged(isShowing));

        // Each PanelTrigger pairs a panel with its button, so tapping a button opens that panel
        // and switch events report which button was used.
        PanelSwitchUtil.attach(activity.panelLayout, activity.inputEditText,
                (view, switchToPanel) -> activity.handlePanelSwitch(view, switchToPanel),
                new PanelSwitchUtil.PanelTrigger[]{new PanelSwitchUtil.PanelTrigger(activity.toolExView, activity.addButton),
                new PanelSwitchUtil.PanelTrigger(activity.commonStatementPanel, activity.comnStatementButton),
                new PanelSwitchUtil.PanelTrigger(activity.customPanelContainer, activity.switchButton),
                new PanelSwitchUtil.PanelTrigger(activity.emoticonPanel, activity.emojiButton)});
        // switchButton gets no touch listener; the other three clear the label selection on touch
        // before their click runs.
        activity.addButton.setOnTouchListener(activity.triggerTouchListener);
        activity.comnStatementButton.setOnTouchListener(activity.triggerTouchListener);
        activity.emojiButton.setOnTouchListener(activity.triggerTouchListener);
        // Lets the list stay scrolled to the bottom when its height shrinks.
        activity.messageList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight,
                oldBottom) -> activity.handleMessageListLayoutChange(v, left, top, right, bottom, oldLeft, oldTop,
                oldRight, oldBottom));
    }

    private static JoinPoint.StaticPart attachPanelUtilJoinPoint;

    /**
     * Callback from KeyboardUtil when the keyboard shows or hides.
     */
    private void onPanelShowingChanged(boolean isShowing) {
        try {
            JoinPoint joinPoint = Factory.makeJP(keyboardShowingJoinPoint, this, this, Conversions.booleanObject(isShowing));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(isShowing), joinPoint};
            aspect.around(new BaseChatBooleanHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * When shown, it reports the pop and clears label selection; hiding is handled elsewhere,
     * through hidePanelAndKeyboard.
     */
    static final void handlePanelShowingChanged(BaseChatUIActivity activity, boolean isShowing, JoinPoint joinPoint) {
        if (isShowing) {
            activity.onKeyboardAndPanelPop();
            activity.clearLabelExSelected();
        }
    }

    /**
     * Callback from PanelSwitchUtil for every switch between keyboard and panel.
     */
    private void handlePanelSwitch(View view, boolean switchToPanel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(panelSwitchJoinPoint, this, this, view, Conversions.booleanObject(switchToPanel));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, Conversions.booleanObject(switchToPanel), joinPoint};
            aspect.around(new BaseChatViewBooleanFlagHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Switching to a panel reports which button caused it, sets the input to panel mode and
     * reports the pop; switching back to the keyboard puts focus back in the input.
     */
    static final void onPanelSwitch(BaseChatUIActivity activity, View v, boolean switchToPanel, JoinPoint joinPoint) {
        if (switchToPanel) {
            if (v.getId() == R.id.common_im_emoji_btn) {
                if (activity.getIToolBarClickListener() != null) {
                    activity.getIToolBarClickListener().onClickEmoji();
                }
            } else if (v.getId() == R.id.common_im_add_btn) {
                if (activity.getIToolBarClickListener() != null) {
                    activity.getIToolBarClickListener().onClickAdd();
                }
            } else if (v.getId() == R.id.common_statement_btn) {
                if (activity.getIToolBarClickListener() != null) {
                    // switchToPanel is always true on this path.
                    activity.getIToolBarClickListener().onComnStatementClick(switchToPanel);
                }
            }
            // Also runs for switchButton, whose id matches none of the branches above.
            activity.switchPanelModel();
            activity.onKeyboardAndPanelPop();
        } else {
            activity.inputEditText.requestFocus();
        }
    }

    /**
     * Lambda target for layout changes of the message list.
     */
    private void handleMessageListLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                               int oldTop, int oldRight, int oldBottom) {
        try {
            JoinPoint joinPoint = Factory.makeJP(layoutChangeJoinPoint, this, this,
                    new Object[]{v, Conversions.intObject(left), Conversions.intObject(top),
                    Conversions.intObject(right), Conversions.intObject(bottom),
                    Conversions.intObject(oldLeft), Conversions.intObject(oldTop),
                    Conversions.intObject(oldRight), Conversions.intObject(oldBottom)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, Conversions.intObject(left), Conversions.intObject(top),
                    Conversions.intObject(right), Conversions.intObject(bottom),
                    Conversions.intObject(oldLeft), Conversions.intObject(oldTop),
                    Conversions.intObject(oldRight), Conversions.intObject(oldBottom), joinPoint};
            aspect.around(new BaseChatViewLayoutHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Example: old height 1800 and new height 1100 means the list shrank by 700, so it jumps to
     * the bottom; a taller list or one that has focus is left where it is.
     */
    static final void onLayoutChanged(BaseChatUIActivity activity, View v, int left, int top, int right,
                                      int bottom, int oldLeft, int oldTop, int oldRight,
                                      int oldBottom, JoinPoint joinPoint) {
        //列表滚到底部。
        if (oldBottom - oldTop > bottom - top && !activity.messageList.hasFocus()) {
            activity.fastScrollToBottom();
        }
    }

    /**
     * Target of triggerTouchListener.
     */
    private boolean handleTriggerTouch(View v, MotionEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(triggerTouchJoinPoint, this, this, v, event);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, event, joinPoint};
            return Conversions.booleanValue(aspect.around(new BaseChatTouchViewHandler(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Clears the label selection and returns false so the button still receives the touch and
     * fires its click.
     */
    static final boolean onHanlerBack(BaseChatUIActivity activity, View v, MotionEvent event, JoinPoint joinPoint) {
        activity.clearLabelExSelected();
        return false;
    }

    /**
     * Both branches reset the panel helper with an empty code; flag only decides whether the label
     * row keeps its selection.
     */
    static final void clearLabelExSelectedBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
        if (activity.isFlag()) {
            activity.panelSwitchHelper.switchPanel("");
            return;
        }
        activity.labelExList.clearSelected();
        activity.panelSwitchHelper.switchPanel("");
    }

    /**
     * Called on panel pop, dismiss, trigger touch and input mode switches.
     */
    public void clearLabelExSelected() {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearLabelExSelectedJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatClearLabelExSelectedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tells the chat listener only on a change from hidden to shown, then records the shown state.
     */
    static final void keyboardAndPanelPopBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
        if (activity.getIChatEventListener() != null && !activity.keyboardVisible) {
            activity.getIChatEventListener().onKeyboardVisibleChanged(true);
        }
        activity.keyboardVisible = true;
    }

    private void onKeyboardAndPanelPop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(keyboardAndPanelPopJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatActivityDestroyHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Jumps rather than animates: the running fling is stopped first so it cannot carry on past
     * the jump, and the list clamps the huge scroll distance to its end.
     */
    static final void fastScrollToBottomBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
        // With no adapter there is nothing to scroll.
        if (activity.messageList.getAdapter() == null) {
            return;
        }
        activity.messageList.stopScroll();
        activity.messageList.scrollBy(0, Integer.MAX_VALUE);
    }

    /**
     * Called on layout shrink and available to subclasses after adding messages.
     */
    protected void fastScrollToBottom() {
        try {
            JoinPoint joinPoint = Factory.makeJP(fastScrollToBottomJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatActivityStopHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static JoinPoint.StaticPart fastScrollToBottomJoinPoint;

    /**
     * Shows the text input instead of the record button and drops focus from it.
     */
    static final void handleTextPanelShow(BaseChatUIActivity activity, JoinPoint joinPoint) {
        activity.inputEditText.setVisibility(View.VISIBLE);
        activity.recordButton.setVisibility(View.GONE);
        // 清除焦点
        activity.inputEditText.clearFocus();
    }

    private static JoinPoint.StaticPart clearLabelExSelectedJoinPoint;

    /**
     * Paired with onKeyboardAndPanelPop; called by runHidePanelAndKeyboard.
     */
    private void onKeyboardAndPanelDismiss() {
        try {
            JoinPoint joinPoint = Factory.makeJP(keyboardAndPanelDismissJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatActivityCreateHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports hiding only when the last reported state was shown, then records it and clears label
     * selection.
     */
    static final void keyboardAndPanelDismissBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
        if (activity.getIChatEventListener() != null && activity.keyboardVisible) {
            activity.getIChatEventListener().onKeyboardVisibleChanged(false);
        }
        activity.keyboardVisible = false;
        activity.clearLabelExSelected();
    }

    private static JoinPoint.StaticPart keyboardAndPanelPopJoinPoint;

    /**
     * Voice mode is the record button being visible; the switch bodies keep it and inputEditText
     * in opposite states.
     */
    protected boolean isVoiceInputMode() {
        return recordButton.getVisibility() == View.VISIBLE;
    }

    /**
     * Handles only back-key release on API 19 and above; every other key, and back while the panel
     * is gone, goes to the superclass.
     */
    static final boolean handleDispatchKey(BaseChatUIActivity activity, KeyEvent event, JoinPoint joinPoint) {
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A gone panel is taken to mean neither panel nor keyboard is open.
            if (activity.panelLayout.getVisibility() == View.GONE) {
                // 面板与键盘都gone掉的情况下，直接返回事件
                return activity.callSuperDispatchKeyEvent(event);
            }

            // 否则隐藏面板与键盘
            activity.hidePanelAndKeyboard();

            // Consumed, so the back key closes the panel or keyboard first and only a second press
            // leaves the screen.
            return true;
        }

        return activity.callSuperDispatchKeyEvent(event);
    }

    private static JoinPoint.StaticPart keyboardAndPanelDismissJoinPoint;

    /**
     * Wrapped so every key event passes through the aspect before handleDispatchKey decides.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dispatchKeyEventJoinPoint, this, this, event);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, event, joinPoint};
            return Conversions.booleanValue(aspect.around(new BaseChatKeyEventHandler(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static JoinPoint.StaticPart dispatchKeyEventJoinPoint;

    /**
     * Only passes the change to the superclass.
     */
    static final void handleMultiWindowChanged(BaseChatUIActivity activity, boolean isInMultiWindowMode, JoinPoint joinPoint) {
        activity.superOnMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(multiWindowModeChangedJoinPoint, this, this, Conversions.booleanObject(isInMultiWindowMode));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(isInMultiWindowMode), joinPoint};
            aspect.around(new BaseChatMultiWindowModeChangedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static JoinPoint.StaticPart multiWindowModeChangedJoinPoint;

    /**
     * Public entry called when a panel opens.
     */
    public void switchPanelModel() {
        try {
            JoinPoint joinPoint = Factory.makeJP(switchPanelModelJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatSwitchPanelModelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static JoinPoint.StaticPart switchPanelModelJoinPoint;

    /**
     * Called from the voice toggle when leaving voice mode.
     */
    public void switchInputTextModel() {
        try {
            JoinPoint joinPoint = Factory.makeJP(switchInputTextModelJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatSwitchInputTextModelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Back to text input without a keyboard: the input is shown, the panel and keyboard are
     * closed, and send or add is chosen by whether text remains.
     */
    static final void handleSwitchTextHidden(BaseChatUIActivity activity, JoinPoint joinPoint) {
        activity.inputEditText.setVisibility(View.VISIBLE);
        activity.recordButton.setVisibility(View.GONE);
        activity.inputEditText.setFocusable(true);
        // Example: "hi" left in the field shows the send button, an empty field shows the add
        // button.
        activity.switchSendOrdToolEx(!TextUtils.isEmpty(activity.inputEditText.getText()));
        activity.clearLabelExSelected();
        // The panel is hidden before the keyboard so neither stays open.
        activity.panelLayout.handleHide();
        KeyboardUtil.hideKeyboard(activity.inputEditText);
    }

    private static JoinPoint.StaticPart switchInputTextModelJoinPoint;

    /**
     * Public entry to the text mode that opens the keyboard, despite the method name.
     */
    public void switchInputTextWithKeyboardHidenModel() {
        try {
            JoinPoint joinPoint = Factory.makeJP(switchInputTextHiddenKeyboardJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatSwitchInputTextHiddenKeyboardClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Text input with the keyboard open: the input gets focus before showKeyboard is called, then
     * send or add follows the current text.
     */
    static final void handleSwitchTextModel(BaseChatUIActivity activity, JoinPoint joinPoint) {
        activity.inputEditText.setVisibility(View.VISIBLE);
        activity.recordButton.setVisibility(View.GONE);
        activity.inputEditText.setFocusable(true);
        activity.inputEditText.requestFocus();
        // 显示键盘
        KeyboardUtil.showKeyboard(activity.inputEditText);
        activity.switchSendOrdToolEx(!TextUtils.isEmpty(activity.inputEditText.getText()));
        activity.clearLabelExSelected();
    }

    private static JoinPoint.StaticPart switchInputTextHiddenKeyboardJoinPoint;

    /**
     * Closes panel and keyboard, swaps the input for the record button, and always shows the add
     * button since no text can be sent in voice mode.
     */
    static final void handleSwitchVoice(BaseChatUIActivity activity, JoinPoint joinPoint) {
        activity.hidePanelAndKeyboard();
        activity.inputEditText.setVisibility(View.GONE);
        activity.recordButton.setVisibility(View.VISIBLE);

        activity.switchSendOrdToolEx(false);
    }

    /**
     * Called from the voice toggle when entering voice mode.
     */
    public void switchInputVoiceModel() {
        try {
            JoinPoint joinPoint = Factory.makeJP(switchInputVoiceModelJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatSwitchInputVoiceModelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static JoinPoint.StaticPart switchInputVoiceModelJoinPoint;

    /**
     * True shows the send button, false the add button.
     */
    public void switchSendOrdToolEx(boolean isSend) {
        try {
            JoinPoint joinPoint = Factory.makeJP(switchSendOrdToolExJoinPoint, this, this, Conversions.booleanObject(isSend));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(isSend), joinPoint};
            aspect.around(new BaseChatSwitchSendOrdToolExClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden button's space, so the bar does not shift when
     * they swap.
     */
    static final void handleSendToolSwitch(BaseChatUIActivity activity, boolean isSend, JoinPoint joinPoint) {
        if (isSend) {
            activity.sendButton.setVisibility(View.VISIBLE);
            activity.addButton.setVisibility(View.INVISIBLE);
        } else {
            activity.sendButton.setVisibility(View.INVISIBLE);
            activity.addButton.setVisibility(View.VISIBLE);
        }
    }

    private static JoinPoint.StaticPart switchSendOrdToolExJoinPoint;

    /**
     * Same object for the whole life of the activity.
     */
    public ChatSendObservable getIChatSendObservable() {
        return chatSendObservable;
    }

    /**
     * Returns null, so keyboard visibility is reported to nobody unless a subclass overrides it.
     */
    @Override
    public ChatPanelCallback getIChatEventListener() {
        return null;
    }

    public void setConversationName(String name) {
    }

    public void setConversationMemberCount(int count) {
    }

    /**
     * Inserts an @-mention into the input; does nothing outside group chats, where there is no
     * watcher.
     */
    public void addAtMember(String username, String accountId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addAtMemberJoinPoint, this, this, username, accountId);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, username, accountId, joinPoint};
            aspect.around(new BaseChatAddAtMemberClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Switches to text mode first when the input lacks focus, which shows the keyboard, then marks
     * the flag and hands the member to the watcher.
     */
    static final void runAddAtMember(BaseChatUIActivity activity, String username, String accountId, JoinPoint joinPoint) {
        if (activity.aitManagerWatcher != null) {
            if (!activity.inputEditText.hasFocus()) {
                activity.switchInputTextModel();
            }
            activity.atMemberAdded = true;
            // The Handler binds to the calling thread's looper, so this must be called on a thread
            // that has one; the delayed task runs 500 ms later.
            new Handler().postDelayed(new BaseChatUIActivity$4(activity), 500L);
            activity.aitManagerWatcher.addAtMember(username, accountId);
        }
    }

    private static JoinPoint.StaticPart addAtMemberJoinPoint;

    /**
     * Wrapped lifecycle callback.
     */
    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatOnDestroyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * After the superclass is torn down, observers are dropped so no send reaches them, the
     * template loader is released, and the conversation id is posted on the default EventBus.
     */
    static final void handleDestroy(BaseChatUIActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
        activity.getIChatSendObservable().removeAllObservers();
        // TemplateLoader is a shared instance, so this affects it for every screen.
        TemplateLoader.getInstance().onDestory();
        // The id event is skipped when there is no conversation; handleBackPressed posts the same
        // event.
        if (activity.getConversation() != null) {
            EventBus.getDefault().post(new ConversationIdHolder(activity.getConversation().getConversationId()));
        }

    }

    private static JoinPoint.StaticPart onDestroyJoinPoint;

    /**
     * Wrapped callback; the body decides which results are consumed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityResultJoinPoint, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), intent});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), intent, joinPoint};
            aspect.around(new BaseChatOnActivityResultClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Results are dispatched first on resultCode 100, then on request code with RESULT_OK; only
     * RESULT_OK results for codes 101, 102, 103 and a missing intent for 100 or 103 return early,
     * the rest fall through to the superclass.
     */
    static final void runOnActivityResult(BaseChatUIActivity activity, int requestCode, int resultCode, Intent intent, JoinPoint joinPoint) {
        // Result code 100 carries a chosen statement and a refreshed list whatever the request
        // code was, and returns without calling the superclass.
        if (resultCode == 100) {
            if (intent == null) {
                return;
            }

            CommonLanguageBean textBean = intent.getParcelableExtra("CommonLanguageBean");
            ArrayList<CommonLanguageBean> statementTemplates = intent.getParcelableArrayListExtra("list");
            // A missing "state" extra reads as 0.
            int state = intent.getIntExtra("state", 0);

            // The panel is refreshed before the chosen text is appended.
            activity.commonStatementPanel.freshWithState(state, statementTemplates);

            if (textBean != null) {
                activity.inputEditText.append(textBean.getContent());
            }

            if (activity.getIToolBarClickListener() != null) {
                // The listener gets textBean even when it is null.
                activity.getIToolBarClickListener().onResultCommonLanguageSelected(textBean);
            }

            return;
        }

        // @-member picks come back under request code 1 and only reach the watcher in group chats;
        // the code then continues and may reach the superclass.
        if (requestCode == 1 && activity.aitManagerWatcher != null) {
            activity.aitManagerWatcher.onActivityResult(requestCode, resultCode, intent);
        }

        if (Activity.RESULT_OK == resultCode) {
            // Location result: a missing intent or PositionInfo sends nothing.
            if (requestCode == 100) {
                if (intent == null) {
                    return;
                }

                PositionInfo positionInfo = intent.getParcelableExtra("PositionInfo");
                if (positionInfo == null) {
                    return;
                }
                activity.chatSendObservable.notifySendPosition(positionInfo);
                return;
            } else if (requestCode == 101) {
                // Camera result: sends the file recorded in cameraFile.
                activity.sendImage();
                return;
            } else if (requestCode == 102) {
                // The list is read from the intent on the main thread; only handing it on runs on
                // the io scheduler, and sending happens back on the main thread.
                List<LocalMedia> selectMediaList = IMAlbumPictureSelector.obtainMultipleResult(intent);
                Single.<List<LocalMedia>>create(emitter -> emitSelectedMedia(selectMediaList, emitter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mediaList -> activity.sendSelectedMedia(mediaList),
                                throwable -> onSelectMediaError(throwable));
                return;
            } else if (requestCode == 103) {
                if (intent == null) {
                    return;
                }
                ArrayList<CommonLanguageBean> beans = intent.getParcelableArrayListExtra("list");
                int state = intent.getIntExtra("state", 0);
                activity.commonStatementPanel.freshWithState(state, beans);
                return;
            } else if (requestCode == 107) {
                // Video result: the file path extra must be present and non-empty.
                if (intent == null || TextUtils.isEmpty(intent.getStringExtra("file_path_key"))) {
                    return;
                }
                // Not followed by return, so a video result also reaches the superclass.
                activity.chatSendObservable.notifySendVideo(intent.getStringExtra("file_path_key"));
            }

        }

        activity.superOnActivityResult(requestCode, resultCode, intent);
    }

    private static JoinPoint.StaticPart onActivityResultJoinPoint;

    /**
     * Static lambda target that feeds the picked media into the Single.
     */
    private static void emitSelectedMedia(List list, SingleEmitter emitter) throws Exception {
        try {
            JoinPoint joinPoint = Factory.makeJP(emitSelectedMediaJoinPoint, null, null, list, emitter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {list, emitter, joinPoint};
            aspect.around(new ChatListUpdateAdvice(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Emits only a non-empty list; for null or empty input neither success nor error is signalled,
     * so neither subscriber callback runs.
     */
    static final void emitSelectedMediaBody(List list, SingleEmitter emitter, JoinPoint joinPoint) {
        if (list != null && !list.isEmpty()) {
            emitter.onSuccess(list);
        }
    }

    /**
     * Success callback of the media Single, run on the main thread.
     */
    private void sendSelectedMedia(List list) throws Exception {
        try {
            JoinPoint joinPoint = Factory.makeJP(sendSelectedMediaJoinPoint, this, this, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, list, joinPoint};
            aspect.around(new BaseChatListHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each picked item is sent on its own, in list order; null entries are skipped.
     */
    static final void sendSelectedMediaBody(BaseChatUIActivity activity, List selectMediaList, JoinPoint joinPoint) {
        for (int i = 0; i < selectMediaList.size(); i++) {
            LocalMedia media = (LocalMedia) selectMediaList.get(i);
            if (media != null) {
                // A positive duration marks a video, sent by its path.
                if (media.getDuration() > 0) {
                    activity.chatSendObservable.notifySendVideo(media.getPath());
                } else {
                    // Images prefer the compressed path: an item with compressed path set sends
                    // that file, otherwise the original path.
                    if (TextUtils.isEmpty(media.getCompressPath())) {
                        activity.chatSendObservable.notifySendImage(media.getPath());
                    } else {
                        activity.chatSendObservable.notifySendImage(media.getCompressPath());
                    }
                }

            }
        }
    }

    /**
     * Error callback of the media Single.
     */
    private static void onSelectMediaError(Throwable throwable) throws Exception {
        try {
            JoinPoint joinPoint = Factory.makeJP(selectMediaErrorJoinPoint, null, null, throwable);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {throwable, joinPoint};
            aspect.around(new BaseChatSelectMediaErrorClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty: errors are swallowed.
     */
    static final void selectMediaErrorBody(Throwable throwable, JoinPoint joinPoint) {
    }

    /**
     * Called for request code 101 with RESULT_OK.
     */
    private void sendImage() {
        try {
            JoinPoint joinPoint = Factory.makeJP(sendImageJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatSendImageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps the single camera file path in a list for notifySendImage.
     */
    static final void sendImageBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
        if (activity.cameraFile == null) {
            return;
        }

        ArrayList<String> paths = new ArrayList<>();
        paths.add(activity.cameraFile.getAbsolutePath());
        activity.chatSendObservable.notifySendImage(paths);

    }

    private static JoinPoint.StaticPart sendImageJoinPoint;

    protected List<String> getExtraCodes() {
        return null;
    }

    /**
     * Called once from handleStart on the first onStart.
     */
    private void initPanelData() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initPanelDataJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatActivityInitHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Delegates to template loading.
     */
    static final void initPanelDataBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
        activity.setUIByTemplateData();
    }

    private static JoinPoint.StaticPart initPanelDataJoinPoint;

    /**
     * Loads the conversation template that shapes the chat UI.
     */
    private void setUIByTemplateData() {
        try {
            JoinPoint joinPoint = Factory.makeJP(setUIByTemplateDataJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatSetUIByTemplateDataClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Without a conversation no template is requested.
     */
    static final void setUIByTemplateDataBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
        if (activity.getConversation() == null) {
            return;
        }

        // Keyed by sender type, flag and scene; the result goes to the callback object, and the
        // activity is passed as the last argument.
        TemplateLoader.getInstance().load(activity.getConversation().getMsgSenderType(), activity.getConversation().getZaldevexFlag(), activity.getConversation().getScene(), new BaseChatUIActivity$5(activity), activity);
    }

    private static JoinPoint.StaticPart setUIByTemplateDataJoinPoint;

    /**
     * Reached through accessInitChatUI by the listener classes.
     */
    private void initChatUI(ConversationTemplate circleTemplate) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initChatUIJoinPoint, this, this, circleTemplate);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, circleTemplate, joinPoint};
            aspect.around(new BaseChatItemHandler(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Applies a valid template's body; the only visible effect here is fetching a background image
     * when the background value starts with "http".
     */
    static final void applyChatTemplate(BaseChatUIActivity activity, ConversationTemplate circleTemplate, JoinPoint joinPoint) {
        if (TemplateUtil.isChatUITemplateValid(circleTemplate)) {
            ConversationTemplateUIContentBody body = TemplateUtil.getTemplateContent(circleTemplate).getBody();
            String avatarShape = body.getAvatarShape();
            String bg = body.getBackGround();
            body.getCeiling();
            String bubble = body.getChatBubble();

            if (avatarShape != null) {
                "default".equals(avatarShape);
            }

            //获取chatBackground
            if (!TextUtils.isEmpty(bg) && bg.startsWith("http")) {
                // Fetched at screen width and height; the result is handled by the callback
                // object, off the calling code's control, which is why handler targets the main
                // looper.
                ImageRequestBuilder2.newInstance(activity.mContext).setImageUri(bg).setResizeOption(ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenHeight(activity)).setActualImageScaleType(2).fetchImage(new BaseChatUIActivity$6(activity));
            }

            if (bubble != null) {
                "default".equals(bubble);
            }
        }
    }

    private static JoinPoint.StaticPart initChatUIJoinPoint;

    /**
     * Public way to show or hide the fixed card; null hides it.
     */
    public void setFixedCardView(FixedCardContent fixedCardContent) {
        applyFixedCardView(fixedCardContent);
    }

    /**
     * Sets the custom panel container's height in pixels.
     */
    public void resizeCustomPanelHeight(int height) {
        try {
            JoinPoint joinPoint = Factory.makeJP(resizeCustomPanelHeightJoinPoint, this, this, Conversions.intObject(height));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(height), joinPoint};
            aspect.around(new BaseChatResizeCustomPanelHeightClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The container holds one view at a time: any earlier view is removed first.
     */
    public void setCustomPanelView(View customPanelView) {
        customPanelContainer.removeAllViews();
        customPanelContainer.addView(customPanelView);

    }

    /**
     * Changes the height on the existing layout params and asks for a new layout so it takes
     * effect.
     */
    static final void runResizeCustomPanel(BaseChatUIActivity activity, int height, JoinPoint joinPoint) {
        ViewGroup.LayoutParams layoutParams = activity.customPanelContainer.getLayoutParams();
        // The cast assumes the container's parent is a LinearLayout; any other parent would throw
        // ClassCastException.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
        linearLayoutParams.height = height;
        activity.customPanelContainer.requestLayout();
    }

    private static JoinPoint.StaticPart resizeCustomPanelHeightJoinPoint;

    /**
     * Label for the image tool in the tools panel; empty by default.
     */
    protected String getImageToolName() {
        return "";
    }

    /**
     * Called from runOnCreate before setContentView, so theme changes apply to the inflated
     * layout.
     */
    @Override
    public void initTheme() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initThemeJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatInitThemeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty in this class.
     */
    static final void initThemeBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
    }

    private static JoinPoint.StaticPart initThemeJoinPoint;

    /**
     * Returns null, so toolbar clicks are reported to nobody unless a subclass overrides it.
     */
    @Override
    public ToolBarClickListener getIToolBarClickListener() {
        return null;
    }

    /**
     * Triggers a label in the label row by its code.
     */
    public void performVisibleViewClickByCode(String labelExCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(performVisibleViewClickJoinPoint, this, this, labelExCode);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, labelExCode, joinPoint};
            aspect.around(new BaseChatPerformVisibleViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only clicks visible label views, per the label row's method.
     */
    static final void handlePerformClick(BaseChatUIActivity activity, String code, JoinPoint joinPoint) {
        activity.labelExList.performVisibleViewClickByCode(code);
    }

    private static JoinPoint.StaticPart performVisibleViewClickJoinPoint;

    /**
     * Shows the unread badge for large enough counts.
     */
    public void showUnreadCount(int count) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showUnreadCountJoinPoint, this, this, Conversions.intObject(count));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(count), joinPoint};
            aspect.around(new BaseChatShowUnreadCountClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Example: 4 and -4 do nothing, while 5 or -6 set the badge to that count and show it; small
     * counts never hide an existing badge.
     */
    static final void handleShowUnread(BaseChatUIActivity activity, int count, JoinPoint joinPoint) {
        if (Math.abs(count) >= 5) {
            activity.unreadView.setUnreadCount(count);
            activity.unreadView.show();
        }
    }

    private static JoinPoint.StaticPart showUnreadCountJoinPoint;

    /**
     * Group sync callback; subclasses override it.
     */
    public void onSyncGroup(GroupInfo group) {
        try {
            JoinPoint joinPoint = Factory.makeJP(syncGroupJoinPoint, this, this, group);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, group, joinPoint};
            aspect.around(new BaseChatSyncGroupClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty in this class.
     */
    static final void handleEmptySyncGroup(BaseChatUIActivity activity, GroupInfo group, JoinPoint joinPoint) {
    }

    private static JoinPoint.StaticPart syncGroupJoinPoint;

    /**
     * Hides the unread badge.
     */
    public void hideUnreadCount() {
        try {
            JoinPoint joinPoint = Factory.makeJP(hideUnreadCountJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatHideUnreadCountClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleHideUnread(BaseChatUIActivity activity, JoinPoint joinPoint) {
        activity.unreadView.dismiss();
    }

    private static JoinPoint.StaticPart hideUnreadCountJoinPoint;

    /**
     * Returns null, which is what panelSwitchHelper is seeded with.
     */
    @Override
    public ArrayList<String> getSwitchPanelCode() {
        return null;
    }

    /**
     * See the flag field: controls whether clearing keeps the label selection.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Rebuilds the tools panel from the current template.
     */
    public void freshToolExView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(freshToolExViewJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatFreshToolExViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Any open panel or keyboard is closed before the tools are rebuilt, but only when the last
     * reported state was shown.
     */
    static final void handleFreshTool(BaseChatUIActivity activity, JoinPoint joinPoint) {
        if (activity.keyboardVisible) {
            activity.hidePanelAndKeyboard();
        }
        activity.toolExView.freshTool(activity.chatTemplate, activity);

    }

    private static JoinPoint.StaticPart freshToolExViewJoinPoint;

    /**
     * Wrapped back handling.
     */
    @Override
    public void onBackPressed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBackPressedJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseChatOnBackPressedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the normal back behaviour first, then posts the conversation id on the default
     * EventBus; handleDestroy posts the same event.
     */
    static final void handleBackPressed(BaseChatUIActivity activity, JoinPoint joinPoint) {
        activity.superOnBackPressed();
        if (activity.getConversation() != null) {
            EventBus.getDefault().post(new ConversationIdHolder(activity.getConversation().getConversationId()));
        }

    }

    private static JoinPoint.StaticPart onBackPressedJoinPoint;

    // accessors used by the listener classes of this package

    static ChatSendObservable accessChatSendObservable(BaseChatUIActivity activity) {
        // Static accessor for the listener classes; returns the activity's ChatSendObservable.
        try {
            JoinPoint joinPoint = Factory.makeJP(accessSendObservableJoinPoint, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, joinPoint};
            return (ChatSendObservable) aspect.around(new BaseChatActivityResultHandler(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the field as it is.
     */
    static final ChatSendObservable sendObservableAccessBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
        return activity.chatSendObservable;
    }

    static CustomPanelSwitchHelper accessPanelSwitchHelper(BaseChatUIActivity activity) {
        // Static accessor returning the panel switch helper.
        try {
            JoinPoint joinPoint = Factory.makeJP(accessPanelSwitchHelperJoinPoint, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, joinPoint};
            return (CustomPanelSwitchHelper) aspect.around(new BaseChatActivityValueHandler(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final CustomPanelSwitchHelper panelSwitchHelperAccessBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
        return activity.panelSwitchHelper;
    }

    static TextWatcher accessTextWatcher(BaseChatUIActivity activity) {
        // Static accessor returning the stored text watcher, which may be null.
        try {
            JoinPoint joinPoint = Factory.makeJP(accessTextWatcherJoinPoint, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, joinPoint};
            return (TextWatcher) aspect.around(new BaseChatActivityQueryHandler(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final TextWatcher textWatcherAccessBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
        return activity.textWatcher;
    }

    static AitManagerWatcher accessAitManagerWatcher(BaseChatUIActivity activity) {
        // Static accessor returning the @-mention watcher, null outside group chats.
        try {
            JoinPoint joinPoint = Factory.makeJP(accessAitManagerWatcherJoinPoint, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, joinPoint};
            return (AitManagerWatcher) aspect.around(new BaseChatActivityLookupHandler(state)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final AitManagerWatcher aitManagerWatcherAccessBody(BaseChatUIActivity activity, JoinPoint joinPoint) {
        return activity.aitManagerWatcher;
    }

    static File accessSetCameraFile(BaseChatUIActivity activity, File file) {
        // Static setter for the camera file that returns the value it stored, so callers can
        // assign and use it in one expression.
        try {
            JoinPoint joinPoint = Factory.makeJP(accessSetCameraFileJoinPoint, null, null, activity, file);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, file, joinPoint};
            return (File) aspect.around(new BaseChatAccessSetCameraFileClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This is the only place cameraFile is written.
     */
    static final File cameraFileAccessBody(BaseChatUIActivity activity, File file, JoinPoint joinPoint) {
        activity.cameraFile = file;
        return file;
    }

    static void accessInitChatUI(BaseChatUIActivity activity, ConversationTemplate template) {
        // Static bridge that applies a loaded template through initChatUI.
        try {
            JoinPoint joinPoint = Factory.makeJP(accessInitChatUIJoinPoint, null, null, activity, template);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, template, joinPoint};
            aspect.around(new BaseChatAccessInitChatUIClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void initChatUIAccessBody(BaseChatUIActivity activity, ConversationTemplate template, JoinPoint joinPoint) {
        activity.initChatUI(template);
    }

    static void accessCheckBasicLabelEvent(BaseChatUIActivity activity, ConversationTemplateUIContentTool tool) {
        // Static bridge for a label tap, run through checkBasicLabelEvent.
        try {
            JoinPoint joinPoint = Factory.makeJP(accessCheckBasicLabelEventJoinPoint, null, null, activity, tool);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, tool, joinPoint};
            aspect.around(new BaseChatAccessCheckBasicLabelEventClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void checkBasicLabelEventAccessBody(BaseChatUIActivity activity, ConversationTemplateUIContentTool tool, JoinPoint joinPoint) {
        activity.checkBasicLabelEvent(tool);
    }

    static void accessCheckBasicTools(BaseChatUIActivity activity, ConversationTemplateUIContentTool tool) {
        // Static bridge for a tool tap, run through checkBasicTools.
        try {
            JoinPoint joinPoint = Factory.makeJP(accessCheckBasicToolsJoinPoint, null, null, activity, tool);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, tool, joinPoint};
            aspect.around(new BaseChatAccessCheckBasicToolsClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void checkBasicToolsAccessBody(BaseChatUIActivity activity, ConversationTemplateUIContentTool tool, JoinPoint joinPoint) {
        activity.checkBasicTools(tool);
    }

    static void accessSentAitFriend(BaseChatUIActivity activity, List list) {
        // Static bridge for sending with @-mentions, run through sentAitFriend.
        try {
            JoinPoint joinPoint = Factory.makeJP(accessSentAitFriendJoinPoint, null, null, activity, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, list, joinPoint};
            aspect.around(new BaseChatAccessSentAitFriendClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void sentAitFriendAccessBody(BaseChatUIActivity activity, List list, JoinPoint joinPoint) {
        activity.sentAitFriend(list);
    }

    static {
        // Runs when the class loads, so every descriptor is set before any wrapper calls makeJP.
        initJoinPoints();
    }

    /**
     * These fields are declared after the static block that assigns them; that works only because
     * they have no initializer, since an initializer here would run later and overwrite the value.
     */
    private static JoinPoint.StaticPart unenableSendMessageBarJoinPoint;
    private static JoinPoint.StaticPart enableSendMessageBarJoinPoint;
    private static JoinPoint.StaticPart selectMediaErrorJoinPoint;
    private static JoinPoint.StaticPart sendSelectedMediaJoinPoint;
    private static JoinPoint.StaticPart emitSelectedMediaJoinPoint;
    private static JoinPoint.StaticPart triggerTouchJoinPoint;
    private static JoinPoint.StaticPart layoutChangeJoinPoint;
    private static JoinPoint.StaticPart panelSwitchJoinPoint;
    private static JoinPoint.StaticPart keyboardShowingJoinPoint;
    private static JoinPoint.StaticPart unreadClickJoinPoint;
    private static JoinPoint.StaticPart comnStatementMoreJoinPoint;
    private static JoinPoint.StaticPart comnStatementItemJoinPoint;
    private static JoinPoint.StaticPart inputFocusLambdaJoinPoint;
    private static JoinPoint.StaticPart sendClickJoinPoint;
    private static JoinPoint.StaticPart voiceToggleClickJoinPoint;
    static JoinPoint.StaticPart accessSendObservableJoinPoint;
    static JoinPoint.StaticPart accessPanelSwitchHelperJoinPoint;
    static JoinPoint.StaticPart accessCheckBasicLabelEventJoinPoint;
    static JoinPoint.StaticPart accessCheckBasicToolsJoinPoint;
    static JoinPoint.StaticPart accessTextWatcherJoinPoint;
    static JoinPoint.StaticPart accessAitManagerWatcherJoinPoint;
    static JoinPoint.StaticPart accessSentAitFriendJoinPoint;
    static JoinPoint.StaticPart accessSetCameraFileJoinPoint;
    static JoinPoint.StaticPart accessInitChatUIJoinPoint;

    /**
     * Builds one static descriptor per wrapped method, naming its declaring class, parameter
     * types, parameter names and return type.
     */
    private static void initJoinPoints() {
        // The factory is tied to this class and its source file name, and every descriptor below
        // comes from it.
        Factory factory = new Factory("BaseChatUIActivity.java", BaseChatUIActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 232);
        inputFocusChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInputEditTextFocusChange", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "android" +
                ".view.View:boolean", "v:hasFocus", "", "void"), 278);
        hidePanelAndKeyboardJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hidePanelAndKeyboard", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "",
                "void"), 282);
        registerEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerEvent", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"),
                291);
        interceptEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "inIerceptEvent", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "java.lang.String:" +
                "java.util.List", "text:list", "", "boolean"), 520);
        initAtFriendJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initAtFriend", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"),
                524);
        initAitManagerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initAitManager", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "java.lang.String", "groupId", "", "void"), 547);
        sentAitFriendJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sentAitFriend", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "java.util.List", "aitMemberList", "", "void"), 636);
        aitEventHandleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAitEventHandle", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 667);
        loadAllUnReadMsgJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "loadAllUnReadMsg", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 672);
        checkBasicLabelEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkBasicLabelEvent", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer" +
                ".im.bean.ConversationTemplateUIContentTool", "bean", "", "void"), 680);
        commonStatementClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCommonStatementClick", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"),
                693);
        checkBasicToolsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkBasicTools", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer" +
                ".im.bean.ConversationTemplateUIContentTool", "bean", "", "void"), 701);
        openCameraJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "openCamera", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 795);
        initThemeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initTheme", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 856);
        bottomTemplateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBottomTemplate", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "java.util.List", "data", "", "java.util.ArrayList"), 860);
        topTemplateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTopTemplate", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "java.util.List", "data", "", "java.util.ArrayList"), 865);
        centerTemplateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCenterTemplate", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "java.util.List", "data", "", "java.util" +
                ".ArrayList"), 870);
        initViewsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initViews", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 874);
        onStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStart", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 910);
        attachPanelUtilJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "attachPanelUtil", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 921);
        clearLabelExSelectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearLabelExSelected", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 982);
        keyboardAndPanelPopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onKeyboardAndPanelPop", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 992);
        fastScrollToBottomJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "fastScrollToBottom", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 999);
        keyboardAndPanelDismissJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onKeyboardAndPanelDismiss", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"),
                1009);
        dispatchKeyEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dispatchKeyEvent", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "android.view.KeyEvent",
                "event", "", "boolean"), 1024);
        multiWindowModeChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMultiWindowModeChanged", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "boolean",
                "isInMultiWindowMode", "", "void"), 1037);
        switchPanelModelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchPanelModel", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"),
                1045);
        switchInputTextModelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchInputTextModel", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void")
                , 1054);
        switchInputTextHiddenKeyboardJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchInputTextWithKeyboardHidenModel", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "" +
                "", "", "", "void"), 1067);
        switchInputVoiceModelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchInputVoiceModel", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 1081);
        switchSendOrdToolExJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchSendOrdToolEx", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "boolean", "send",
                "", "void"), 1095);
        addAtMemberJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAtMember", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "java.lang.String:java.lang" +
                ".String", "username:accountId", "", "void"), 1110);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 1126);
        onActivityResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "int:int:android" +
                ".content.Intent", "requestCode:resultCode:data", "", "void"), 1137);
        sendImageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sendImage", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 1227);
        initPanelDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initPanelData", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 1239);
        setUIByTemplateDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setUIByTemplateData", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"),
                1246);
        initChatUIJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initChatUI", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer" +
                ".im.bean.ConversationTemplate", "next", "", "void"), 1300);
        resizeCustomPanelHeightJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resizeCustomPanelHeight", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "int", "height", "", "void"), 1357);
        performVisibleViewClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performVisibleViewClickByCode", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "java.lang" +
                ".String", "labelExCode", "", "void"), 1378);
        showUnreadCountJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showUnreadCount", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "int", "count", "", "void"), 1382);
        syncGroupJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSyncGroup", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer.im" +
                ".message.GroupInfo", "group", "", "void"), 1396);
        hideUnreadCountJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideUnreadCount", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 1399);
        unenableSendMessageBarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "unenableSendMessageBar", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 1414);
        enableSendMessageBarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "enableSendMessageBar", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 1421);
        freshToolExViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "freshToolExView", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 1425);
        onBackPressedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "", "", "", "void"), 1433);
        selectMediaErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$onActivityResult$12", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "java.lang" +
                ".Throwable", "throwable", "java.lang.Exception", "void"), 1203);
        sendSelectedMediaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onActivityResult$11", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "java.util" +
                ".List", "selectMediaList", "java.lang.Exception", "void"), 1186);
        emitSelectedMediaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$onActivityResult$10", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "java.util" +
                ".List:io.reactivex.SingleEmitter", "selectList:emitter", "java.lang.Exception", "void"), 1178);
        triggerTouchJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$new$9", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "android.view.View:android" +
                ".view.MotionEvent", "v:event", "", "boolean"), 976);
        layoutChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$attachPanelUtil$8", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "android.view.View:" +
                "int:int:int:int:int:int:int:int", "v:left:top:right:bottom:oldLeft:oldTop:oldRight:oldBottom", "", "void"), 962);
        panelSwitchJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$attachPanelUtil$7", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "android.view.View:" +
                "boolean", "v:switchToPanel", "", "void"), 933);
        keyboardShowingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$attachPanelUtil$6", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "boolean", "isShowing",
                "", "void"), 925);
        unreadClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerEvent$5", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "android.view.View", "v", "", "void"), 0);
        comnStatementMoreJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerEvent$4", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "java.util.ArrayList", "datas", "", "void"), 476);
        comnStatementItemJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerEvent$3", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer.im" +
                ".bean.CommonLanguageBean", "text", "", "void"), 467);
        inputFocusLambdaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerEvent$2", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "android.view.View:" +
                "boolean", "v:hasFocus", "", "void"), 447);
        sendClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerEvent$1", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "android.view.View", "v", "", "void"), 0);
        voiceToggleClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$registerEvent$0", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "android.view.View", "v", "", "void"), 0);
        accessSendObservableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer.im.ui" +
                ".conversation.BaseChatUIActivity", "x0", "", "com.zaldevex.ziroomcustomer.im.ui.conversation.IChatSendObservable"), 118);
        accessPanelSwitchHelperJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer.im" +
                ".ui.conversation.BaseChatUIActivity", "x0", "", "com.zaldevex.ziroomcustomer.im.ui.conversation.CustomPanelSwitchHelper"), 118);
        accessCheckBasicLabelEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer.im" +
                ".ui.conversation.BaseChatUIActivity:com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool", "x0:x1", "", "void"), 118);
        accessCheckBasicToolsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer.im" +
                ".ui.conversation.BaseChatUIActivity:com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool", "x0:x1", "", "void"), 118);
        accessTextWatcherJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer.im" +
                ".ui.conversation.BaseChatUIActivity", "x0", "", "android.text.TextWatcher"), 118);
        accessAitManagerWatcherJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer.im" +
                ".ui.conversation.BaseChatUIActivity", "x0", "", "com.zaldevex.ziroomcustomer.im.ui.conversation.aitmanger.AitManagerWatcher"), 118);
        accessSentAitFriendJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer.im" +
                ".ui.conversation.BaseChatUIActivity:java.util.List", "x0:x1", "", "void"), 118);
        accessSetCameraFileJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$702", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer.im" +
                ".ui.conversation.BaseChatUIActivity:java.io.File", "x0:x1", "", "java.io.File"), 118);
        accessInitChatUIJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$800", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity", "com.zaldevex.ziroomcustomer.im" +
                ".ui.conversation.BaseChatUIActivity:com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate", "x0:x1", "", "void"), 118);
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping; the RuntimeException return
     * type only lets callers write throw rethrow(thrown) so the compiler sees the path end, and
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super* helpers let the static bodies reach the inherited implementations, which static
     * code cannot call through super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnStart() {
        super.onStart();
    }

    private boolean callSuperDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    private void superOnMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
