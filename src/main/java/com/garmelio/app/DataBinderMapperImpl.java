/*
 * Turns a layout resource id and its inflated root view into the matching generated binding
 * object. getLayoutId searches TAGS for the root view's tag and returns the layout id at the same
 * position in LAYOUTS. getDataBinder accepts a request only when that lookup agrees with the
 * layout id asked for, then picks the binding class by a switch. convertBrIdToString gives the
 * names of the two binding variable ids in BR.
 */
package com.garmelio.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.databinding.ActivityLocalHtmlBindingImpl;
import com.garmelio.app.databinding.ActivityMainBindingImpl;
import com.garmelio.app.databinding.ActivityMutipleRecBindingImpl;
import com.garmelio.app.databinding.ActivityMutipleRecResultBindingImpl;
import com.garmelio.app.databinding.ActivityPreviewBindingImpl;
import com.garmelio.app.databinding.ActivityRecResultBindingImpl;
import com.garmelio.app.databinding.ActivitySplashBindingImpl;
import com.garmelio.app.databinding.ActivityTranslateBindingImpl;
import com.garmelio.app.databinding.ActivityYjfkBindingImpl;
import com.garmelio.app.databinding.FragmentHisBindingImpl;
import com.garmelio.app.databinding.FragmentHomeBindingImpl;
import com.garmelio.app.databinding.FragmentMineBindingImpl;

/**
 * The app's layout-to-binding table, as the data binding compiler would generate it: a layout
 * binds only when its root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Parallel with TAGS: LAYOUTS[i] is the layout whose root tag is TAGS[i], so both arrays must
     * keep the same length and order.
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_local_html,
            R.layout.activity_main,
            R.layout.activity_mutiple_rec,
            R.layout.activity_mutiple_rec_result,
            R.layout.activity_preview,
            R.layout.activity_rec_result,
            R.layout.activity_splash,
            R.layout.activity_translate,
            R.layout.activity_yjfk,
            R.layout.fragment_his,
            R.layout.fragment_home,
            R.layout.fragment_mine,
    };
    private static final String[] TAGS = {
            "layout/activity_local_html_0",
            "layout/activity_main_0",
            "layout/activity_mutiple_rec_0",
            "layout/activity_mutiple_rec_result_0",
            "layout/activity_preview_0",
            "layout/activity_rec_result_0",
            "layout/activity_splash_0",
            "layout/activity_translate_0",
            "layout/activity_yjfk_0",
            "layout/fragment_his_0",
            "layout/fragment_home_0",
            "layout/fragment_mine_0",
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Example: a root tagged "layout/activity_main_0" maps to R.layout.activity_main, so a
        // request for that id passes, while a request for R.layout.fragment_home gets null. A root
        // with no tag is refused before any lookup.
        if (tag == null || getLayoutId(tag.toString()) != layoutId) {
            return null;
        }
        // Each case builds the Impl whose constructor maps this root's views into fields.
        switch (layoutId) {
            case R.layout.activity_local_html:
                return new ActivityLocalHtmlBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_mutiple_rec:
                return new ActivityMutipleRecBindingImpl(component, view);
            case R.layout.activity_mutiple_rec_result:
                return new ActivityMutipleRecResultBindingImpl(component, view);
            case R.layout.activity_preview:
                return new ActivityPreviewBindingImpl(component, view);
            case R.layout.activity_rec_result:
                return new ActivityRecResultBindingImpl(component, view);
            case R.layout.activity_splash:
                return new ActivitySplashBindingImpl(component, view);
            case R.layout.activity_translate:
                return new ActivityTranslateBindingImpl(component, view);
            case R.layout.activity_yjfk:
                return new ActivityYjfkBindingImpl(component, view);
            case R.layout.fragment_his:
                return new FragmentHisBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_mine:
                return new FragmentMineBindingImpl(component, view);
        }
        // Reached when layoutId is 0 and the tag is unknown, since getLayoutId then also returns 0
        // and the check above passes.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Requests with several root views always get null here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan over the twelve entries; the first exact, case-sensitive match wins.
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // 0 means the tag is not in the table.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 and 1 have names; any other id gives null.
        return localId == BR._all ? "_all" : localId == BR.context ? "context" : null;
    }
}
