// Stand-in for the engine's native sound sample: the file it came from.
package com.selratec.yapubg;

class gxtkSample {
    String path;

    gxtkSample(String path) {
        this.path = path;
    }
}
