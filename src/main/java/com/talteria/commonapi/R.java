package com.talteria.commonapi;

public final class R {
    private R() {
    }
}
