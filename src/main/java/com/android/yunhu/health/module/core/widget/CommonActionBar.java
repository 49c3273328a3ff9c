package com.android.yunhu.health.module.core.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.yunhu.health.module.core.R;

/**
 * Title bar of a screen: a back button that closes the screen, and the title.
 */
public class CommonActionBar extends FrameLayout {

    private final TextView tvTitle;

    public CommonActionBar(Context context) {
        this(context, null);
    }

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.core_common_action_bar, this, true);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.common_action_bar_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
