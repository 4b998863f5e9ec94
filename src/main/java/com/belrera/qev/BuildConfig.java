package com.belrera.qev;

public final class BuildConfig {
}
