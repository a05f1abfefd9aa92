package com.talteria.mapapi;

public final class R {
    private R() {
    }
}
