/*
 * Turns a list of UpcomingPay entries into RecyclerView rows using the rep_list_layout
 * data-binding layout. A holder is made per inflated binding, and each bind writes the product
 * name, account number, amount and next pay date of entry i into id1, id2, id3 and id4, passing
 * only the amount through Validation.getThSeparatedTextResult. The three-argument constructor must
 * supply the list before attachment, because the item count and every bind dereference it.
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
import com.renritec.imfas_digital.databinding.RepListLayoutBinding;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.helper.Validation;
import com.renritec.imfas_digital.model.datamodel.UpcomingPay;

import java.util.List;

public class UppayListRecycleAdapter extends RecyclerView.Adapter<UppayListRecycleAdapter.ViewHolder>{

    private Context context;
    int slNo = 0;
    /**
     * The caller's list itself is stored, so later edits to it show up only after the adapter is
     * notified.
     */
    private List<UpcomingPay> dataModel;
    PrefManager prefManager;
    ItemClickListener clickListener;
    ItemRemoveListener removeListener;
    Activity mActivity;

    public UppayListRecycleAdapter(Context mContext) {
        this.context=mContext;
    }

    public UppayListRecycleAdapter(Context mContext, Activity mActivity, List<UpcomingPay> responseData) {
        this.context=mContext;
        this.dataModel = responseData;
        this.mActivity=mActivity;
        // Only this constructor creates a PrefManager; the one-argument form leaves it and the
        // list null.
        prefManager = new PrefManager(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated unattached, since RecyclerView adds the row view to its parent itself.
        RepListLayoutBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rep_list_layout,
                viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        String productName = dataModel.get(i).getProductName();
        // Null clears the field; an empty string or the literal "null" shows " - " instead of
        // blank text.
        if (productName != null) {
            if (productName.isEmpty() || productName.equals("") || productName.equals("null"))
                viewHolder.binding.id1.setText(" - ");
            else
                viewHolder.binding.id1.setText(productName);
        } else {
            viewHolder.binding.id1.setText("");
        }
        // Because String.valueOf yields "null" for a null object, a missing account number ends in
        // the " - " branch.
        String accountNo = String.valueOf(dataModel.get(i).getAccountNo());
        if (accountNo != null) {
            if (accountNo.isEmpty() || accountNo.equals("") || accountNo.equals("null"))
                viewHolder.binding.id2.setText(" - ");
            else
                viewHolder.binding.id2.setText(accountNo);
        } else {
            viewHolder.binding.id2.setText("");
        }
        // Placeholders are caught before formatting, so Validation.getThSeparatedTextResult is
        // called only with real amount text.
        String amount = String.valueOf(dataModel.get(i).getAmount());
        if (amount != null) {
            if (amount.isEmpty() || amount.equals("") || amount.equals("null"))
                viewHolder.binding.id3.setText(" - ");
            else
                viewHolder.binding.id3.setText(Validation.getThSeparatedTextResult(amount));
        } else {
            viewHolder.binding.id3.setText("");
        }

        // The next pay date is written unchanged, under the same null, empty and "null" rules as
        // the name.
        String nextPayDate = dataModel.get(i).getNextPayDate();
        if (nextPayDate != null) {
            if (nextPayDate.isEmpty() || nextPayDate.equals("") || nextPayDate.equals("null"))
                viewHolder.binding.id4.setText(" - ");
            else
                viewHolder.binding.id4.setText(nextPayDate);
        } else {
            viewHolder.binding.id4.setText("");
        }


    }

    @Override
    public int getItemCount() {
        return dataModel.size();
    }

    /**
     * Holds the binding so bind calls reach the four text views directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RepListLayoutBinding binding;
        public ViewHolder(RepListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        @Override
        public void onClick(View v) {

        }
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Each call overwrites the previous listener rather than adding to it.
     */
    public void setItemRemoveListener(ItemRemoveListener itemRemoveListener) {
        this.removeListener = itemRemoveListener;
    }
}
