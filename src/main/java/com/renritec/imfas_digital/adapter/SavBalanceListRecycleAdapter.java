/*
 * Shows a list of SavingBalance records as RecyclerView rows inflated from the repln_list_layout
 * data-binding layout. onCreateViewHolder inflates one binding per holder, and onBindViewHolder
 * fills its id1, id2 and id3 text views with the product name, the account number and the balance
 * passed through Validation.getThSeparatedTextResult. The list must come through the
 * three-argument constructor before the adapter is attached, since getItemCount and every bind
 * read it.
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
import com.renritec.imfas_digital.model.datamodel.SavingBalance;

import java.util.List;

public class SavBalanceListRecycleAdapter extends RecyclerView.Adapter<SavBalanceListRecycleAdapter.ViewHolder>{

    private Context context;
    /**
     * Raised on every bind call, not once per item, so rows rebound while scrolling add to it
     * again.
     */
    int slNo = 0;
    /**
     * Kept by reference from the constructor, not copied; a bind at position i reads
     * dataModel.get(i).
     */
    private List<SavingBalance> dataModel;
    PrefManager prefManager;
    ItemClickListener clickListener;
    ItemRemoveListener removeListener;
    Activity mActivity;

    public SavBalanceListRecycleAdapter(Context mContext) {
        this.context=mContext;
    }

    public SavBalanceListRecycleAdapter(Context mContext, Activity mActivity, List<SavingBalance> responseData) {
        this.context=mContext;
        this.dataModel = responseData;
        this.mActivity=mActivity;
        prefManager = new PrefManager(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false leaves attaching to RecyclerView, which adds each returned row view
        // itself.
        ReplnListLayoutBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.repln_list_layout,
                viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ++slNo;

        String productName = dataModel.get(i).getProductName();
        // A null name clears the text, while an empty name or the literal text "null" shows " - ";
        // anything else is shown as is.
        if (productName != null) {
            if (productName.isEmpty() || productName.equals("") || productName.equals("null"))
                viewHolder.binding.id1.setText(" - ");
            else
                viewHolder.binding.id1.setText(productName);
        } else {
            viewHolder.binding.id1.setText("");
        }
        // String.valueOf never returns null and turns a null object into "null", so a missing
        // account number reaches the " - " branch rather than the empty-text one.
        String accountNo = String.valueOf(dataModel.get(i).getAccountNo());
        if (accountNo != null) {
            if (accountNo.isEmpty() || accountNo.equals("") || accountNo.equals("null"))
                viewHolder.binding.id2.setText(" - ");
            else
                viewHolder.binding.id2.setText(accountNo);
        } else {
            viewHolder.binding.id2.setText("");
        }
        // Same rule as the account number; only real values are passed through
        // Validation.getThSeparatedTextResult, so the placeholder is never formatted.
        String balance = String.valueOf(dataModel.get(i).getBalance());
        if (balance != null) {
            if (balance.isEmpty() || balance.equals("") || balance.equals("null"))
                viewHolder.binding.id3.setText(" - ");
            else
                viewHolder.binding.id3.setText(Validation.getThSeparatedTextResult(balance));
        } else {
            viewHolder.binding.id3.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return dataModel.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ReplnListLayoutBinding binding;
        public ViewHolder(ReplnListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * A later call replaces the stored listener; only one of each kind is held at a time.
     */
    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setItemRemoveListener(ItemRemoveListener itemRemoveListener) {
        this.removeListener = itemRemoveListener;
    }
}
