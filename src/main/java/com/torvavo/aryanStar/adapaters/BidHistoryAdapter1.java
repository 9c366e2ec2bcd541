/*
 * Shows a list of ModelWinHistoryResult records as RecyclerView rows, one inflated
 * layout_bid_history_row1 per item. onCreateViewHolder inflates the row and the holder binds its
 * seven text views through ButterKnife. onBindViewHolder then fills them from the record at the
 * given position, reformatting the date and turning the bazaar type code into a label. The list
 * reference passed in is read on every bind, so changes to it only appear once the adapter is
 * notified.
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

public class BidHistoryAdapter1 extends RecyclerView.Adapter<BidHistoryAdapter1.BidHistoryVH> {

    /**
     * Taken from the first parent seen in onCreateViewHolder and reused for every later inflation.
     */
    Context context;
    List<ModelWinHistoryResult> bidHistoryList;

    public BidHistoryAdapter1(List<ModelWinHistoryResult> bidHistoryList) {
        this.bidHistoryList = bidHistoryList;
    }

    @NonNull
    @Override
    public BidHistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params be resolved against it.
        View view = inflater.inflate(R.layout.layout_bid_history_row1, parent, false);
        return new BidHistoryVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BidHistoryVH holder, int position) {
        ModelWinHistoryResult result = bidHistoryList.get(position);

        // Incoming dates are expected in year-month-day form; a new parser is built on each bind.
        SimpleDateFormat dateIn = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // A string that does not match the pattern throws ParseException, which is caught and
            // leaves date null.
            date = dateIn.parse(result.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparseable dates are shown as received
        String formattedDate = date == null ? result.getDate() : Constants.dateFormat.format(date);

        holder.textViewDate.setText(formattedDate);
        holder.textViewBazarName.setText(result.getBazaarName());
        // A null type shows "-"; "1" shows Open and any other non-null value shows Close.
        if (result.getBazaarType() != null) {
            if (result.getBazaarType().equals("1")) {
                holder.textViewbBazarType.setText("Open");
            } else {
                holder.textViewbBazarType.setText("Close");
            }
        } else {
            holder.textViewbBazarType.setText("-");
        }

        holder.textViewGame.setText(result.getGameName());
        holder.textViewNumber.setText(result.getNumber());
        holder.textViewBid.setText(result.getBidAmount());
        holder.textViewFinalWallet.setText(result.getAfterBidWallet());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return bidHistoryList == null ? 0 : bidHistoryList.size();
    }

    /**
     * Its fields are package-visible so the ButterKnife binding class in this package can assign
     * and clear them.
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

        public BidHistoryVH(@NonNull View view) {
            super(view);
            // Fills the annotated fields from the inflated row; a row layout lacking one of the
            // ids makes this call fail.
            ButterKnife.bind(this, view);
        }
    }
}
