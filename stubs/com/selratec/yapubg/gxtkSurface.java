// Stand-in for the engine's native image surface: its size only.
package com.selratec.yapubg;

class gxtkSurface {
    int width;
    int height;

    gxtkSurface(int width, int height) {
        this.width = width;
        this.height = height;
    }

    void Discard() {
    }
}
