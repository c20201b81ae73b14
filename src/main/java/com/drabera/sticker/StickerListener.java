/*
 * Callbacks from StickerView: a tap on the body calls onEdit then onTop; a tap on the delete
 * corner calls onDelete.
 */
package com.drabera.sticker;

public interface StickerListener {
    void onEdit(StickerView sticker);

    void onDelete();

    void onTop(StickerView sticker);
}
