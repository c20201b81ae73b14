// Stand-in for a colour-picker dialog library (obfuscated names): the ok button's listener.
package com.b.a.a;

import android.content.DialogInterface;

public interface a {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
