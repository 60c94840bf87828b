/*
 * Library-local name for Fresco's BasePostprocessor, the type that setPostProcessor accepts.
 */
package com.zaldevex.commonlib.ziroomimage.listener;

import com.facebook.imagepipeline.request.BasePostprocessor;

public class ImagePostprocessor extends BasePostprocessor {
}
