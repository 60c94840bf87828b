package com.gallera.commonlib.network.request;

/**
 * POST request.
 */
public class PostRequest extends BodyRequest<PostRequest> {

    @Override
    protected String method() {
        return "POST";
    }
}
