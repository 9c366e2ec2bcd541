/*
 * Lists bid history records, one RecyclerView row per ModelWinHistoryResult. onCreateViewHolder
 * inflates layout_bid_history_row1 into a holder bound by ButterKnife. onBindViewHolder reformats
 * the date, turns the bazaar type code into a label and copies the remaining text fields into the
 * row.
 */
package com.torvavo.aryanStar.adapaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.ModelWinHistoryResult;
import com.torvavo.aryanStar.utility.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BidHistoryAdapter extends RecyclerView.Adapter<BidHistoryAdapter.BidHistoryVH> {

    /**
     * May be null; getItemCount then returns zero, so onBindViewHolder is never reached.
     */
    List<ModelWinHistoryResult> bidHistoryList;
    Context context;

    public BidHistoryAdapter(List<ModelWinHistoryResult> bidHistoryList) {
        this.bidHistoryList = bidHistoryList;
    }

    @NonNull
    @Override
    public BidHistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context is captured from the first parent and reused for all later inflations.
        if (context == null) {
            context = parent.getContext();
        }

        return new BidHistoryVH(LayoutInflater.from(context).inflate(R.layout.layout_bid_history_row1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BidHistoryVH holder, int position) {
        ModelWinHistoryResult bidHistory = bidHistoryList.get(position);
        Date date = null;
        // Dates are expected as yyyy-MM-dd; with no locale given, the formatter uses the device's
        // default locale. A failed parse prints the stack trace and leaves date null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = simpleDateFormat.parse(bidHistory.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparseable dates are shown as received
        String formattedDate = date == null ? bidHistory.getDate() : Constants.dateFormat.format(date);
        holder.textViewDate.setText(formattedDate);
        holder.textViewBazarName.setText(bidHistory.getBazaarName());

        // Bazaar type "1" shows Open, any other non-null value such as "2" shows Close, and null
        // shows a dash rather than hiding the field.
        if (bidHistory.getBazaarType()!=null){
            if (bidHistory.getBazaarType().equals("1")){
                holder.textViewbBazarType.setText("Open");
            }else{
                holder.textViewbBazarType.setText("Close");
            }
        }else{
            holder.textViewbBazarType.setText("-");
        }

        holder.textViewGame.setText(bidHistory.getGameName());
        holder.textViewNumber.setText(bidHistory.getNumber());
        holder.textViewBid.setText(bidHistory.getBidAmount());
        // The wallet balance after the bid fills the final wallet field; no win amount is shown in
        // this row.
        holder.textViewFinalWallet.setText(bidHistory.getAfterBidWallet());
    }

    @Override
    public int getItemCount() {
        return bidHistoryList == null ? 0 : bidHistoryList.size();
    }

    /**
     * Holder with seven TextViews; the fields are package-private so the ButterKnife binding in
     * this package can set and clear them.
     */
    public class BidHistoryVH extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewDate)
        TextView textViewDate;
        @BindView(R.id.textViewBazarName)
        TextView textViewBazarName;
        @BindView(R.id.textViewbBazarType)
        TextView textViewbBazarType;
        @BindView(R.id.textViewGame)
        TextView textViewGame;
        @BindView(R.id.textViewNumber)
        TextView textViewNumber;
        @BindView(R.id.textViewBid)
        TextView textViewBid;
        @BindView(R.id.textViewFinalWallet)
        TextView textViewFinalWallet;

        public BidHistoryVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
