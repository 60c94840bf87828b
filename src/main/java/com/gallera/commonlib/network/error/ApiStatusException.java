/*
 * Maps an HTTP status code to a fixed message at construction and exposes both; unlike
 * ApiException, every code gets a message, with unlisted codes getting a generic suffix. The
 * no-argument constructor leaves the message null and the status code 0.
 */
package com.gallera.commonlib.network.error;

public class ApiStatusException extends Exception {

    private String errorMessage;
    private int statusCode;

    public ApiStatusException() {
    }

    public ApiStatusException(int i) {
        statusCode = i;
        setMessageFromStatus();
    }

    private void setMessageFromStatus() {
        switch (statusCode) {
            case 404:
                errorMessage = "404 Not Found";
                break;
            case 500:
                errorMessage = "500 服务器内部错误";
                break;
            case 502:
                errorMessage = "502 Bad Gateway";
                break;
            case 503:
                errorMessage = "503 服务不可用";
                break;
            // Example: status 418 yields "418 系统错误".
            default:
                errorMessage = statusCode + " 系统错误";
                break;
        }
    }

    @Override
    public String getMessage() {
        return errorMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

}
