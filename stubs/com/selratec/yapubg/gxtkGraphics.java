// Stand-in for the engine's native renderer: it loads surfaces from the data folder with the
// image's real pixel size, and fails for a missing file; drawing changes no pixels.
package com.selratec.yapubg;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

class gxtkGraphics {

    /**
     * A surface of the PNG file's size (read from its header), or null.
     */
    gxtkSurface LoadSurface(String path) {
        try (InputStream in = BBGame.Game().OpenInputStream(path)) {
            if (in == null) {
                return null;
            }
            DataInputStream data = new DataInputStream(in);
            data.skipBytes(16);
            return new gxtkSurface(data.readInt(), data.readInt());
        } catch (IOException e) {
            return null;
        }
    }

    void BeginRender() {
    }

    void EndRender() {
    }

    void Cls(float r, float g, float b) {
    }

    void SetAlpha(float alpha) {
    }

    void SetColor(float r, float g, float b) {
    }

    void SetBlend(int blend) {
    }

    void SetScissor(int x, int y, int w, int h) {
    }

    void SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
    }

    void DrawRect(float x, float y, float w, float h) {
    }

    void DrawSurface2(gxtkSurface surface, float x, float y, int srcx, int srcy, int srcw, int srch) {
    }
}
