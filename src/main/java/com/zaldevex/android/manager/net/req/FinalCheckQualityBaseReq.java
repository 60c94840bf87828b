package com.zaldevex.android.manager.net.req;

import java.io.Serializable;

/**
 * Base of the "param" part of the final-check quality requests; each request's params class adds
 * its own data.
 */
public class FinalCheckQualityBaseReq implements Serializable {
}
