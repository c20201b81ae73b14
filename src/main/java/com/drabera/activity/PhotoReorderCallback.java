/*
 * Drag-to-reorder callback for the photo list. Each step of a drag swaps two adapter items,
 * records the lowest index touched in the application, and marks the order as changed. When the
 * drag ends, the whole list is refreshed.
 */
package com.drabera.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.exampleqwe.foldergallery.MyApplication;

class PhotoReorderCallback extends ItemTouchHelper.Callback {
    final PhotoEditScreen editor;

    PhotoReorderCallback(PhotoEditScreen editor) {
        this.editor = editor;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Dragging only, in all four directions; swiping is disabled
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true lets ItemTouchHelper go on to call onMoved, where the swap happens.
        return true;
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // IDLE arrives when the dragged item is released.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            editor.imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder fromViewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        editor.imageAdapter.swap(fromViewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Keeps the smallest position ever moved; for example, a minimum of 7 and a move from 5 to
        // 3 give 3.
        editor.application.minChangedPosition = Math.min(editor.application.minChangedPosition, Math.min(fromPos, toPos));
        MyApplication.isOrderChanged = true;

    }
}
