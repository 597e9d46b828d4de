/*
 * Small working replacement for the OCR SDK: recognition with positions. The answer holds one
 * Word per line, so these settings are taken and not used.
 */
package com.baidu.ocr.sdk.model;

public class GeneralParams extends GeneralBasicParams {

    public void setVertexesLocation(boolean vertexesLocation) {
    }

    public void setRecognizeGranularity(String granularity) {
    }
}
