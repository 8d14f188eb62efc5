package com.selratec.yapubg;

class bb_data {
    public static String g_FixDataPath(String l_path) {
        // Left as is only when the first slash directly follows ':' or the path starts with './'
        // or '/'.
        int i = l_path.indexOf(":/", 0);
        if (i == -1 || l_path.indexOf("/", 0) != i + 1) {
            return (l_path.startsWith("./") || l_path.startsWith("/")) ? l_path : "monkey://data/" + l_path;
        } else {
            return l_path;
        }
    }
}
