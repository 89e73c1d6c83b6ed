package com.ralrenex.webview;

public final class R {
    private R() {}

    public static final class id {
        public static int wv = 2131363479;

        private id() {}
    }

    public static final class layout {
        public static int yswebview_activity_x5_webview = 2131559001;

        private layout() {}
    }
}
