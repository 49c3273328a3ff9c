/*
 * Card view for one store section: a horizontal list of brands plus up to five fixed image tiles.
 * setData binds the brand adapter and the tiles from a FaststoreBean. Every tap logs an event
 * through UMStatistics, using the section title and the item name, and then opens the item's
 * redirect URL in WebviewActivity through goH5. Every constructor ends in init, which looks up the
 * views that setData uses.
 */
package com.android.yunhu.health.doctor.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.MedicalMallAdapter;
import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.utils.GlideUtil;
import com.android.yunhu.health.doctor.utils.UMStatistics;
import com.yunhu.health.yhlibrary.widget.RoundAngleImageView;

import java.util.List;

public class MkyCustomView extends FrameLayout {
    /******************************* View *******************************/
    private RecyclerView recyclerView4;
    /**
     * The five tiles are filled in order from item_list; a tile past the end of the list keeps
     * whatever image and click handler it already had.
     */
    private RoundAngleImageView ivImageky0;
    private RoundAngleImageView ivImageky1;
    private RoundAngleImageView ivImageky2;
    private RoundAngleImageView ivImageky3;
    private RoundAngleImageView ivImageky4;

    public MkyCustomView(Context context) {
        this(context, null);
    }

    public MkyCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MkyCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this FrameLayout itself, so the views found below are children of
     * this view; setData uses these references.
     */
    private void init() {
        View.inflate(getContext(), R.layout.fragment_one_mky_item, this);
        recyclerView4 = (RecyclerView) findViewById(R.id.recyclerView4);
        ivImageky0 = (RoundAngleImageView) findViewById(R.id.iv_imageky0);
        ivImageky1 = (RoundAngleImageView) findViewById(R.id.iv_imageky1);
        ivImageky2 = (RoundAngleImageView) findViewById(R.id.iv_imageky2);
        ivImageky3 = (RoundAngleImageView) findViewById(R.id.iv_imageky3);
        ivImageky4 = (RoundAngleImageView) findViewById(R.id.iv_imageky4);
    }

    /**
     * 设置数据
     *
     * @param bean
     */
    public void setData(IndexBean.FaststoreBean bean) {
        // A new layout manager and a new adapter are created on every call, which replaces any
        // earlier binding of the brand list.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView4.setLayoutManager(manager);
        MedicalMallAdapter adapter = new MedicalMallAdapter(getContext(), bean.getData().getBrand_list());
        recyclerView4.setAdapter(adapter);
        // Nested scrolling is turned off here so this horizontal list does not take part in a
        // nested-scrolling parent's scroll handling.
        recyclerView4.setNestedScrollingEnabled(false);
        adapter.setOnitemClickLintener((position, v) -> {
            // The lookup runs inside the try block, so an out-of-range position or missing data is
            // only printed and the tap does nothing.
            try {
                String redirect_url = bean.getData().getBrand_list().get(position).getRedirect_url();
                UMStatistics.homeEvent(getContext(), bean.getTitle(), bean.getData().getBrand_list().get(position).getName(), redirect_url);
                goH5(redirect_url);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        List<IndexBean.FaststoreBean.DataBeanXX.ItemListBeanXXXX> itemList = bean.getData().getItem_list();
        // Caps the tile count at five. For example, seven items bind tiles 0 to 4, while three
        // items bind tiles 0 to 2 and leave tiles 3 and 4 as they were.
        int count = itemList.size() > 5 ? 5 : itemList.size();
        RoundAngleImageView imageView = null;
        for (int i = 0; i < count; i++) {
            switch (i) {
                case 0:
                    imageView = ivImageky0;
                    break;
                case 1:
                    imageView = ivImageky1;
                    break;
                case 2:
                    imageView = ivImageky2;
                    break;
                case 3:
                    imageView = ivImageky3;
                    break;
                case 4:
                    imageView = ivImageky4;
                    break;
            }
            // Skips a tile whose view was not found in the inflated layout.
            if (imageView != null) {
                GlideUtil.loadImage(getContext(), itemList.get(i).getImage(), imageView, R.drawable.icon_no_image2);
                // Copies the loop index into an effectively final local so the click lambda can
                // capture it.
                int index = i;
                imageView.setOnClickListener(v -> {
                    try {
                        String redirect_url = itemList.get(index).getRedirect_url();
                        UMStatistics.homeEvent(getContext(), bean.getTitle(), itemList.get(index).getTitle(), redirect_url);
                        goH5(redirect_url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * 跳转
     *
     * @param redirect_url
     */
    private void goH5(String redirect_url) {
        // The URL is passed under the EXTRA_STRING key, the same key that
        // MKyServiceHolder.goActivity uses.
        Intent intent = new Intent(getContext(), WebviewActivity.class);
        intent.putExtra("EXTRA_STRING", redirect_url);
        getContext().startActivity(intent);
    }

}
