package com.zaldevex.android.manager.bean;

/** The body of a gateway answer as MyOkCallback hands it on; callers cast it to the bean they asked for. */
public interface CommonResultData {
}
