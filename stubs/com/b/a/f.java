// Stand-in for a colour-picker dialog library (obfuscated names): the look of its wheel.
package com.b.a;

public enum f {
    FLOWER
}
