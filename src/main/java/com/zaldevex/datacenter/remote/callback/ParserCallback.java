package com.zaldevex.datacenter.remote.callback;

import android.content.Context;

import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;

/**
 * ServerCallBack over any parser, made from the requesting context.
 */
public class ParserCallback<T> extends ServerCallBack<T> {

    public ParserCallback(Context context, ResponseParser<T> responseParser) {
        super(responseParser);
    }
}
