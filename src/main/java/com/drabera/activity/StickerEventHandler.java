/*
 * Same callbacks as StickerEditorListener: edit mode moves to the tapped sticker, delete removes
 * the bound sticker from the list and the container, and top moves the given sticker to the end of
 * the list.
 */
package com.drabera.activity;

import com.drabera.sticker.StickerListener;
import com.drabera.sticker.StickerView;

class StickerEventHandler implements StickerListener {
    final MusicVideoStickerandTextScreen screen;
    private final StickerView sticker;

    StickerEventHandler(MusicVideoStickerandTextScreen screen, StickerView sticker) {
        this.screen = screen;
        this.sticker = sticker;
    }

    @Override
    public void onEdit(StickerView v) {
        // The old sticker leaves edit mode first, so only one sticker is in edit mode at a time.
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
        // The parameter shadows the field, so the sticker passed in is the one moved, not the
        // bound one.
        int position = screen.stickers.indexOf(sticker);
        if (position != screen.stickers.size() - 1) {
            screen.stickers.add(screen.stickers.size() - 1, screen.stickers.remove(position));
        }
    }

}
