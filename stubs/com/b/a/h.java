// Stand-in for a colour-picker dialog library (obfuscated names): told of each colour chosen.
package com.b.a;

public interface h {
    void a(int color);
}
