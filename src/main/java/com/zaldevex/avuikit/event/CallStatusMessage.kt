/*
 * A BaseMessage subclass with an empty body, adding no state of its own.
 */
package com.zaldevex.avuikit.event

class CallStatusMessage : BaseMessage(){

}
