// Stand-in for the yzq zxing scanner library (com.yzq.zxinglibrary.android.CaptureActivity): the scan screen; with no camera here it shows nothing and never decodes.
package com.yzq.zxinglibrary.android;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {
}
