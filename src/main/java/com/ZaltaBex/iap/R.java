package com.ZaltaBex.iap;

public final class R {
    private R() {}
}
