// Stand-in for SmartRefreshLayout 1.x: SpinnerStyle (how a header moves; this stand-in moves headers with the content).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
