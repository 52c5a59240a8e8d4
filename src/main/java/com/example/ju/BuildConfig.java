package com.example.ju;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
