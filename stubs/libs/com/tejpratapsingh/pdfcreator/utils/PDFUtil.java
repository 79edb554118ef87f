// Stand-in for pdfcreator, com.tejpratapsingh.pdfcreator.utils.PDFUtil (not served by any registry
// here): writes the TEXT of an HTML document as a real PDF with Apache PDFBox 2.0 (A4, Helvetica 11
// pt, lines wrapped at word boundaries, new pages as needed). Style and script blocks are dropped,
// br/hr/p/div/tr/table/h1-h6/li tags end a line, table cells are separated by a space, other tags
// are removed, and characters Helvetica cannot encode become '?'. The file is written on the
// calling thread; the listener is then called on the main thread (posted to its Looper):
// onSuccess(file), or onError(exception) if anything failed.
package com.tejpratapsingh.pdfcreator.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.print.PDFPrint;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PDFUtil {

    private static final float FONT_SIZE = 11;
    private static final float LEADING = 14;
    private static final float MARGIN = 50;

    private PDFUtil() {
    }

    /**
     * The library's version lays the HTML out in a WebView created from context and prints that to
     * a PDF, so styles, tables and images are kept and the listener fires once the page has
     * loaded. This stub never uses context and writes only the extracted text, before it returns.
     */
    public static void generatePDFFromHTML(Context context, File file, String htmlString,
                                           PDFPrint.OnPDFPrintListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            writeTextPdf(file, htmlToLines(htmlString));
            mainHandler.post(() -> listener.onSuccess(file));
        } catch (Exception e) {
            mainHandler.post(() -> listener.onError(e));
        }
    }

    private static List<String> htmlToLines(String html) {
        String text = html
                .replaceAll("(?is)<(style|script)\\b.*?</\\1\\s*>", " ")
                .replaceAll("(?i)<\\s*/?(br|hr|p|div|tr|table|h[1-6]|li)\\b[^>]*>", "\n")
                .replaceAll("(?i)</t[dh]\\s*>", " ")
                .replaceAll("<[^>]*>", " ")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&amp;", "&");
        List<String> lines = new ArrayList<>();
        for (String line : text.split("\n")) {
            line = line.replaceAll("\\s+", " ").trim();
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static void writeTextPdf(File file, List<String> lines) throws IOException {
        PDFont font = PDType1Font.HELVETICA;
        PDRectangle size = PDRectangle.A4;
        float maxWidth = size.getWidth() - 2 * MARGIN;
        int linesPerPage = (int) ((size.getHeight() - 2 * MARGIN) / LEADING);
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            wrap(font, encodable(font, line), maxWidth, wrapped);
        }
        try (PDDocument document = new PDDocument()) {
            int i = 0;
            do {
                PDPage page = new PDPage(size);
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(font, FONT_SIZE);
                    content.setLeading(LEADING);
                    content.newLineAtOffset(MARGIN, size.getHeight() - MARGIN);
                    for (int end = Math.min(i + linesPerPage, wrapped.size()); i < end; i++) {
                        content.showText(wrapped.get(i));
                        content.newLine();
                    }
                    content.endText();
                }
            } while (i < wrapped.size());
            document.save(file);
        }
    }

    private static String encodable(PDFont font, String line) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < line.length(); ) {
            String ch = new String(Character.toChars(line.codePointAt(i)));
            i += ch.length();
            try {
                font.encode(ch);
                result.append(ch);
            } catch (IOException | IllegalArgumentException e) {
                result.append('?');
            }
        }
        return result.toString();
    }

    private static void wrap(PDFont font, String line, float maxWidth, List<String> out) throws IOException {
        String current = "";
        for (String word : line.split(" ")) {
            String candidate = current.isEmpty() ? word : current + " " + word;
            if (!current.isEmpty() && font.getStringWidth(candidate) / 1000 * FONT_SIZE > maxWidth) {
                out.add(current);
                current = word;
            } else {
                current = candidate;
            }
        }
        out.add(current);
    }
}
