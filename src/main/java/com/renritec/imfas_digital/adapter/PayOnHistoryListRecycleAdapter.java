/*
 * Shows PayHistory records in a RecyclerView through the rep_onpay_list_layout data-binding row,
 * with a column order and a status cell of its own. onCreateViewHolder inflates the binding and
 * wraps it in a ViewHolder, and onBindViewHolder writes the record's serial number, payment date,
 * amount, payment method and product name, then turns the account number field into a "Posted" or
 * "Not Posted" label. Only the amount goes through Validation.getThSeparatedTextResult.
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
import com.renritec.imfas_digital.databinding.RepOnpayListLayoutBinding;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.helper.Validation;
import com.renritec.imfas_digital.model.datamodel.PayHistory;

import java.util.List;

public class PayOnHistoryListRecycleAdapter extends RecyclerView.Adapter<PayOnHistoryListRecycleAdapter.ViewHolder> {
    /**
     * Same PayHistory type as the other history adapter, held by reference, not copied.
     */
    private List<PayHistory> dataModel;
    private Context context;
    Activity mActivity;
    ItemClickListener clickListener;
    ItemRemoveListener removeListener;
    PrefManager prefManager;
    /**
     * Not read or changed by onBindViewHolder here; the serial number comes from each record.
     */
    int slNo = 0;

    public PayOnHistoryListRecycleAdapter(Context context, Activity mActivity, List<PayHistory> dataModel) {
        this.context = context;
        this.dataModel = dataModel;
        this.mActivity = mActivity;
        prefManager = new PrefManager(context);
    }

    /**
     * Sets only the context; dataModel, mActivity and prefManager stay null with this constructor.
     */
    public PayOnHistoryListRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PayOnHistoryListRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds each row to its parent itself.
        RepOnpayListLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.rep_onpay_list_layout,
                parent,
                false
        );

        return new PayOnHistoryListRecycleAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PayOnHistoryListRecycleAdapter.ViewHolder holder, int position) {

        // String.valueOf never returns null, so this check always passes and sNo is set on every
        // bind.
        String serialNo = String.valueOf(dataModel.get(position).getSlNo());
        if (serialNo != null) {
            holder.binding.sNo.setText(serialNo);
        }
        // Payment date goes to id1 here, the first column, with " - " for "" or "null".
        String payDate = String.valueOf(dataModel.get(position).getPayDate());
        if (payDate != null) {
            if (!payDate.isEmpty() && !payDate.equals("") && !payDate.equals("null")) {
                holder.binding.id1.setText(payDate);
            } else {
                holder.binding.id1.setText(" - ");
            }
        } else {
            holder.binding.id1.setText("");
        }

        // An amount of 300 becomes "300" and is passed to Validation.getThSeparatedTextResult for
        // id2; a null amount shows " - ".
        String amount = String.valueOf(dataModel.get(position).getAmount());
        if (amount != null) {
            if (!amount.isEmpty() && !amount.equals("") && !amount.equals("null")) {
                holder.binding.id2.setText(Validation.getThSeparatedTextResult(amount));
            } else {
                holder.binding.id2.setText(" - ");
            }
        } else {
            holder.binding.id2.setText("");
        }

        // A null method clears id3 to "", since it is read without String.valueOf.
        String paymentMethod = dataModel.get(position).getPaymentMethod();
        if (paymentMethod != null) {
            if (!paymentMethod.isEmpty() && !paymentMethod.equals("") && !paymentMethod.equals("null")) {
                holder.binding.id3.setText(paymentMethod);
            } else {
                holder.binding.id3.setText(" - ");
            }
        } else {
            holder.binding.id3.setText("");
        }

        // Product name fills id5, skipping id4, which the posting label below takes.
        String productName = dataModel.get(position).getProductName();
        if (productName != null) {
            if (!productName.isEmpty() && !productName.equals("") && !productName.equals("null")) {
                holder.binding.id5.setText(productName);
            } else {
                holder.binding.id5.setText(" - ");
            }
        } else {
            holder.binding.id5.setText("");
        }

        // The account number field carries the posting flag here: "1" means posted
        try {
            // Only the exact text "1" shows "Posted"; null, "0", " 1" or any other text shows "Not
            // Posted".
            String postingFlag = dataModel.get(position).getAccountNo();
            if (postingFlag != null) {
                if (postingFlag.equals("1")) {
                    holder.binding.id4.setText("Posted");
                } else {
                    holder.binding.id4.setText("Not Posted");
                }
            } else {
                holder.binding.id4.setText("Not Posted");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        // One row per record in the list.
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
         * Gives onBindViewHolder direct access to sNo and id1 to id5.
         */
        RepOnpayListLayoutBinding binding;

        ViewHolder(RepOnpayListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
