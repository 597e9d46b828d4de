package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** Small working replacement for Matisse's media types: the image ones. */
public enum MimeType {
    JPEG, PNG, GIF, BMP, WEBP;

    public static Set<MimeType> ofImage() {
        return EnumSet.allOf(MimeType.class);
    }
}
