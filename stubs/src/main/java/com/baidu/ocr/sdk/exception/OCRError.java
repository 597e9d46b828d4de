/*
 * Small working replacement for the OCR SDK: why a call failed (codes in OCR).
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
