/*
 * Builds a banner on a ViewPager. setData copies the models and tips, the adapter creates one
 * ImageView per page, and an Adapter fills each view while a Delegate receives clicks. A tip line
 * along the bottom follows the selected page. A self-reposting runnable on the main-thread handler
 * advances the pages. It starts only when auto-play is on, there is more than one model and the
 * view is attached, and it is removed on detach or restart.
 */
package com.valdavel.supertaste.widget.bga;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner on a ViewPager (bga-banner is not on the class path): one ImageView a model, filled
 * by the adapter, a tip line under it, a click delegate and auto-play.
 */
public class BGABanner extends FrameLayout {

    /** Fills a page's view with its model. */
    public interface Adapter {
        /**
         * position is the page index, which is also the model's index in the list given to
         * setData.
         */
        void fillBannerItem(BGABanner banner, View itemView, Object model, int position);
    }

    /** A page was clicked. */
    public interface Delegate {
        void onBannerItemClick(BGABanner banner, View itemView, Object model, int position);
    }

    private final ViewPager pager;
    private final TextView tipView;
    /**
     * Bound to the main looper, so each page advance runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> models = new ArrayList<>();
    private final List<String> tips = new ArrayList<>();
    private Adapter adapter;
    private Delegate delegate;
    /**
     * Auto-play delay in milliseconds between page advances.
     */
    private int autoPlayInterval = 3000;
    private boolean autoPlayAble = true;

    /**
     * The runnable reposts itself after every run, so it stops only through removeCallbacks in
     * restartAutoPlay or onDetachedFromWindow.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                // Advances one page and wraps to the start: with 3 models on page 2, (2 + 1) % 3 =
                // 0 goes back to the first page.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size());
            }
            // The interval is read each time the task is posted, so a new setAutoPlayInterval
            // value takes effect from the next advance.
            handler.postDelayed(this, autoPlayInterval);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x66000000);
        tipView.setVisibility(GONE);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Fires for swipes, for auto-play and for setCurrentItem calls that change the page,
        // keeping the tip in step with the page shown.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is keyed by its own view, since instantiateItem returns the ImageView
                // it adds.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new ImageView is created every time a page is instantiated; views are not
                // reused.
                ImageView itemView = new ImageView(container.getContext());
                itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The model and position are captured when the page is created, so a click reports
                // the data the page was built with.
                Object model = models.get(position);
                itemView.setOnClickListener(v -> {
                    if (delegate != null) {
                        delegate.onBannerItemClick(BGABanner.this, v, model, position);
                    }
                });
                // Without an adapter, the page stays a blank ImageView that still responds to
                // clicks.
                if (adapter != null) {
                    adapter.fillBannerItem(BGABanner.this, itemView, model, position);
                }
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so new
                // models always reach the views.
                return POSITION_NONE;
            }
        });
    }

    /**
     * Only pages created afterwards use the new adapter, so it should be set before setData.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setAutoPlayInterval(int autoPlayInterval) {
        this.autoPlayInterval = autoPlayInterval;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        // Turning auto-play off cancels the pending advance; turning it on reschedules it if the
        // other conditions hold.
        this.autoPlayAble = autoPlayAble;
        restartAutoPlay();
    }

    /** Sets the pages' models and their tips (index i of each belongs to page i). */
    public void setData(List<?> models, List<String> tips) {
        // The lists are copied. A null models or tips list simply leaves that list empty.
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        this.tips.clear();
        if (tips != null) {
            this.tips.addAll(tips);
        }
        // The pager is rebuilt and moved to page 0 without animation. showTip(0) is then called
        // directly, so the tip is set even when the pager reports no page change.
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        showTip(0);
        restartAutoPlay();
    }

    private void showTip(int position) {
        // Tips can be fewer than models: with 3 models and 2 tips, page 2 has no tip and the tip
        // line is hidden.
        String tip = position < tips.size() ? tips.get(position) : null;
        tipView.setText(tip);
        tipView.setVisibility(tip == null || tip.isEmpty() ? GONE : VISIBLE);
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        // Auto-play needs at least two models, the switch on and the view attached. If setData
        // runs before attachment, onAttachedToWindow starts auto-play later.
        if (autoPlayAble && models.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(autoPlayTask, autoPlayInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task on detach stops page advances while the banner is off screen; the next
        // attach restarts them.
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }
}
