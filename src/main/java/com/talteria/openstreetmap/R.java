package com.talteria.openstreetmap;

public final class R {
    private R() {
    }

    public static final class string {
        public static int services_unavailable_message = 2131886672;

        private string() {
        }
    }
}
