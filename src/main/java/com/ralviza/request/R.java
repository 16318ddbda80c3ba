package com.ralviza.request;

/**
 * Wrapper class for application resources.
 */
public final class R {
    private R() {
    } // Hides the default public constructor.

    public static final class drawable {
        private drawable() {
        } // Hides the default public constructor.

        public static final int ic_launcher = 0x7f0700b0;
    }

    public static final class string {
        private string() {
        } // Hides the default public constructor.

        public static final int app_name = 0x7f0d001c;
    }
}
