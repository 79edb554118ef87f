/*
 * Header-row holder for the report adapter; it looks up one view, tvProNameDD, into tvFromDate,
 * and its other text view fields stay null.
 */
package com.renritec.imfas_digital.adapter.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renritec.imfas_digital.R;

class RepCashBookViewholder extends RecyclerView.ViewHolder {
    TextView tvUsername,tvFromDate,tvtoDate,tvHead,tvDebit,tvCredit,tvClosingBalance;
    public RepCashBookViewholder(@NonNull View itemView) {
        super(itemView);
        this.tvFromDate=itemView.findViewById(R.id.tvProNameDD);
    }
}
