package com.solnovik.exampletest.base.land.network.java;

/**
 * A failed coroutine request, handed to the error callback of base.land.ext's request functions:
 * the server's code and message, or a code and text for a failure on the device.
 */
public class J_AppException extends Exception {

    private final String errCode;
    private final String errorMsg;

    public J_AppException(String errCode, String errorMsg, Throwable cause) {
        super(errorMsg, cause);
        this.errCode = errCode;
        this.errorMsg = errorMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * The same message; the view models read it under this name as well.
     */
    public String getErrMsg() {
        return errorMsg;
    }

    /**
     * The same message; the view models read it under this name as well.
     */
    public String getErrorMessage() {
        return errorMsg;
    }
}
