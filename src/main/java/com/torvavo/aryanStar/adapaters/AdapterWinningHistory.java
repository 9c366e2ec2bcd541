/*
 * Shows winning history grouped by bazaar, one RecyclerView row per BidHistory. Each bind writes
 * the bazaar name and then rebuilds the row's game container from scratch. For every game with at
 * least one bid, it inflates a game row, fills it with one inflated bid row per bid, and appends
 * it. Nested content is plain inflated views rather than a nested RecyclerView, so binding cost
 * grows with the total number of bids.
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
import com.torvavo.aryanStar.models.Bid;
import com.torvavo.aryanStar.models.BidHistory;
import com.torvavo.aryanStar.models.GameDatum;

import java.util.List;

public class AdapterWinningHistory extends RecyclerView.Adapter<AdapterWinningHistory.ViewHolder>{

    private OnItemClickListener mListener;
    /**
     * Must be an Activity, because onBindViewHolder casts it to get its LayoutInflater for the
     * nested rows.
     */
    private Context context;
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<BidHistory> mLists;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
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
    public AdapterWinningHistory(Context context, List<BidHistory> mLists) {
        this.context = context;
        this.mLists = mLists;
    }

    @Override
    public AdapterWinningHistory.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winning_history, parent, false);
        return new AdapterWinningHistory.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterWinningHistory.ViewHolder holder, int position) {
        BidHistory resultData = mLists.get(position);
        holder.textView.setText(resultData.getBazaarName());

        // Recycled holders still carry game rows from their previous item, so they are cleared
        // before rebuilding; without this, rows would pile up on every rebind.
        holder.layoutGameData.removeAllViews();
        for (GameDatum gameDatum : resultData.getGameData()) {
            // Games with an empty bid list get no row, so a bazaar whose games all lack bids shows
            // only its name.
            if (!gameDatum.getBids().isEmpty()) {
                // Inflated with a null parent and attachToRoot false, so the root's XML layout
                // params are not applied; the row is attached later by addView.
                LinearLayout layoutGameRow = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_game_data_row, null, false);
                TextView tvGameName = layoutGameRow.findViewById(R.id.tvGameName);
                LinearLayout layoutBidData = layoutGameRow.findViewById(R.id.layoutBidData);

                tvGameName.setText(gameDatum.getGameName());

                layoutBidData.removeAllViews();
                // One-based counter of bids placed so far, compared with the bid count to find the
                // last row.
                int i = 1;
                for (Bid bid : gameDatum.getBids()) {
                    LinearLayout layoutBidRow = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_bid_data_row, null, false);
                    
                    TextView tvNumber = layoutBidRow.findViewById(R.id.tvNumber);
                    TextView tvDate = layoutBidRow.findViewById(R.id.tvDate);
                    TextView tvBazarType = layoutBidRow.findViewById(R.id.tvBazarType);
                    TextView tvBidAmount = layoutBidRow.findViewById(R.id.tvBidAmount);
                    TextView tvAfterBidWallet = layoutBidRow.findViewById(R.id.tvAfterBidWallet);
                    View devider = layoutBidRow.findViewById(R.id.devider);

                    tvNumber.setText(bid.getNumber());
                    tvDate.setText(bid.getDate());
                    // A null bazaar type hides the whole parent line of tvBazarType; otherwise "1"
                    // shows Open and any other value, such as "2", shows Close.
                    if (bid.getBazaarType()!=null){
                        ((LinearLayout) tvBazarType.getParent()).setVisibility(View.VISIBLE);
                        if (bid.getBazaarType().equals("1")){
                            tvBazarType.setText("Open");
                        }else{
                            tvBazarType.setText("Close");
                        }
                    }else{
                        ((LinearLayout) tvBazarType.getParent()).setVisibility(View.GONE);
                    }
                    // The win amount, not the bid amount, goes into tvBidAmount.
                    tvBidAmount.setText(bid.getWinAmount());
                    tvAfterBidWallet.setText(bid.getAfterWinWallet());
                    // divider only between rows, not after the last one
                    if (i < gameDatum.getBids().size()) {
                        // For three bids, i is 1 and 2 on the first two rows, where the divider is
                        // visible, and 3 on the last row, where it is gone.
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
