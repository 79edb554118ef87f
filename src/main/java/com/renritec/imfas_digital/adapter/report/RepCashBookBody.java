/*
 * Body-row holder for the report adapter: it keeps the inflated view and looks up only tvName,
 * which receives the product name; its other view fields and binding stay null.
 */
package com.renritec.imfas_digital.adapter.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.databinding.PdfBodyCashBookBinding;

class RepCashBookBody extends RecyclerView.ViewHolder {
    TextView close,credit,debit,sNo,acDes,tvName,tvNarration;
    PdfBodyCashBookBinding binding;
    View convertView;
    public RepCashBookBody(@NonNull View itemView) {
        super(itemView);
        this.convertView=itemView;
        tvName=convertView.findViewById(R.id.tvName);

    }
}
