/*
 * Reads a whole asset file into a String for the mocks; any IOException while opening or reading
 * is logged as a warning and yields an empty string, not an exception.
 */
package com.weldeto.member.api;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

import timber.log.Timber;

/**
 * Utility functions for mocks
 */
public class MockApis {

    public static String loadJsonFromMockAssets(AssetManager assetManager, String filename) {
        String json = "";
        try {
            InputStream is = assetManager.open(filename);
            json = IOUtils.toString(is);
            is.close();
        } catch (IOException ex) {
            Timber.w("File not found");
        }
        return json;
    }
}
