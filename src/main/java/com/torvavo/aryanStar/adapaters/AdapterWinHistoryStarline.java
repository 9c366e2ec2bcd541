/*
 * Shows the starline win history as a RecyclerView list, one row per ModelResultWinHistoryWinStar.
 * onCreateViewHolder inflates the row layout, and the holder binds its TextViews through
 * ButterKnife. onBindViewHolder reformats the date and copies the record's text fields into those
 * views. The list is held by reference, so changes to it show only after the caller notifies the
 * adapter.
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
import com.torvavo.aryanStar.models.ModelResultWinHistoryWinStar;
import com.torvavo.aryanStar.utility.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterWinHistoryStarline extends RecyclerView.Adapter<AdapterWinHistoryStarline.BidHistoryVH> {

    /**
     * Backing list, which may be null; getItemCount then reports zero, so no row is ever bound.
     */
    List<ModelResultWinHistoryWinStar> bidHistoryList;
    Context context;

    public AdapterWinHistoryStarline(List<ModelResultWinHistoryWinStar> bidHistoryList) {
        this.bidHistoryList = bidHistoryList;
    }

    @NonNull
    @Override
    public BidHistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the first parent seen and reused for every later inflation.
        if (context == null) {
            context = parent.getContext();
        }

        return new BidHistoryVH(LayoutInflater.from(context).inflate(R.layout.item_win_history_star_line, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BidHistoryVH holder, int position) {
        ModelResultWinHistoryWinStar bidHistory = bidHistoryList.get(position);
        // Incoming dates are read as yyyy-MM-dd with a fixed UK locale, so the device locale does
        // not change parsing. On a ParseException the stack trace is printed and date stays null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);

        Date date = null;
        try {
            date = simpleDateFormat.parse(bidHistory.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparseable dates are shown as received
        String formattedDate = date == null ? bidHistory.getDate() : Constants.dateFormat.format(date);
        holder.textViewDate.setText(formattedDate);
        holder.textViewBazarName.setText(bidHistory.getBazaarName());
        // The bazaar time, not a type code, fills the field named for bazaar type.
        holder.textViewbBazarType.setText(bidHistory.getBazaarTime());
        holder.textViewGame.setText(bidHistory.getGameName());
        holder.textViewNumber.setText(bidHistory.getNumber());
        holder.textViewBid.setText(bidHistory.getBidAmount());
        // The wallet balance after the win goes to textViewFinalWallet, and the win amount goes to
        // textViewAfterWinAmount.
        holder.textViewFinalWallet.setText(bidHistory.getAfterWinWallet());
        holder.textViewAfterWinAmount.setText(bidHistory.getWinAmount());
    }

    @Override
    public int getItemCount() {
        return bidHistoryList == null ? 0 : bidHistoryList.size();
    }

    /**
     * Row holder; its TextView fields are package-private so the ButterKnife binding class in this
     * package can assign them.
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
        @BindView(R.id.textViewAfterWinAmount)
        TextView textViewAfterWinAmount;

        public BidHistoryVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
