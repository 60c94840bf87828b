/*
 * An Activity subclass with no members, so it keeps every inherited behaviour.
 */
package com.zaldevex.android.manager.busopp;

import android.app.Activity;

public class IdeaFeedbackActivity extends Activity {
}
