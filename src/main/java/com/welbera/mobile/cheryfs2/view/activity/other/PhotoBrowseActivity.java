/*
 * Full-screen image viewer built entirely in code. A black FrameLayout holds a ViewPager that
 * fills the screen and an index label near the bottom. start copies the image list and starting
 * position into the intent. onCreate reads them back, using an empty list when the extra is
 * missing and position 0 by default, then shows that page and its "n/total" label. PhotoAdapter
 * makes one ImageView per page and loads it with Glide; tapping an image finishes the activity.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览: 左右滑动查看图片 (本地路径或网址), 点击图片关闭。
 */
public class PhotoBrowseActivity extends BaseActivity {

    private List<String> imageList;
    private TextView indexText;

    public static void start(Activity activity, List<String> images, int position) {
        Intent intent = new Intent(activity, PhotoBrowseActivity.class);
        // images must be non-null, because the ArrayList copy constructor throws on null; the copy
        // is also needed because putStringArrayListExtra takes only an ArrayList.
        intent.putStringArrayListExtra("images", new ArrayList<>(images));
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageList = getIntent().getStringArrayListExtra("images");
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexText = new TextView(this);
        indexText.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The margin is 48 raw pixels from the bottom edge, not dp.
        indexParams.bottomMargin = 48;
        root.addView(indexText, indexParams);
        setContentView(root);

        pager.setAdapter(new PhotoAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The page listener may not fire for the starting page: at position 0 the item does not
        // change. So the label is set directly on the next line.
        pager.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int position) {
        // Example: position 2 in a list of 5 images shows "3/5".
        indexText.setText((position + 1) + "/" + imageList.size());
    }

    /**
     * Each page is a plain ImageView, and that view is also the key object returned by
     * instantiateItem, which is why isViewFromObject compares by identity.
     */
    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(PhotoBrowseActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap anywhere on the image closes the viewer, so no separate close control is
            // needed.
            imageView.setOnClickListener(v -> finish());
            Glide.with(PhotoBrowseActivity.this).load(imageList.get(position)).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages beyond the pager's offscreen limit are removed here and rebuilt, with a new
            // Glide load, when the user swipes back to them.
            container.removeView((View) object);
        }
    }
}
