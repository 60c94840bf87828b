/*
 * Exception holding a string code and message, taken from a KERROR entry, from explicit values, or
 * from a response's code() and message(); the superclass keeps the optional cause.
 */
package com.gallera.commonlib.kotlinmvvm.kotlinnet

class ResponseThrowable : Exception {
    var code: String
    override var message: String
    constructor(error: KERROR, e: Throwable? = null) : super(e) {
        code = error.getKey()
        message = error.getValue()
    }

    constructor(code: String, msg:String, e: Throwable? = null): super(e) {
        this.code = code
        message = msg
    }

    constructor(base: IBaseResponse<*>, e: Throwable? = null): super(e) {
        code = base.code()
        message = base.message()
    }
}
