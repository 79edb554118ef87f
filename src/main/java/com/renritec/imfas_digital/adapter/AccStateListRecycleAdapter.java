/*
 * Shows a list of AccState records in a RecyclerView, one repacc_list_layout data-binding row per
 * record. onCreateViewHolder inflates a binding and wraps it in a ViewHolder, and onBindViewHolder
 * copies the record at the given position into that row: serial number, transaction date,
 * transaction type, amount, payment method and closing balance. Amount and closing balance pass
 * through Validation.getThSeparatedTextResult before display, and the other fields are shown as
 * given. The adapter keeps the caller's list rather than a copy, so getItemCount and each bind
 * read whatever that list holds at the time.
 */
package com.renritec.imfas_digital.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renritec.imfas_digital.Interface.ItemClickListener;
import com.renritec.imfas_digital.Interface.ItemRemoveListener;
import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.databinding.RepaccListLayoutBinding;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.helper.Validation;
import com.renritec.imfas_digital.model.datamodel.AccState;

import java.util.List;

public class AccStateListRecycleAdapter extends RecyclerView.Adapter<AccStateListRecycleAdapter.ViewHolder> {
    /**
     * Held by reference, so changes the caller makes to the list appear only when the RecyclerView
     * rebinds, for example after a notify call on this adapter.
     */
    private List<AccState> dataModel;
    private Context context;
    Activity mActivity;
    ItemClickListener clickListener;
    ItemRemoveListener removeListener;
    PrefManager prefManager;
    /**
     * Raised once per onBindViewHolder call, so it counts binds, including rebinds of rows
     * scrolled back into view, rather than rows.
     */
    int slNo = 0;

    public AccStateListRecycleAdapter(Context context, Activity mActivity, List<AccState> dataModel) {
        this.context = context;
        this.dataModel = dataModel;
        this.mActivity = mActivity;
        prefManager = new PrefManager(context);
    }

    /**
     * Sets only the context; dataModel, mActivity and prefManager stay null with this constructor.
     */
    public AccStateListRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AccStateListRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself
        // when it lays the holder out.
        RepaccListLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.repacc_list_layout,
                parent,
                false
        );

        return new AccStateListRecycleAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AccStateListRecycleAdapter.ViewHolder holder, int position) {

        ++slNo;
        // The serial number shown is the record's own getSlNo value, not the slNo counter raised
        // on the line above.
        holder.binding.sNo.setText(dataModel.get(position).getSlNo());
        // Every cell follows the same three-way rule: real text is shown, "" or "null" shows " -
        // ", and a null string shows "". String.valueOf turns a null amount into the text "null",
        // so a missing amount ends as " - ", while an amount of 2500 becomes "2500" and goes
        // through Validation.getThSeparatedTextResult.
        String amount = String.valueOf(dataModel.get(position).getAmount());
        if (amount != null) {
            if (!amount.isEmpty() && !amount.equals("") && !amount.equals("null")) {
                holder.binding.id3.setText(Validation.getThSeparatedTextResult(amount));
            } else {
                holder.binding.id3.setText(" - ");
            }
        } else {
            holder.binding.id3.setText("");
        }

        // getPaymentMethod is used without String.valueOf, so a null method reaches the outer else
        // and clears the cell to "".
        String paymentMethod = dataModel.get(position).getPaymentMethod();
        if (paymentMethod != null) {
            if (!paymentMethod.isEmpty() && !paymentMethod.equals("") && !paymentMethod.equals("null")) {
                holder.binding.id4.setText(paymentMethod);
            } else {
                holder.binding.id4.setText(" - ");
            }
        } else {
            holder.binding.id4.setText("");
        }


        String transDate = String.valueOf(dataModel.get(position).getTransDate());
        if (transDate != null) {
            if (!transDate.isEmpty() && !transDate.equals("") && !transDate.equals("null")) {
                holder.binding.id1.setText(transDate);
            } else {
                holder.binding.id1.setText(" - ");
            }
        } else {
            holder.binding.id1.setText("");
        }

        String transType = String.valueOf(dataModel.get(position).getTransType());
        if (transType != null) {
            if (!transType.isEmpty() && !transType.equals("") && !transType.equals("null")) {
                holder.binding.id2.setText(transType);
            } else {
                holder.binding.id2.setText(" - ");
            }
        } else {
            holder.binding.id2.setText("");
        }



        // Same path as the amount: any value other than "" or "null" is formatted by
        // Validation.getThSeparatedTextResult before it reaches id5.
        String closingBalance = String.valueOf(dataModel.get(position).getClosingBalance());
        if (closingBalance != null) {
            if (!closingBalance.isEmpty() && !closingBalance.equals("") && !closingBalance.equals("null")) {
                holder.binding.id5.setText(Validation.getThSeparatedTextResult(closingBalance));
            } else {
                holder.binding.id5.setText(" - ");
            }
        } else {
            holder.binding.id5.setText("");
        }
    }


    @Override
    public int getItemCount() {
        return dataModel.size();
    }

    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setItemRemoveListener(ItemRemoveListener itemRemoveListener) {
        this.removeListener = itemRemoveListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Kept so onBindViewHolder can set sNo and id1 to id5 straight through the generated
         * binding fields.
         */
        RepaccListLayoutBinding binding;

        ViewHolder(RepaccListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
