package com.gallera.commonlib.network.parser.handler;

import com.gallera.commonlib.parser.handler.JsonConverter;

/**
 * The gateway envelope read as it comes, with no decryption: {status, code, message, data}.
 */
public class DefaultResponseHandler extends JsonConverter {
}
