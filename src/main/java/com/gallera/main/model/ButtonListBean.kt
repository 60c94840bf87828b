/*
 * Holds a button's text, URI, parameter string and integer color type.
 */
package com.gallera.main.model

data class ButtonListBean(val buttonText: String?, val buttonUri: String?, val buttonParam: String?, val colorType: Int?)
