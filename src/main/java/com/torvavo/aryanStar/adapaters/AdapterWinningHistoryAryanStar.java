/*
 * Shows the AryanStar winning history grouped by bazaar, one RecyclerView row per
 * ResultWinHistoryAryanStar. Binding titles the row with the bazaar name and close time, then
 * rebuilds its game container. Each game with bids becomes an inflated game row holding one
 * inflated bid row per bid. It follows the same structure as AdapterWinningHistory but uses
 * different row layouts and sets no bazaar type text.
 */
package com.torvavo.aryanStar.adapaters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.BidAryanStarWinHistory;
import com.torvavo.aryanStar.models.GameDatumWinHistoryAryanStar;
import com.torvavo.aryanStar.models.ResultWinHistoryAryanStar;

import java.util.List;

public class AdapterWinningHistoryAryanStar
        extends RecyclerView.Adapter<AdapterWinningHistoryAryanStar.ViewHolder>{

    private AdapterWinningHistoryAryanStar.OnItemClickListener mListener;
    /**
     * Must be an Activity, since bid rows and game rows are inflated through the Activity's
     * LayoutInflater.
     */
    private Context context;
    public void setOnItemClickListener(AdapterWinningHistoryAryanStar.OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<ResultWinHistoryAryanStar> mLists;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBazarName)
        TextView textView;

        @BindView(R.id.layoutGameData)
        LinearLayout layoutGameData;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }



    }

    /**
     * The list is kept by reference and must not be null, since getItemCount calls size on it
     * directly.
     */
    public AdapterWinningHistoryAryanStar(Context context, List<ResultWinHistoryAryanStar> mLists) {
        this.context = context;
        this.mLists = mLists;
    }

    @Override
    public AdapterWinningHistoryAryanStar.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each list row uses layout_bid_history_row, which must contain tvBazarName and
        // layoutGameData for the holder binding to succeed.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bid_history_row, parent, false);
        return new AdapterWinningHistoryAryanStar.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterWinningHistoryAryanStar.ViewHolder holder, int position) {
        ResultWinHistoryAryanStar resultData = mLists.get(position);
        // Name and close time are joined by one space; a null close time appears as the text null
        // through string concatenation.
        holder.textView.setText(resultData.getBazaarName()+" "+resultData.getCloseTime());

        // Clearing first stops a recycled holder from keeping the previous bazaar's game rows.
        holder.layoutGameData.removeAllViews();
        for (GameDatumWinHistoryAryanStar gameDatum : resultData.getGameData()) {
            // Games without bids are skipped entirely, including their name row.
            if (!gameDatum.getBids().isEmpty()) {
                // A null parent means XML layout params on the row root are dropped; addView below
                // attaches it with the container's default params.
                LinearLayout layoutGameRow = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_game_data_row, null, false);
                TextView tvGameName = layoutGameRow.findViewById(R.id.tvGameName);
                LinearLayout layoutBidData = layoutGameRow.findViewById(R.id.layoutBidData);

                tvGameName.setText(gameDatum.getGameName());

                layoutBidData.removeAllViews();
                int i = 1;
                for (BidAryanStarWinHistory bid : gameDatum.getBids()) {
                    // Bid rows use layout_bid_data_row1, which must contain textViewAmount as well
                    // as the other ids looked up below.
                    LinearLayout layoutBidRow = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_bid_data_row1, null, false);

                    TextView tvNumber = layoutBidRow.findViewById(R.id.tvNumber);
                    TextView tvDate = layoutBidRow.findViewById(R.id.tvDate);
                    TextView tvBazarType = layoutBidRow.findViewById(R.id.tvBazarType);
                    TextView tvBidAmount = layoutBidRow.findViewById(R.id.tvBidAmount);
                    TextView tvAfterBidWallet = layoutBidRow.findViewById(R.id.tvAfterBidWallet);
                    TextView textViewAmount = layoutBidRow.findViewById(R.id.textViewAmount);
                    View devider = layoutBidRow.findViewById(R.id.devider);

                    tvNumber.setText(bid.getNumber());
                    // Here the win amount gets its own field and tvBidAmount shows the bid amount,
                    // unlike in AdapterWinningHistory.
                    textViewAmount.setText(bid.getWinAmount());
                    tvDate.setText(bid.getDate());
                    tvBidAmount.setText(bid.getBidAmount());
                    tvAfterBidWallet.setText(bid.getAfterWinWallet());

                    // divider only between rows, not after the last one
                    if (i < gameDatum.getBids().size()) {
                        // With two bids, the first row (i = 1) keeps its divider and the second (i
                        // = 2) hides it; a single bid shows no divider.
                        devider.setVisibility(View.VISIBLE);
                    } else {
                        devider.setVisibility(View.GONE);
                    }

                    i++;
                    layoutBidData.addView(layoutBidRow);
                }

                holder.layoutGameData.addView(layoutGameRow);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }





}
