/*
 * Binding for a layout with no views kept by ID; its constructor only passes its three arguments
 * to StaticLayoutBinding.
 */
package com.renritec.imfas_digital.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import java.lang.Object;

public abstract class ActivityOnlinePayBinding extends StaticLayoutBinding {
  protected ActivityOnlinePayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
