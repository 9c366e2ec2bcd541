/*
 * Builds one RecyclerView row per ResultAryanStar, each holding a hand-built nested list: a header
 * with bazaar name and close time, then one block per game that has bids, and inside it one row
 * per bid. The nested rows are inflated and added in onBindViewHolder rather than recycled, so
 * every bind clears the container and rebuilds it. The nested inflations cast the captured context
 * to Activity, so the parent's context must be an Activity or binding fails with a
 * ClassCastException.
 */
package com.torvavo.aryanStar.adapaters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.BidAryanStar;
import com.torvavo.aryanStar.models.GameDatumAryanStar;
import com.torvavo.aryanStar.models.ResultAryanStar;

import java.util.List;

public class BidHistoryAryanStarAdapter extends RecyclerView.Adapter<BidHistoryAryanStarAdapter.BidHistoryVH> {

    /**
     * Set from the first parent seen; the nested inflations in onBindViewHolder rely on it being
     * set and being an Activity.
     */
    Context context;
    List<ResultAryanStar> bidHistoryList;

    public BidHistoryAryanStarAdapter(List<ResultAryanStar> bidHistoryList) {
        this.bidHistoryList = bidHistoryList;
    }

    @NonNull
    @Override
    public BidHistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_bid_history_row, parent, false);
        return new BidHistoryVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BidHistoryVH holder, int position) {
        ResultAryanStar result = bidHistoryList.get(position);

        // Bazaar name and close time are joined by a single space in one label.
        holder.tvBazarName.setText(result.getBazaarName() + " " + result.getCloseTime());

        // A recycled holder still holds the game blocks of its previous item, so they are removed
        // before rebuilding.
        holder.layoutGameData.removeAllViews();

        for (GameDatumAryanStar gameData : result.getGameData()) {
            // Games with no bids are skipped, so no empty game header is shown.
            if (!gameData.getBids().isEmpty()) {
                // Inflated with no parent, so the row gets the container's default layout params
                // when it is added below.
                LinearLayout layoutGameRow = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_game_data_row, null, false);

                TextView tvGameName = layoutGameRow.findViewById(R.id.tvGameName);
                LinearLayout layoutBidData = layoutGameRow.findViewById(R.id.layoutBidData);

                tvGameName.setText(gameData.getGameName());

                // Clears any children the freshly inflated block already has before its bid rows
                // are appended.
                layoutBidData.removeAllViews();
                // i is the 1-based index of the current bid. With 3 bids, the first two show a
                // divider and the last does not.
                int i = 1;
                for (BidAryanStar bid : gameData.getBids()) {
                    LinearLayout layoutBidRow = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_bid_data_row, null, false);
                    TextView tvNumber = layoutBidRow.findViewById(R.id.tvNumber);
                    TextView tvDate = layoutBidRow.findViewById(R.id.tvDate);
                    TextView tvBazarType = layoutBidRow.findViewById(R.id.tvBazarType);
                    TextView tvBidAmount = layoutBidRow.findViewById(R.id.tvBidAmount);
                    TextView tvAfterBidWallet = layoutBidRow.findViewById(R.id.tvAfterBidWallet);
                    View devider = layoutBidRow.findViewById(R.id.devider);

                    tvDate.setText(bid.getDate());
                    // The label's parent must be a LinearLayout for these casts; a null type hides
                    // that whole parent, while "1" shows Open and any other value shows Close.
                    if (bid.getBazaarType() != null) {
                        ((LinearLayout) tvBazarType.getParent()).setVisibility(View.VISIBLE);
                        if (bid.getBazaarType().equals("1")) {
                            tvBazarType.setText("Open");
                        } else {
                            tvBazarType.setText("Close");
                        }
                    } else {
                        ((LinearLayout) tvBazarType.getParent()).setVisibility(View.GONE);
                    }
                    tvBidAmount.setText(bid.getBidAmount());
                    tvAfterBidWallet.setText(bid.getAfterBidWallet());
                    if(i < gameData.getBids().size()){
                        devider.setVisibility(View.VISIBLE);
                    }else{
                        devider.setVisibility(View.GONE);
                    }
                    // Bid rows are appended in the order the bids are listed.
                    layoutBidData.addView(layoutBidRow);
                    i++;
                }

                // Game blocks are appended in game order, after the header set above.
                holder.layoutGameData.addView(layoutGameRow);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return bidHistoryList == null ? 0 : bidHistoryList.size();
    }

    /**
     * Views are looked up directly with findViewById; bind fills layoutGameData with nested rows.
     */
    public class BidHistoryVH extends RecyclerView.ViewHolder {

        public TextView tvBazarName;
        public LinearLayout layoutGameData;

        public BidHistoryVH(@NonNull View view) {
            super(view);
            tvBazarName = view.findViewById(R.id.tvBazarName);
            layoutGameData = view.findViewById(R.id.layoutGameData);
        }
    }
}
