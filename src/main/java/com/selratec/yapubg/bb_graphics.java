/*
 * Keeps the drawing state in the shared g_context and draws through g_renderDevice, while g_device
 * only loads surfaces; both must be set before any call. Setters write each value into the context
 * and pass it on to the device at once. Matrix calls change only the context's six floats and set
 * m_matDirty. Every draw runs p_Validate on the context first, so a pending matrix change is
 * handled before the device draws.
 */
package com.selratec.yapubg;

class bb_graphics {

    static gxtkGraphics g_device;
    static c_GraphicsContext g_context;
    static gxtkGraphics g_renderDevice;

    public static int g_SetBlend(int l_blend) {
        g_context.m_blend = l_blend;
        g_renderDevice.SetBlend(l_blend);
        return 0;
    }

    public static int g_SetAlpha(float l_alpha) {
        g_context.m_alpha = l_alpha;
        g_renderDevice.SetAlpha(l_alpha);
        return 0;
    }

    public static int g_SetColor(float l_r, float l_g, float l_b) {
        g_context.m_color_r = l_r;
        g_context.m_color_g = l_g;
        g_context.m_color_b = l_b;
        g_renderDevice.SetColor(l_r, l_g, l_b);
        return 0;
    }

    public static int g_SetScissor(float l_x, float l_y, float l_width, float l_height) {
        g_context.m_scissor_x = l_x;
        g_context.m_scissor_y = l_y;
        g_context.m_scissor_width = l_width;
        g_context.m_scissor_height = l_height;
        // The scissor is kept as floats but sent truncated toward zero, so 10.7 becomes 10.
        g_renderDevice.SetScissor((int) l_x, (int) l_y, (int) l_width, (int) l_height);
        return 0;
    }

    /**
     * Clearing goes straight to the device and leaves the context untouched.
     */
    public static int g_Cls(float l_r, float l_g, float l_b) {
        g_renderDevice.Cls(l_r, l_g, l_b);
        return 0;
    }

    /**
     * Multiplies the current matrix by the given one, on its right.
     */
    public static int g_Transform(float l_ix, float l_iy, float l_jx, float l_jy, float l_tx, float l_ty) {
        c_GraphicsContext c = g_context;
        // New values are the given matrix mapped through the current one, so a translation is in
        // current units: with scale 2 already set, Translate(5,3) adds 10 and 6 to tx and ty.
        float l_ix2 = l_ix * c.m_ix + l_iy * c.m_jx;
        float l_iy2 = l_ix * c.m_iy + l_iy * c.m_jy;
        float l_jx2 = l_jx * c.m_ix + l_jy * c.m_jx;
        float l_jy2 = l_jx * c.m_iy + l_jy * c.m_jy;
        float l_tx2 = l_tx * c.m_ix + l_ty * c.m_jx + c.m_tx;
        float l_ty2 = l_tx * c.m_iy + l_ty * c.m_jy + c.m_ty;
        c.m_ix = l_ix2;
        c.m_iy = l_iy2;
        c.m_jx = l_jx2;
        c.m_jy = l_jy2;
        c.m_tx = l_tx2;
        c.m_ty = l_ty2;
        // The flag looks only at the 2x2 part, so a translation alone from identity leaves
        // m_tformed at 0.
        c.m_tformed = (l_ix2 != 1.0f || l_iy2 != 0.0f || l_jx2 != 0.0f || l_jy2 != 1.0f) ? 1 : 0;
        c.m_matDirty = 1;
        return 0;
    }

    public static int g_Scale(float l_x, float l_y) {
        return g_Transform(l_x, 0.0f, 0.0f, l_y, 0.0f, 0.0f);
    }

    public static int g_Translate(float l_x, float l_y) {
        return g_Transform(1.0f, 0.0f, 0.0f, 1.0f, l_x, l_y);
    }

    public static int g_DrawRect(float l_x, float l_y, float l_w, float l_h) {
        // Validate must come before the device call, so the rect uses the latest matrix.
        g_context.p_Validate();
        g_renderDevice.DrawRect(l_x, l_y, l_w, l_h);
        return 0;
    }

    /**
     * Returns null when the file can't be loaded.
     */
    public static c_Image g_LoadImage(String l_path, int l_frames, int l_flags) {
        gxtkSurface l_surface = g_device.LoadSurface(bb_data.g_FixDataPath(l_path));
        return l_surface != null ? new c_Image().m_Image_new(l_surface, l_frames) : null;
    }

    public static int g_DrawImage(c_Image l_image, float l_x, float l_y, int l_frame) {
        // l_frame must index m_frames, or Java throws ArrayIndexOutOfBoundsException.
        Frame l_f = l_image.m_frames[l_frame];
        g_context.p_Validate();
        // Subtracting the handle puts the image's handle at (x, y); the source is the frame's
        // origin with the full image size.
        g_renderDevice.DrawSurface2(l_image.m_surface, l_x - l_image.m_tx, l_y - l_image.m_ty, l_f.x, l_f.y, l_image.m_width, l_image.m_height);
        return 0;
    }

    /**
     * Draws at (x, y) turned by rotation degrees and scaled, around the image's handle; the
     * matrix is put back afterwards.
     */
    public static int g_DrawImage2(c_Image l_image, float l_x, float l_y, float l_rotation, float l_scaleX, float l_scaleY, int l_frame) {
        return g_DrawImageRect2(l_image, l_x, l_y, 0.0f, 0.0f, (float) l_image.m_width, (float) l_image.m_height, l_rotation, l_scaleX, l_scaleY, l_frame);
    }

    /**
     * Draws the part of a frame that starts at (srcX, srcY), turned and scaled around the handle.
     */
    public static int g_DrawImageRect2(c_Image l_image, float l_x, float l_y, float l_srcX, float l_srcY, float l_srcWidth, float l_srcHeight, float l_rotation, float l_scaleX, float l_scaleY, int l_frame) {
        Frame l_f = l_image.m_frames[l_frame];
        c_GraphicsContext c = g_context;
        // The six matrix values are copied here and written back after drawing.
        float[] l_saved = {c.m_ix, c.m_iy, c.m_jx, c.m_jy, c.m_tx, c.m_ty};
        float l_cos = (float) Math.cos(l_rotation * bb_std_lang.D2R);
        float l_sin = (float) Math.sin(l_rotation * bb_std_lang.D2R);
        // Translate, then rotate, then scale: the image is scaled first, then turned, then moved
        // to (x, y).
        g_Translate(l_x, l_y);
        g_Transform(l_cos, -l_sin, l_sin, l_cos, 0.0f, 0.0f);
        g_Scale(l_scaleX, l_scaleY);
        c.p_Validate();
        // Drawing at minus the handle makes the turn and scale pivot on the handle; the source
        // rect is offset by the frame origin and truncated to ints.
        g_renderDevice.DrawSurface2(l_image.m_surface, -l_image.m_tx, -l_image.m_ty, (int) l_srcX + l_f.x, (int) l_srcY + l_f.y, (int) l_srcWidth, (int) l_srcHeight);
        c.m_ix = l_saved[0];
        c.m_iy = l_saved[1];
        c.m_jx = l_saved[2];
        c.m_jy = l_saved[3];
        c.m_tx = l_saved[4];
        c.m_ty = l_saved[5];
        // Restoring the floats changes the matrix again, so it is marked dirty for the next draw.
        c.m_matDirty = 1;
        return 0;
    }

    /**
     * Draws each character as a frame of the current font, from its first character on; with no
     * font set, nothing is drawn.
     */
    public static int g_DrawText(String l_text, float l_x, float l_y, float l_xalign, float l_yalign) {
        c_Image l_font = g_context.m_font;
        if (l_font == null) {
            return 0;
        }
        float l_w = l_font.p_Width();
        // Every character takes the font width: 3 characters of width 16 with xalign 0.5 move x
        // left by 24.
        l_x -= l_w * l_text.length() * l_xalign;
        l_y -= l_font.p_Height() * l_yalign;
        for (int i = 0; i < l_text.length(); i++) {
            // A character below firstChar or past the last frame is skipped but keeps its slot, so
            // later characters do not shift.
            int l_frame = l_text.charAt(i) - g_context.m_firstChar;
            if (l_frame >= 0 && l_frame < l_font.m_frames.length) {
                g_DrawImage(l_font, l_x + i * l_w, l_y, l_frame);
            }
        }
        return 0;
    }
}
