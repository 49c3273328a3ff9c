/*
 * Serves banner pages to a ViewPager from a fixed list of views, reusing each View object for many
 * page positions. instantiateItem maps a position onto a view by modulo, moves it into the
 * container, and records the position in positions. destroyItem uses that map to leave a view in
 * place when it has since been claimed for another page.
 */
package com.android.yunhu.health.doctor.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pages of a banner, endless when there are several: page n shows view n % size.
 */
public class CycleViewPagerAdapter extends PagerAdapter {
    private final List<View> views;
    private final Map<View, Integer> positions = new HashMap<>();

    public CycleViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list gives 0 pages and a single view gives 1. Two or more views give
        // Integer.MAX_VALUE, so the pager can keep scrolling in either direction.
        return views == null ? 0 : views.size() > 1 ? Integer.MAX_VALUE : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With 3 views, position 7 shows view 7 % 3 = 1. Because one View can back several
        // positions, it is first detached from any parent, since a view cannot be added to two
        // parents.
        View view = views.get(position % views.size());
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        // Keeps only the latest position each view was instantiated for, which destroyItem
        // compares against.
        positions.put(view, position);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Integer current = positions.get(object);
        // With 2 views, view 1 backs both page 1 and page 3. If it was instantiated for 3 after 1,
        // destroying page 1 finds 3 recorded and leaves the view attached. An unknown view, with
        // null recorded, is removed.
        if (current == null || current == position) {
            positions.remove(object);
            container.removeView((View) object);
        }
    }
}
