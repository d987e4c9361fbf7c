package com.FenleLin.Small_20SurahAudio;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
