package com.drabera.activity;

class TextColorIgnoreCallback implements com.b.a.h {
    final TextColorClickListener owner;

    TextColorIgnoreCallback(TextColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(int arg0) {

    }
}
