package com.facebook.react.soloader;

import com.facebook.soloader.ExternalSoMapping;

/**
 * Stand-in for React Native's OpenSourceMergedSoMapping (React Native): the map of native
 * libraries merged into one for SoLoader. This build ships no native libraries, so each name maps
 * to itself and there is no JNI_OnLoad to run.
 */
public class OpenSourceMergedSoMapping implements ExternalSoMapping {

    public static final OpenSourceMergedSoMapping INSTANCE = new OpenSourceMergedSoMapping();

    @Override
    public String mapLibName(String libraryName) {
        return libraryName;
    }

    @Override
    public void invokeJniOnload(String libraryName) {
    }
}
