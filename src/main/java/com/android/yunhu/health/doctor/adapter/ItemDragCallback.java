/*
 * Connects ItemTouchHelper to a GridViewAdapter so its cells can be dragged up, down, left or
 * right, with swiping off. Whether a long press starts a drag is controlled by setLongPressEnabled
 * and is on by default. Each step of a drag forwards the from and to positions to the adapter's
 * itemMove.
 */
package com.android.yunhu.health.doctor.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reorders a workbench grid by long-press drag, when enabled (edit mode).
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {
    private final GridViewAdapter adapter;
    private boolean longPressEnabled = true;

    public ItemDragCallback(GridViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Takes effect on the next long press, because ItemTouchHelper asks isLongPressDragEnabled
     * when a press occurs.
     */
    public void setLongPressEnabled(boolean longPressEnabled) {
        this.longPressEnabled = longPressEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so ItemTouchHelper never calls onSwiped.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was applied, so the dragged holder
        // continues from the target position; the reordering itself is left to itemMove.
        adapter.itemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition(), 0);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
