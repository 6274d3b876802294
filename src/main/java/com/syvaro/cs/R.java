package com.syvaro.cs;

/**
 * Empty stub class.
 */
public final class R {
    private R() {}
}
