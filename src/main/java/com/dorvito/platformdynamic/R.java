package com.dorvito.platformdynamic;

public final class R {
  private R() {
  }
}
