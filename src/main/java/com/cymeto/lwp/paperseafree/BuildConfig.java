package com.cymeto.lwp.paperseafree;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
