/*
 * Exposes the three child views of a project row, the cost and name texts and the image, as final
 * fields that the subclass constructor fills once after locating them by id.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the item_project_child_layout layout. */
public abstract class ItemProjectChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemProjectChildCost;

  @NonNull
  public final TextView itemProjectChildName;

  @NonNull
  public final ImageView themeChildLayoutIv;

  protected ItemProjectChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemProjectChildCost,
      TextView itemProjectChildName,
      ImageView themeChildLayoutIv) {
    // The local field count tells ViewDataBinding how many observable slots to track; the Impl
    // passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProjectChildCost = itemProjectChildCost;
    this.itemProjectChildName = itemProjectChildName;
    this.themeChildLayoutIv = themeChildLayoutIv;
  }
}
