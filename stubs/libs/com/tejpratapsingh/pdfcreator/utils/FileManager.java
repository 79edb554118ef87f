// Stand-in for pdfcreator, com.tejpratapsingh.pdfcreator.utils.FileManager (not served by any
// registry here): creates a new empty file with a unique name in the app's cache folder.
package com.tejpratapsingh.pdfcreator.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileManager {

    private static final FileManager INSTANCE = new FileManager();

    private FileManager() {
    }

    public static FileManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates an empty file named temp_*.&lt;extension&gt; in context's cache folder. The app always
     * passes false as the last argument; this stand-in gives it no meaning.
     */
    public File createTempFile(Context context, String extension, boolean unused) {
        try {
            return File.createTempFile("temp_", "." + extension, context.getCacheDir());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create a temporary file", e);
        }
    }
}
