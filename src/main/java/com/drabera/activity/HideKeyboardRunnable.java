/*
 * Runnable that hides the soft keyboard for the window holding the given view, so the hide can be
 * posted to run later.
 */
package com.drabera.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardRunnable implements Runnable {
    private final View view;

    HideKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }
}
