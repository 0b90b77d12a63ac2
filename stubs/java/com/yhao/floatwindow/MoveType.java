// Stand-in for the FloatWindow library (com.yhao.floatwindow): written from this project's calls only, not the vendor's code.
package com.yhao.floatwindow;

public class MoveType {
    public static final int fixed = 0;
    public static final int inactive = 1;
    public static final int active = 2;
    public static final int slide = 3;
    public static final int back = 4;
}
