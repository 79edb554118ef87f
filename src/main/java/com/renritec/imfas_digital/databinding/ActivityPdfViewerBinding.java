/*
 * Holds final references to a toolbar, a TextView and a PDFView from the barteksc pdfviewer
 * library, set once by the subclass constructor after the superclass constructor runs. The three
 * differ in type, so a swapped argument fails to compile.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import com.github.barteksc.pdfviewer.PDFView;
import java.lang.Object;

public abstract class ActivityPdfViewerBinding extends StaticLayoutBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PDFView pdfView;

  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView tvName,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.pdfView = pdfView;
  }
}
