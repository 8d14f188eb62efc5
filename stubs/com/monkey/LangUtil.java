// Stand-in for the engine's language runtime helpers (com.monkey.LangUtil), written from its
// callers: lenient number parsing, where text that is not a number gives 0.
package com.monkey;

public class LangUtil {
    public static int parseInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float parseFloat(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }
}
