/*
 * A title bar whose child views come from its XML layout: a back button, a middle area and a right
 * area, each looked up by id once inflation finishes. The middle area shows either a text title or
 * a search box, and the right area shows either text or an icon; the setters keep each pair from
 * showing at once. Taps on the back button, title, right text, right icon and search button, and
 * Enter in the search box, go to a single TitleClickListener. Text typed in the search box also
 * goes to an optional TextWatcher.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonTitles extends RelativeLayout implements View.OnClickListener{

  public  EditText middleEditText;
  private View leftButton;
  private TextView middleTitle;
  public TextView rightTitle;
  private ImageView rightImage;


  private TitleClickListener titleClickListener;
  private View editTextContainer;
  private View clearButton;
  private View  userContainer;
  private TextView  userNameText;
  private TextView rightTextView;
  private boolean editModeEnabled;

  public CommonTitles(Context context) {
    super(context);

  }

  public CommonTitles(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CommonTitles(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

  }
  /**
   * The layout's children exist only from this point on, so the id lookups must happen here. A
   * layout without one of the looked-up ids would throw in initViews, because most results are
   * used at once.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    initViews();
  }
  private void initViews(){
    //设置默认背景
    setBackgroundColor(getResources().getColor(R.color.common_bg_color));
    leftButton = findViewById(R.id.left_button);
    leftButton.setOnClickListener(this);

    middleTitle = (TextView) findViewById(R.id.middle_title);
    middleTitle.setOnClickListener(this);
    //中间编辑框
    editTextContainer = findViewById(R.id.edit_text_container_in);
    clearButton = findViewById(R.id.clear_text_button_in);
    clearButton.setOnClickListener(this);
    middleEditText = (EditText) findViewById(R.id.middle_edit_text);
    rightTextView = (TextView) findViewById(R.id.right_text_in);
    rightTextView.setOnClickListener(this);
    // Each callback is passed on to middleTextWatcher, which can be null or set later. The clear
    // button is shown only while the box holds text: typing "a" shows it, and deleting that last
    // character hides it again.
    middleEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(middleTextWatcher != null )middleTextWatcher.onTextChanged(s,start,before,count);
        if(s.length() != 0){
          clearButton.setVisibility(View.VISIBLE);
        }else{
          clearButton.setVisibility(View.INVISIBLE);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if(middleTextWatcher != null )middleTextWatcher.beforeTextChanged(s,start,count,after);
      }

      @Override
      public void afterTextChanged(Editable s) {
        if(middleTextWatcher != null )middleTextWatcher.afterTextChanged(s);
      }
    });
    // Enter is consumed on both key down and key up, so the box never acts on it itself. The
    // listener fires only on ACTION_UP, which gives one search per press.
    middleEditText.setOnKeyListener(new OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
          if(event.getAction() == KeyEvent.ACTION_UP && titleClickListener != null) titleClickListener.onRightTitleClick();
          handled = true;
        }
        return handled;
      }
    });


    rightTitle = (TextView) findViewById(R.id.right_text);
    rightTitle.setOnClickListener(this);

    rightImage = (ImageView) findViewById(R.id.right_image);
    rightImage.setOnClickListener(this);


    //用户
    userContainer = findViewById(R.id.user_container);

    userNameText = (TextView) findViewById(R.id.username_text);


  }


  /**
   * Dispatch uses the view id. The clear button edits the text without notifying the listener. The
   * analytics call runs after every branch.
   */
  @Override public void onClick(View v) {
    if(v.getId() == R.id.left_button){

      if(titleClickListener != null) titleClickListener.onBackButtonClick();
    }else if(v.getId() == R.id.middle_title ){

      if(titleClickListener != null) titleClickListener.onMiddleTitleClick();
    }else if(v.getId() == R.id.right_text ){

      if(titleClickListener != null) titleClickListener.onRightTitleClick();
    }else if(v.getId() == R.id.right_image ){

      // Setting the right text to cancel makes the text visible and hides the icon (GONE). The
      // edit box then replaces the title, and the listener is still told about the icon tap.
      if(editModeEnabled){
        //改变文本为取消
        setRightTitle(R.string.cancel);
        showEditText(true);
      }

      if(titleClickListener != null) titleClickListener.onRightImgClick();
    }else if(v.getId() == R.id.clear_text_button_in ){
      //点击清空
      middleEditText.setText("");
      clearButton.setVisibility(View.INVISIBLE);

    }else if(v.getId() == R.id.right_text_in ){
      //点击搜索
      if(titleClickListener != null) titleClickListener.onRightTitleClick();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public void setOnTitleClickListener(TitleClickListener l){
    titleClickListener = l;
  }

  /**
   * Setting a title also switches the middle area back from the edit box to the text.
   */
  public void setMiddleTitle(CharSequence text){
    middleTitle.setText(text);
    showEditText(false);
  }

  public void setMiddleTitle(int stringId){
    middleTitle.setText(stringId);
    showEditText(false);
  }

  /**
   * The right text and icon are exclusive, and the icon is removed from the layout (GONE) rather
   * than just hidden.
   */
  public void setRightTitle(CharSequence text){

    rightTitle.setText(text);
    rightTitle.setVisibility(View.VISIBLE);
    rightImage.setVisibility(View.GONE);
  }
  public void hideRight(){
    rightTitle.setVisibility(View.GONE);
    rightImage.setVisibility(View.GONE);
  }

  public void setRightTitle(int stringId){
    rightTitle.setText(stringId);
    rightTitle.setVisibility(View.VISIBLE);
    rightImage.setVisibility(View.GONE);
  }

  public void showRightButton(boolean show){
    showRightButton(show,0);
  }


  /**
   * When shown, the right text is made INVISIBLE, so it still takes up space. Hiding the icon
   * leaves editModeEnabled as it was.
   */
  public void showRightButton(boolean show, int type){
    if(show){

      rightImage.setVisibility(View.VISIBLE);
      rightTitle.setVisibility(View.INVISIBLE);
      // Type 0 shows search, 1 refresh, and 2 an edit icon that turns on edit mode. Any other type
      // leaves the id at 0. Any type other than 2 turns edit mode off.
      int imgId = 0 ;
      editModeEnabled = false;
      switch (type){
        case 0 :
          imgId = R.drawable.common_title_icon_search;
          break;
        case 1:
          imgId = R.drawable.common_title_icon_refresh;
          break;
        case 2:
          editModeEnabled = true;
          imgId = R.drawable.ic_edit_black_24dp;
          break;
        default:
      }
      rightImage.setImageResource(imgId);
    }else{
      rightImage.setVisibility(View.INVISIBLE);
    }
  }
  private TextWatcher middleTextWatcher;
  public void setMiddleTextWatcher( TextWatcher w){
    middleTextWatcher = w;
  }


  public void setMiddleEditTextHint(String hint) {
    middleEditText.setHint(hint);
  }
  public void setMiddleEditTextValue(String tx) {
    middleEditText.setText(tx);

  }
  public String getEditTextValue() {
    return middleEditText.getText().toString();
  }

  /**
   * Both states use INVISIBLE rather than GONE, so the title and the edit box each keep their
   * layout space.
   */
  public void showEditText(boolean show) {
    if(show){
      editTextContainer.setVisibility(VISIBLE);
      //隐藏了文字
      middleTitle.setVisibility(INVISIBLE);

    }else{
      editTextContainer.setVisibility(View.INVISIBLE);
      //显示文字
      middleTitle.setVisibility(VISIBLE);
    }
  }

  public void hideLeftButton(boolean hide){
    leftButton.setVisibility(hide?View.GONE:View.VISIBLE);
  }
  public void showUser(boolean show){
    userContainer.setVisibility(show ? View.VISIBLE :INVISIBLE);
  }
  public void setUserName(String userName){
    // A full-width comma is appended to the name.
    userNameText.setText(userName+"，");
  }
  public interface TitleClickListener {
    void onBackButtonClick();
    void onMiddleTitleClick();
    void onRightTitleClick();
    void onRightImgClick();
  }

  //设置背景透明
  public void setBackGroundTransparent() {
    setBackgroundColor(getResources().getColor(android.R.color.transparent));
  }

  /**
   * Each callback has an empty body, so a subclass can override only the callbacks it needs.
   */
  public static class EmptyTitleClickListener implements TitleClickListener {

    @Override public void onBackButtonClick() {

    }

    @Override public void onMiddleTitleClick() {

    }

    @Override public void onRightTitleClick() {

    }

    @Override public void onRightImgClick() {

    }

  }
}
