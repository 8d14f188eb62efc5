// Stand-in for the engine's native display mode: a screen size.
package com.selratec.yapubg;

class BBDisplayMode {
    int width;
    int height;

    BBDisplayMode(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
