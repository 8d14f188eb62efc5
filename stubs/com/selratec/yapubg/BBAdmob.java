// Stand-in for the ad service: it notes that a banner was asked for, and shows nothing.
package com.selratec.yapubg;

class BBAdmob {
    static BBAdmob _admob;
    boolean _shown;

    static BBAdmob GetAdmob() {
        if (_admob == null) {
            _admob = new BBAdmob();
        }
        return _admob;
    }

    void ShowAdView(int style, int layout) {
        _shown = true;
    }
}
