/*
 * Full-screen image viewer that receives a list of image paths and a start index, then shows one
 * zoomable PhotoView per path in a ViewPager the user swipes through. The inner pager adapter
 * reads pathList from the activity, so before must have filled it before initView attaches the
 * adapter.
 */
package com.garmelio.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.garmelio.app.base.BaseActivity;
import com.garmelio.app.databinding.ActivityPreviewBinding;
import com.garmelio.app.util.GlideUtil;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BaseActivity {
    private ActivityPreviewBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);
        binding.setContext(this);
    }


    private List<String> pathList;

    @Override
    public void before(Bundle bundle) {
        pathList = getIntent().getStringArrayListExtra("pathList");
        // Defaults to the first page when no position is passed.
        position = getIntent().getIntExtra("position", 0);
    }

    private int position;

    @Override
    public void initView() {
        binding.viewPager.setAdapter(new SamplePagerAdapter());
        // Set after the adapter so the pager knows its page count; ViewPager clamps an
        // out-of-range index to the valid pages.
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void initData() {

    }

    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {

            return pathList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page gets a new PhotoView; views are added on instantiate and removed on
            // destroy rather than reused.
            PhotoView photoView = new PhotoView(container.getContext());
            GlideUtil.load(PreviewActivity.this, photoView, pathList.get(position), 0);

            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            // The view itself serves as the page key, which isViewFromObject matches by identity.
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Position is the page to open first, as an index into pathList.
     */
    public static void startActivity(Context context, ArrayList<String> pathList, int position) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putStringArrayListExtra("pathList", pathList);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
