/*
 * Binds a list of UpcomingPay records to RecyclerView rows built from the rep_list_layout
 * data-binding layout. Each holder keeps its binding, and onBindViewHolder writes product name,
 * account number, amount and next pay date into id1 to id4, formatting only the amount through
 * Validation.getThSeparatedTextResult. getItemCount and each bind read the list handed to the
 * three-argument constructor, which must therefore be used before the adapter is attached; the
 * listener setters only store their arguments.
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

public class UpPayHistoryListRecycleAdapter extends RecyclerView.Adapter<UpPayHistoryListRecycleAdapter.ViewHolder>{

    private Context context;
    int slNo = 0;
    /**
     * Held by reference, not copied; the adapter changes nothing in it, and row i shows
     * dataModel.get(i).
     */
    private List<UpcomingPay> dataModel;
    PrefManager prefManager;
    ItemClickListener clickListener;
    ItemRemoveListener removeListener;
    Activity mActivity;

    public UpPayHistoryListRecycleAdapter(Context mContext) {
        this.context=mContext;
    }

    public UpPayHistoryListRecycleAdapter(Context mContext, Activity mActivity, List<UpcomingPay> responseData) {
        this.context=mContext;
        this.dataModel = responseData;
        this.mActivity=mActivity;
        // PrefManager is created only here, so the one-argument constructor leaves prefManager
        // null as well as the list.
        prefManager = new PrefManager(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches each returned row view itself.
        RepListLayoutBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rep_list_layout,
                viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        String productName = dataModel.get(i).getProductName();
        // Three outcomes: null gives empty text, empty or the literal "null" gives " - ", anything
        // else is shown as is.
        if (productName != null) {
            if (productName.isEmpty() || productName.equals("") || productName.equals("null"))
                viewHolder.binding.id1.setText(" - ");
            else
                viewHolder.binding.id1.setText(productName);
        } else {
            viewHolder.binding.id1.setText("");
        }
        // String.valueOf cannot return null; a null account number becomes the text "null" and is
        // therefore shown as " - ".
        String accountNo = String.valueOf(dataModel.get(i).getAccountNo());
        if (accountNo != null) {
            if (accountNo.isEmpty() || accountNo.equals("") || accountNo.equals("null"))
                viewHolder.binding.id2.setText(" - ");
            else
                viewHolder.binding.id2.setText(accountNo);
        } else {
            viewHolder.binding.id2.setText("");
        }
        // Only non-empty, non-"null" amounts go through Validation.getThSeparatedTextResult, so
        // the formatter never sees the placeholder text.
        String amount = String.valueOf(dataModel.get(i).getAmount());
        if (amount != null) {
            if (amount.isEmpty() || amount.equals("") || amount.equals("null"))
                viewHolder.binding.id3.setText(" - ");
            else
                viewHolder.binding.id3.setText(Validation.getThSeparatedTextResult(amount));
        } else {
            viewHolder.binding.id3.setText("");
        }

        // The date string is shown exactly as received, with no parsing or reformatting.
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
        // Row count follows the list size; positions map one to one onto list indexes.
        return dataModel.size();
    }

    /**
     * Keeps the generated binding so each bind reaches id1 to id4 without view lookups.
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

    /**
     * A later call replaces the stored listener; only one is held at a time.
     */
    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setItemRemoveListener(ItemRemoveListener itemRemoveListener) {
        this.removeListener = itemRemoveListener;
    }
}
