/*
 * Sticker callbacks that move edit mode to the tapped sticker, remove the bound sticker from the
 * list and the container on delete, and move a sticker to the end of the list on top.
 */
package com.drabera.activity;

import com.drabera.sticker.StickerListener;
import com.drabera.sticker.StickerView;

class StickerEditorListener implements StickerListener {
    final MusicVideoStickerandTextScreen screen;
    private final StickerView sticker;

    StickerEditorListener(MusicVideoStickerandTextScreen screen, StickerView sticker) {
        this.screen = screen;
        this.sticker = sticker;
    }

    @Override
    public void onEdit(StickerView v) {
        screen.currentSticker.setInEdit(false);
        screen.currentSticker = v;
        screen.currentSticker.setInEdit(true);

    }

    @Override
    public void onDelete() {
        screen.stickers.remove(sticker);
        screen.stickerContainer.removeView(sticker);
    }

    @Override
    public void onTop(StickerView sticker) {
        int position = screen.stickers.indexOf(sticker);
        if (position != screen.stickers.size() - 1) {
            // The index is computed before the remove, so it names the new last slot; with three
            // stickers and position 0, index 2 is taken, removal leaves two, and the add appends.
            screen.stickers.add(screen.stickers.size() - 1, screen.stickers.remove(position));
        }
    }

}
