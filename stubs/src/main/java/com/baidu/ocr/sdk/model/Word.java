/*
 * Small working replacement for the OCR SDK: the word type recognizeGeneral's caller casts to.
 */
package com.baidu.ocr.sdk.model;

public class Word extends WordSimple {

    public Word(String words) {
        super(words);
    }
}
