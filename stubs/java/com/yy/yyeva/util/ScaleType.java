// Stand-in for the YY EVA animation player (com.yy.yyeva): written from this project's calls only, not the vendor's code.
package com.yy.yyeva.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
