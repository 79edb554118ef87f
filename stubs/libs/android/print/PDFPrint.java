// Stand-in for android.print.PDFPrint (not served by any registry here): the app uses only its
// listener, which PDFUtil.generatePDFFromHTML reports to.
package android.print;

import java.io.File;

public class PDFPrint {

    public interface OnPDFPrintListener {

        /** The PDF was written to file. */
        void onSuccess(File file);

        /** Writing the PDF failed. */
        void onError(Exception exception);
    }
}
