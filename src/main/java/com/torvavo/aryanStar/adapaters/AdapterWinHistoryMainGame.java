/*
 * Displays ModelWinHistoryResultMainGame records as rows showing date, bazaar name, session, game,
 * number, bid, win amount and wallet after the win. RecyclerView calls onCreateViewHolder, which
 * inflates item_win_history_main_game and records the context, and then onBindViewHolder, which
 * reformats the date and fills the text fields. The list passed to the constructor is held by
 * reference and may be null, which getItemCount treats as empty.
 */
package com.torvavo.aryanStar.adapaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.ModelWinHistoryResultMainGame;
import com.torvavo.aryanStar.utility.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterWinHistoryMainGame extends RecyclerView.Adapter<AdapterWinHistoryMainGame.BidHistoryVH> {
    List<ModelWinHistoryResultMainGame> bidHistoryList;
    /**
     * The constructor receives no Context, so this field stays null until the first
     * onCreateViewHolder call sets it.
     */
    Context                 context;

    public AdapterWinHistoryMainGame(List<ModelWinHistoryResultMainGame> bidHistoryList) {
        this.bidHistoryList = bidHistoryList;
    }


    @Override
    public BidHistoryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured from the first parent only and then reused for every later
        // inflation.
        if (context == null) {
            context = parent.getContext();
        }
        View         view      = LayoutInflater.from(context)
                                                 .inflate(R.layout.item_win_history_main_game, parent, false);

        return new BidHistoryVH(view);
    }

    @Override
    public void onBindViewHolder(BidHistoryVH vh, int position) {

        ModelWinHistoryResultMainGame result = bidHistoryList.get(position);

        // A fresh formatter is built on each bind and accepts a four-digit year, two-digit month
        // and two-digit day separated by hyphens. A parsed date is re-rendered through
        // Constants.dateFormat.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        Date                       date      = null;
        try {
            date = formatter.parse(result.getDate());
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparseable dates are shown as received
        String formattedDate = date == null ? result.getDate() : Constants.dateFormat.format(date);
        vh.textViewDate.setText(formattedDate);
        vh.textViewBazarName.setText(result.getBazaarName());
        // Bazaar type "1" shows Open, any other non-null value shows Close, and null shows a dash.
        if (result.getBazaarType() != null) {

            if (result.getBazaarType().equals("1")) {
                vh.textViewbBazarType.setText("Open");
            }
            else {
                vh.textViewbBazarType.setText("Close");
            }
        }
        else {
            vh.textViewbBazarType.setText("-");

        }

        vh.textViewGame.setText(result.getGameName());
        vh.textViewNumber.setText(result.getNumber());
        // The bid, win and wallet values are passed straight to setText, so they are shown exactly
        // as the model holds them.
        vh.textViewBid.setText(result.getBidAmount());
        vh.textViewFinalWallet.setText(result.getAfterWinWallet());
        vh.textViewAfterWinAmount.setText(result.getWinAmount());

    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so onBindViewHolder is never called and never reads the
        // missing list.
        return bidHistoryList == null ? 0 : bidHistoryList.size();
    }

    public class BidHistoryVH extends RecyclerView.ViewHolder {
        TextView textViewDate;
        TextView textViewBazarName;
        TextView textViewbBazarType;
        TextView textViewGame;
        TextView textViewNumber;
        TextView textViewBid;
        TextView textViewFinalWallet;
        TextView textViewAfterWinAmount;

        public BidHistoryVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
