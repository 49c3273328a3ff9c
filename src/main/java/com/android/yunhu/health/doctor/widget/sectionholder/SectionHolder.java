package com.android.yunhu.health.doctor.widget.sectionholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One section of the home page: inflates its layout for the page it goes into; a subclass finds
 * its views in createView and fills them.
 */
public abstract class SectionHolder {
    private final Context context;
    private final ViewGroup parent;
    protected View rootView;

    public SectionHolder(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        createView();
    }

    public void createView() {
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
    }

    /** The home module mark this section shows. */
    public abstract String getType();

    public abstract int getLayoutId();

    public View getView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }
}
