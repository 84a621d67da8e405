package com.sytevex.hundredanimalsounds;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
