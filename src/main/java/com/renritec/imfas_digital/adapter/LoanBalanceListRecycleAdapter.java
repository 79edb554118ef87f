/*
 * Shows a list of LoanBalance records in a RecyclerView, one repln_list_layout data-binding row
 * per record. onCreateViewHolder inflates the binding and wraps it in a ViewHolder, and
 * onBindViewHolder fills three cells from the record at that position: product name, account
 * number and outstanding balance. Only the outstanding balance is passed through
 * Validation.getThSeparatedTextResult, and no serial number is written to the row.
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
import com.renritec.imfas_digital.databinding.ReplnListLayoutBinding;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.helper.Validation;
import com.renritec.imfas_digital.model.datamodel.LoanBalance;

import java.util.List;

public class LoanBalanceListRecycleAdapter extends RecyclerView.Adapter<LoanBalanceListRecycleAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy; rows reflect its contents only as of their last bind.
     */
    private List<LoanBalance> dataModel;
    private Context context;
    Activity mActivity;
    ItemClickListener clickListener;
    ItemRemoveListener removeListener;
    PrefManager prefManager;
    /**
     * Raised on every bind, so after scrolling it exceeds the number of rows.
     */
    int slNo = 0;

    public LoanBalanceListRecycleAdapter(Context context, Activity mActivity, List<LoanBalance> dataModel) {
        this.context = context;
        this.dataModel = dataModel;
        this.mActivity = mActivity;
        prefManager = new PrefManager(context);
    }

    /**
     * Sets only the context; dataModel, mActivity and prefManager stay null with this constructor.
     */
    public LoanBalanceListRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LoanBalanceListRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches each row view itself.
        ReplnListLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.repln_list_layout,
                parent,
                false
        );

        return new LoanBalanceListRecycleAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LoanBalanceListRecycleAdapter.ViewHolder holder, int position) {

        ++slNo;
        // getProductName is read as is, so three cases apply: a null name clears id1 to "", "" or
        // the text "null" shows " - ", and anything else is shown unchanged.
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

        // String.valueOf never yields null, so a null account number becomes "null" and shows " -
        // " instead of "".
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

        // An outstanding value of 120000 becomes "120000" and is handed to
        // Validation.getThSeparatedTextResult; a null one becomes "null" and shows " - ".
        String outstanding = String.valueOf(dataModel.get(position).getOutstanding());
        if (outstanding != null) {
            if (!outstanding.isEmpty() && !outstanding.equals("") && !outstanding.equals("null")) {
                holder.binding.id3.setText(Validation.getThSeparatedTextResult(outstanding));
            } else {
                holder.binding.id3.setText(" - ");
            }
        } else {
            holder.binding.id3.setText("");
        }

    }


    @Override
    public int getItemCount() {
        // One row per list element; positions 0 to size minus one map to the same list indexes.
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
         * Holds the inflated row so binds write id1 to id3 through generated fields.
         */
        ReplnListLayoutBinding binding;

        ViewHolder(ReplnListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
