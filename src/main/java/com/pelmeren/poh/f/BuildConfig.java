package com.pelmeren.poh.f;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
