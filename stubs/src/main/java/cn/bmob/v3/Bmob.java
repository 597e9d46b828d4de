/*
 * Small working replacement for the Bmob SDK: objects come from a local store (see BmobQuery),
 * so there is nothing to connect to at start.
 */
package cn.bmob.v3;

import android.content.Context;

public class Bmob {

    public static void initialize(Context context, String appId) {
    }
}
