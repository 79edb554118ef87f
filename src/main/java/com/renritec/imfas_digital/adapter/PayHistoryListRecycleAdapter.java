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

/**
 * Binds payment history rows (serial, product, account number, amount, payment method and pay
 * date) into reppay_list_layout. The caller's list is kept by reference and not copied.
 */
public class PayHistoryListRecycleAdapter extends RecyclerView.Adapter<PayHistoryListRecycleAdapter.ViewHolder> {
    private List<PayHistory> dataModel;
    private Context context;
    Activity mActivity;
    ItemClickListener clickListener;
    ItemRemoveListener removeListener;
    PrefManager prefManager;
    int slNo = 0;

    public PayHistoryListRecycleAdapter(Context context, Activity mActivity, List<PayHistory> dataModel) {
        this.context = context;
        this.dataModel = dataModel;
        this.mActivity = mActivity;
        prefManager = new PrefManager(context);
    }

    public PayHistoryListRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PayHistoryListRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; parent supplies
        // layout params only.
        ReppayListLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.reppay_list_layout,
                parent,
                false
        );

        return new PayHistoryListRecycleAdapter.ViewHolder(binding);
    }

    /**
     * All six views are written on each bind, so a recycled holder never shows stale text.
     */
    @Override
    public void onBindViewHolder(PayHistoryListRecycleAdapter.ViewHolder holder, int position) {

        // Serial number follows the row position so rebinding keeps it stable
        String stringValue = String.valueOf(position + 1);
        // Example: the row at position 4 shows "5".
        holder.binding.sNo.setText(stringValue);
        // Product name and payment method are read as plain strings, so null shows "", while empty
        // or the text "null" shows " - ".
        String stringValue1 = dataModel.get(position).getProductName();
        if (stringValue1 != null) {
            if (!stringValue1.isEmpty() && !stringValue1.equals("") && !stringValue1.equals("null")) {
                holder.binding.id1.setText(stringValue1);
            } else {
                holder.binding.id1.setText(" - ");
            }
        } else {
            holder.binding.id1.setText("");
        }

        // Account number, amount and pay date go through String.valueOf, so a null object arrives
        // as "null" and shows " - ".
        String stringValue2 = String.valueOf(dataModel.get(position).getAccountNo());
        if (stringValue2 != null) {
            if (!stringValue2.isEmpty() && !stringValue2.equals("") && !stringValue2.equals("null")) {
                holder.binding.id2.setText(stringValue2);
            } else {
                holder.binding.id2.setText(" - ");
            }
        } else {
            holder.binding.id2.setText("");
        }

        String  stringValue3 = String.valueOf(dataModel.get(position).getAmount());
        if (stringValue3 != null) {
            if (!stringValue3.isEmpty() && !stringValue3.equals("") && !stringValue3.equals("null")) {
                // Only the amount is run through Validation.getThSeparatedTextResult.
                holder.binding.id3.setText(Validation.getThSeparatedTextResult(stringValue3));
            } else {
                holder.binding.id3.setText(" - ");
            }
        } else {
            holder.binding.id3.setText("");
        }

        String stringValue4 = dataModel.get(position).getPaymentMethod();
        if (stringValue4 != null) {
            if (!stringValue4.isEmpty() && !stringValue4.equals("") && !stringValue4.equals("null")) {
                holder.binding.id4.setText(stringValue4);
            } else {
                holder.binding.id4.setText(" - ");
            }
        } else {
            holder.binding.id4.setText("");
        }

        String stringValue5 = String.valueOf(dataModel.get(position).getPayDate());
        if (stringValue5 != null) {
            if (!stringValue5.isEmpty() && !stringValue5.equals("") && !stringValue5.equals("null")) {
                holder.binding.id5.setText(stringValue5);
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

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setItemRemoveListener(ItemRemoveListener itemRemoveListener) {
        this.removeListener = itemRemoveListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
