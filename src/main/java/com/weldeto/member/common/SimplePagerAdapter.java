/*
 * Feeds a fixed array of ready-made views to a ViewPager. A view is added to the container when
 * its page is instantiated and removed when the page is destroyed, and the view itself serves as
 * the page key.
 */
package com.weldeto.member.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Simple ViewPager adapter for fixed views.
 */
public class SimplePagerAdapter extends PagerAdapter {
    /**
     * The page position equals the array index, so getCount and every lookup rely on this array's
     * order.
     */
    private final View[] views;

    public SimplePagerAdapter(View... views) {
        this.views = views;
    }

    public View getItem(int position) {
        return views[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View ret = views[position];
        container.addView(ret);
        return ret;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the view itself as the page
        // object.
        return view == object;
    }
}
