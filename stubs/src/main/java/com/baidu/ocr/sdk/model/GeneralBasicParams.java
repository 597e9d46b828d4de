/*
 * Small working replacement for the OCR SDK: what to recognise. tesseract finds the text's
 * direction itself, so that setting is taken and not used.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {
    private File imageFile;

    public void setDetectDirection(boolean detectDirection) {
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
