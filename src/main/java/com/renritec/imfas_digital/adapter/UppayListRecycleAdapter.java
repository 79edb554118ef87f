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

/**
 * Binds the same UpcomingPay fields to rep_list_layout: product name, account number, amount and
 * next pay date.
 */
public class UppayListRecycleAdapter extends RecyclerView.Adapter<UppayListRecycleAdapter.ViewHolder>{

    private Context context;
    int slNo = 0;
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
        prefManager = new PrefManager(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viwType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent
        // still supplies layout params.
        RepListLayoutBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rep_list_layout,
                viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // An empty product name or the literal text "null" shows " - "; a real null shows empty
        // text.
        String str6 = dataModel.get(i).getProductName();
        if (str6 != null) {
            if (str6.isEmpty() || str6.equals("") || str6.equals("null"))
                viewHolder.binding.id1.setText(" - ");
            else
                viewHolder.binding.id1.setText(str6);
        } else {
            viewHolder.binding.id1.setText("");
        }
        // String.valueOf turns a null account number into "null", which the check below shows as "
        // - ".
        String str7 = String.valueOf(dataModel.get(i).getAccountNo());
        if (str7 != null) {
            if (str7.isEmpty() || str7.equals("") || str7.equals("null"))
                viewHolder.binding.id2.setText(" - ");
            else
                viewHolder.binding.id2.setText(str7);
        } else {
            viewHolder.binding.id2.setText("");
        }
        // Only a real amount is thousands-separated by Validation.getThSeparatedTextResult; null
        // becomes "null" here and shows " - ".
        String str8 = String.valueOf(dataModel.get(i).getAmount());
        if (str8 != null) {
            if (str8.isEmpty() || str8.equals("") || str8.equals("null"))
                viewHolder.binding.id3.setText(" - ");
            else
                viewHolder.binding.id3.setText(Validation.getThSeparatedTextResult(str8));
        } else {
            viewHolder.binding.id3.setText("");
        }

        // The next pay date is shown exactly as received.
        String str9 = dataModel.get(i).getNextPayDate();
        if (str9 != null) {
            if (str9.isEmpty() || str9.equals("") || str9.equals("null"))
                viewHolder.binding.id4.setText(" - ");
            else
                viewHolder.binding.id4.setText(str9);
        } else {
            viewHolder.binding.id4.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor is used directly, so the count follows its current
        // size.
        return dataModel.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches id1 to id4 without further lookups.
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
    public void setItemRemoveListener(ItemRemoveListener stageFloorList) {
        this.removeListener = stageFloorList;
    }
}
