package com.zaldevex.android.manager.backrent;

import com.zaldevex.android.manager.main.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PickLocalPhotoActivity extends BaseActivity {

    /**
     * Name (without extension) for a photo about to be taken: the current time to the millisecond.
     */
    public static String getFileName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(new Date());
    }

    /**
     * The photo grid asks how many pictures are already checked before it lets one more be checked.
     */
    public interface OnImageSelectedCountListener {
        int getImageSelectedCount();
    }

    /**
     * The photo grid tells the screen that a picture was checked or unchecked.
     */
    public interface OnImageSelectedListener {
        void notifyChecked();
    }
}
