package com.android.yunhu.health.doctor.listener;

/**
 * Choices made in a filter (PopUpFilter): a tag of a type selected or unselected, the filter
 * cancelled or completed.
 */
public interface OnCallbackListener {
    void onUnSelected(int typeIndex, int index);

    void onSelected(int typeIndex, int index);

    void onCancel();

    void onComplete();
}
