package com.gallera.commonlib.network.request;

/**
 * PUT request.
 */
public class PutRequest extends BodyRequest<PutRequest> {

    @Override
    protected String method() {
        return "PUT";
    }
}
