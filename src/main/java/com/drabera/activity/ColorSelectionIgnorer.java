package com.drabera.activity;

class ColorSelectionIgnorer implements com.b.a.h {
    final ColorPickerClickListener owner;

    ColorSelectionIgnorer(ColorPickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(int arg0) {

    }
}
