/*
 * Library-local name for Fresco's BaseBitmapDataSubscriber; subclasses still supply its abstract
 * result and failure callbacks.
 */
package com.zaldevex.commonlib.ziroomimage.listener;

import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

public abstract class BitmapSubscriber extends BaseBitmapDataSubscriber {
}
