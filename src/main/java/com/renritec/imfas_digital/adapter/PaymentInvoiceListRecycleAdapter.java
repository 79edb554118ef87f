/*
 * Lists CustomerInfoById records in a RecyclerView using the list_layout data-binding row, which
 * has a name, an account number, an amount, a delete button and a clickable row layout.
 * onBindViewHolder shows product name, account number and payable amount, with " - " for empty or
 * null values. Each ViewHolder registers itself for clicks on the row and on the delete button,
 * and sends the clicked position to the item-click or item-remove listener that the caller set
 * through the two setters.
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
import com.renritec.imfas_digital.databinding.ListLayoutBinding;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.model.datamodel.CustomerInfoById;

import java.util.List;
import java.util.Objects;

public class PaymentInvoiceListRecycleAdapter extends RecyclerView.Adapter<PaymentInvoiceListRecycleAdapter.ViewHolder> {
    /**
     * The caller's list, used directly; removing an entry after an itemToRemove callback is up to
     * the caller.
     */
    private List<CustomerInfoById> dataModel;
    private Context context;
    Activity mActivity;
    ItemClickListener clickListener;
    ItemRemoveListener removeListener;
    PrefManager prefManager;

    public PaymentInvoiceListRecycleAdapter(Context context, Activity mActivity, List<CustomerInfoById> dataModel) {
        this.context = context;
        this.dataModel = dataModel;
        this.mActivity = mActivity;
        prefManager = new PrefManager(context);
    }

    /**
     * Sets only the context; dataModel, mActivity and prefManager stay null with this constructor.
     */
    public PaymentInvoiceListRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PaymentInvoiceListRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        ListLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_layout,
                parent,
                false
        );

        return new PaymentInvoiceListRecycleAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PaymentInvoiceListRecycleAdapter.ViewHolder holder, int position) {

        // A null field is bound as "", so it shows " - " as well and a recycled row keeps no old text.
        String productName = Objects.toString(dataModel.get(position).getProductName(), "");
        // Objects.toString has already replaced null, so this check always passes; isEmpty and
        // equals("") agree, so the inner test simply asks whether the text is empty.
        if (productName != null) {
            if (productName.isEmpty() && productName.equals("")) {
                holder.binding.name.setText(" - ");
            } else {
                holder.binding.name.setText(productName);
            }
        }

        String accountNo = Objects.toString(dataModel.get(position).getAccountNo(), "");
        if (accountNo != null) {
            if (accountNo.isEmpty() && accountNo.equals("")) {
                holder.binding.accTV.setText(" - ");
            } else {
                holder.binding.accTV.setText(accountNo);
            }
        }

        // Payable is shown as the record's text, with no number formatting.
        String payable = Objects.toString(dataModel.get(position).getPayable(), "");
        if (payable != null) {
            if (payable.isEmpty() && payable.equals("")) {
                holder.binding.amountTV.setText(" - ");
            } else {
                holder.binding.amountTV.setText(payable);
            }
        }

    }


    @Override
    public int getItemCount() {
        return dataModel.size();
    }

    /**
     * The listener is read at click time, so setting it after rows exist still works; null makes
     * row clicks do nothing.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Read at click time like the click listener; null makes delete clicks do nothing.
     */
    public void setItemRemoveListener(ItemRemoveListener itemRemoveListener) {
        this.removeListener = itemRemoveListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListLayoutBinding binding;

        ViewHolder(ListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Both the delete button and the row layout use this holder as their listener, so
            // onClick tells them apart by which view was clicked.
            binding.deleteButton.setOnClickListener(this);
            this.binding.parentLay.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at click time, so it reflects rows added or removed since
            // the bind; it can be RecyclerView.NO_POSITION, -1, while a layout is pending.
            if (clickListener != null && view == binding.parentLay) {
                clickListener.onItemClick(getAdapterPosition());
            }
            // A separate if rather than an else; only one of the two views can match a given
            // click, so at most one callback runs.
            if (removeListener != null && view == binding.deleteButton) {
                removeListener.itemToRemove(getAdapterPosition());
            }
        }
    }
}
