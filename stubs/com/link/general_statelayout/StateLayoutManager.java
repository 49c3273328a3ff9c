// Stand-in for general_statelayout's StateLayoutManager (com.link), which no registry serves: a
// root layout that shows one of the content, loading, empty or error views it is given.
package com.link.general_statelayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class StateLayoutManager {
    private final FrameLayout root;
    private final View[] views = new View[4];
    private static final int CONTENT = 0, LOADING = 1, EMPTY = 2, ERROR = 3;

    private StateLayoutManager(Builder builder) {
        root = new FrameLayout(builder.context);
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        for (int i = 0; i < views.length; i++) {
            if (builder.layouts[i] != 0) {
                views[i] = inflater.inflate(builder.layouts[i], root, false);
                root.addView(views[i]);
            }
        }
        show(CONTENT);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** The layout to set as the screen's content. */
    public View getRootLayout() {
        return root;
    }

    public void showContent() {
        show(CONTENT);
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showEmptyData() {
        show(EMPTY);
    }

    public void showError() {
        show(ERROR);
    }

    /** Shows the view of this state alone; a state without a view keeps the content shown. */
    private void show(int state) {
        int shown = views[state] != null ? state : CONTENT;
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setVisibility(i == shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private final int[] layouts = new int[4];

        Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(int layoutId) {
            layouts[CONTENT] = layoutId;
            return this;
        }

        public Builder loadingView(int layoutId) {
            layouts[LOADING] = layoutId;
            return this;
        }

        public Builder emptyDataView(int layoutId) {
            layouts[EMPTY] = layoutId;
            return this;
        }

        public Builder errorView(int layoutId) {
            layouts[ERROR] = layoutId;
            return this;
        }

        public StateLayoutManager build() {
            return new StateLayoutManager(this);
        }
    }
}
