// Stand-in for the engine's language runtime (std.lang), written from its callers: printing,
// errors, string splitting and the array helpers.
package com.selratec.yapubg;

import java.lang.reflect.Array;

class bb_std_lang {

    static final float D2R = 0.017453292f;
    static final int[] emptyIntArray = new int[0];
    static final String[] emptyStringArray = new String[0];

    /**
     * Writes to the device log.
     */
    public static void print(String str) {
        android.util.Log.i("game", str);
    }

    /**
     * Stops the program. An empty message is how the app asks to end; the host finishes then.
     */
    public static void error(String err) {
        throw new RuntimeException(err);
    }

    /**
     * Every piece between separators, empty ones included: "a,,b," gives "a", "", "b", "".
     */
    public static String[] split(String str, String sep) {
        java.util.ArrayList<String> parts = new java.util.ArrayList<String>();
        int from = 0;
        int at;
        while ((at = str.indexOf(sep, from)) != -1) {
            parts.add(str.substring(from, at));
            from = at + sep.length();
        }
        parts.add(str.substring(from));
        return parts.toArray(new String[0]);
    }

    public static int length(Object array) {
        return Array.getLength(array);
    }

    public static String[] stringArray(int n) {
        String[] arr = new String[n];
        java.util.Arrays.fill(arr, "");
        return arr;
    }

    /**
     * A copy of the array with n elements of the given type; new elements of an Object array
     * are null.
     */
    public static Object resize(Object array, int n, Class<?> type) {
        Object arr = Array.newInstance(type, n);
        System.arraycopy(array, 0, arr, 0, Math.min(n, Array.getLength(array)));
        return arr;
    }

    /**
     * A copy of the String array with n elements; new ones are "".
     */
    public static String[] resize(String[] array, int n) {
        String[] arr = stringArray(n);
        System.arraycopy(array, 0, arr, 0, Math.min(n, array.length));
        return arr;
    }

    public static String slice(String str, int from, int term) {
        return str.substring(Math.max(from, 0), Math.min(term, str.length()));
    }

    public static Object sliceArray(Object array, int from) {
        int n = Array.getLength(array) - from;
        Object arr = Array.newInstance(array.getClass().getComponentType(), n);
        System.arraycopy(array, from, arr, 0, n);
        return arr;
    }
}
