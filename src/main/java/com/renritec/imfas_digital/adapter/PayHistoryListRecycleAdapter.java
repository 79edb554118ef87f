/*
 * Shows a list of PayHistory records in a RecyclerView, one reppay_list_layout data-binding row
 * per record. onCreateViewHolder inflates the binding and wraps it in a ViewHolder, and
 * onBindViewHolder numbers the row from its position and fills product name, account number,
 * amount, payment method and payment date. Only the amount goes through
 * Validation.getThSeparatedTextResult, and the other cells show the record's text unchanged.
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
import com.renritec.imfas_digital.databinding.ReppayListLayoutBinding;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.helper.Validation;
import com.renritec.imfas_digital.model.datamodel.PayHistory;

import java.util.List;

public class PayHistoryListRecycleAdapter extends RecyclerView.Adapter<PayHistoryListRecycleAdapter.ViewHolder> {
    /**
     * Shared with the caller by reference; binds read the list as it is at bind time.
     */
    private List<PayHistory> dataModel;
    private Context context;
    Activity mActivity;
    ItemClickListener clickListener;
    ItemRemoveListener removeListener;
    PrefManager prefManager;
    /**
     * Not read or changed by onBindViewHolder here, which takes the row number from the position
     * instead.
     */
    int slNo = 0;

    public PayHistoryListRecycleAdapter(Context context, Activity mActivity, List<PayHistory> dataModel) {
        this.context = context;
        this.dataModel = dataModel;
        this.mActivity = mActivity;
        prefManager = new PrefManager(context);
    }

    /**
     * Sets only the context; dataModel, mActivity and prefManager stay null with this constructor.
     */
    public PayHistoryListRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PayHistoryListRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        ReppayListLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.reppay_list_layout,
                parent,
                false
        );

        return new PayHistoryListRecycleAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PayHistoryListRecycleAdapter.ViewHolder holder, int position) {

        // Serial number follows the row position so rebinding keeps it stable
        String serialNo = String.valueOf(position + 1);
        // Example: the first row, position 0, shows "1", and the fourth, position 3, shows "4".
        holder.binding.sNo.setText(serialNo);
        // A null product name clears id1 to "", while "" or the text "null" shows " - ".
        String productName = dataModel.get(position).getProductName();
        if (productName != null) {
            if (!productName.isEmpty() && !productName.equals("") && !productName.equals("null")) {
                holder.binding.id1.setText(productName);
            } else {
                holder.binding.id1.setText(" - ");
            }
        } else {
            holder.binding.id1.setText("");
        }

        // Passed through String.valueOf, so a null account number shows " - " rather than "".
        String accountNo = String.valueOf(dataModel.get(position).getAccountNo());
        if (accountNo != null) {
            if (!accountNo.isEmpty() && !accountNo.equals("") && !accountNo.equals("null")) {
                holder.binding.id2.setText(accountNo);
            } else {
                holder.binding.id2.setText(" - ");
            }
        } else {
            holder.binding.id2.setText("");
        }

        // The only cell that is formatted: an amount of 750 becomes "750" and is passed to
        // Validation.getThSeparatedTextResult before it reaches id3.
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

        // Read without String.valueOf, so a null method reaches the outer else and leaves id4 as
        // "".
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

        // The date is shown exactly as String.valueOf renders it; a null date becomes "null" and
        // shows " - ".
        String payDate = String.valueOf(dataModel.get(position).getPayDate());
        if (payDate != null) {
            if (!payDate.isEmpty() && !payDate.equals("") && !payDate.equals("null")) {
                holder.binding.id5.setText(payDate);
            } else {
                holder.binding.id5.setText(" - ");
            }
        } else {
            holder.binding.id5.setText("");
        }

    }


    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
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
         * Keeps the binding so cells are set through its generated fields.
         */
        ReppayListLayoutBinding binding;

        ViewHolder(ReppayListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
