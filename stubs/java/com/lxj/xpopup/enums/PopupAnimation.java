// Stand-in for XPopup (com.lxj.xpopup): written from this project's calls only, not the vendor's code.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    ScaleAlphaFromLeftTop,
    TranslateAlphaFromBottom,
    TranslateFromBottom,
    NoAnimation
}
