// Stand-in for AndroidPdfViewer, com.github.barteksc.pdfviewer.PDFView (not served by any registry
// here): it renders nothing. fromFile(file) returns a Configurator that keeps the settings chained
// on it; load() hands the file to the view, which keeps it (getFile()) and, when the file is
// missing or does not start with the PDF header "%PDF-", shows the text "Cannot open PDF: <path>"
// instead.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PDFView extends TextView {

    private File file;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The file the last load() showed, or null before any load(). */
    public File getFile() {
        return file;
    }

    private void show(File file) {
        this.file = file;
        setText(isPdf(file) ? "" : "Cannot open PDF: " + file.getPath());
    }

    private static boolean isPdf(File file) {
        byte[] header = new byte[5];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(header) == header.length
                    && new String(header, StandardCharsets.US_ASCII).equals("%PDF-");
        } catch (IOException e) {
            return false;
        }
    }

    public class Configurator {

        private final File file;
        private int[] pages;
        private boolean enableSwipe;
        private boolean swipeHorizontal;
        private boolean enableDoubletap;
        private int defaultPage;
        private boolean enableAnnotationRendering;
        private String password;
        private View scrollHandle;
        private boolean enableAntialiasing;
        private int spacing;

        private Configurator(File file) {
            this.file = file;
        }

        /** Only these pages (0-based) are shown, in this order, repeats included. */
        public Configurator pages(int... pages) {
            this.pages = pages;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enableAnnotationRendering) {
            this.enableAnnotationRendering = enableAnnotationRendering;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(View scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            this.enableAntialiasing = enableAntialiasing;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            show(file);
        }
    }
}
