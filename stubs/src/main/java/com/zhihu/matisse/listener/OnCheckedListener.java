package com.zhihu.matisse.listener;

/** Stand-in for Matisse's "original" check listener interface. */
public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
