/*
 * Feeds a report list of UpcomingPay entries to a RecyclerView with two row kinds. An entry whose
 * account number equals "-10" becomes a header inflated from head_cashbook into
 * RepCashBookViewholder; every other entry, including one with a null account number, becomes a
 * body row from pdf_body_cash_book in RepCashBookBody showing the product name. setListData swaps
 * in a new list and redraws all rows.
 */
package com.renritec.imfas_digital.adapter.report;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renritec.imfas_digital.Interface.ItemClickListener;
import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.helper.PrefManager;
import com.renritec.imfas_digital.model.datamodel.UpcomingPay;

import java.util.ArrayList;
import java.util.List;

public class RepPayPdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Activity mContext;
    PrefManager prefManager;
    /**
     * Static, so one value is shared by every instance and any class that assigns it.
     */
    public static String outletName="",fromDate="",toDate="",tvHead="";
    private List<UpcomingPay> upPayList;
    /**
     * Built once in the constructor: a leading 0, then 0 for the first entry and 1 for each later
     * one, so three entries give [0, 0, 1, 1]; setListData does not rebuild it.
     */
    private List<Integer> itemCount = new ArrayList<>();
    private static final int HEAD=0;
    private static final int BODY=1;
    /**
     * start is set to position - 1 at a header bind and raised by one at each body bind, so a
     * header at position 4 gives 3 and the next body bind 4; it follows bind order, not list
     * order.
     */
    int start=0,id;

    public RepPayPdfAdapter(Activity mContext, List<UpcomingPay> upPayList){
        this.mContext=mContext;
        this.upPayList=upPayList;
        itemCount.add(0);
        for (int i=0;i<this.upPayList.size();i++) {
                if (i == 0) {
                    itemCount.add(0);
                } else
                    itemCount.add(1);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The null check comes first so equals is never called on a null account number.
        if (upPayList.get(position).getAccountNo()==null) {
                return BODY;
        }else if(upPayList.get(position).getAccountNo().equals("-10")){
                return HEAD;
        }

        else {
            return BODY;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case HEAD:
                // prefManager is created only when a header holder is made, so it stays null until
                // the first header row is inflated.
                this.prefManager=new PrefManager(mContext);
                View v= LayoutInflater.from(mContext).inflate(R.layout.head_cashbook,parent,false);
                return new RepCashBookViewholder(v);
            case BODY:
                View view= LayoutInflater.from(mContext).inflate(R.layout.pdf_body_cash_book,parent,false);
                return new RepCashBookBody(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType=getItemViewType(position);
        switch (viewType){
            case HEAD:
                 start = position-1;
                RepCashBookViewholder repCashBookViewholder=(RepCashBookViewholder)holder;
                break;
            case BODY:
                start++;
                final RepCashBookBody repBookBody=(RepCashBookBody)holder;

                // String.valueOf turns a null name into "null", which the check below shows as " -
                // ".
                String productName = String.valueOf(upPayList.get(position).getProductName());
                if (!productName.contains("null") && !productName.equals("")){
                    repBookBody.tvName.setText(productName);

                }else{
                    repBookBody.tvName.setText(" - ");
                }

                break;
        }

    }

    /**
     * Decodes a Base64 string into a bitmap.
     *
     * @param asciiString Base64 encoded image data.
     * @return bitmap bmp.
     */
    public Bitmap decodeBase64(String asciiString) {
        // Base64.decode throws IllegalArgumentException on malformed input, and
        // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(asciiString, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    @Override
    public int getItemCount() {
        return upPayList.size();
    }
    /**
     * Replaces the list reference and calls notifyDataSetChanged so every row is rebound and its
     * view type recomputed.
     */
    public void setListData(List<UpcomingPay> upPayList) {
        this.upPayList = upPayList;
        notifyDataSetChanged();
    }

    ItemClickListener clickListener;

}
