package com.garmelio.app;

import cn.bmob.v3.BmobObject;

/**
 * Remote settings read from Bmob by SplashActivity (object NUEjIIIK).
 */
public class Config extends BmobObject {
    /**
     * 1 shows ads and 0 disables them.
     */
    private int adswitch;

    /**
     * Reads 0, which disables ads, whenever the field was never filled.
     */
    public int getAdswitch() {
        return adswitch;
    }
}
