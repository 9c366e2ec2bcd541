/*
 * Lists GameRate entries as rows, each showing a game name and a rate text built from its two
 * amounts. A new list can be swapped in with updateList, which redraws every row.
 */
package com.torvavo.aryanStar.adapaters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.GameRate;

import java.util.List;

public class GameRateAdapter extends RecyclerView.Adapter<GameRateAdapter.GameRateVH> {

    private List<GameRate> gameRates;

    public GameRateAdapter(List<GameRate> gameRates) {
        this.gameRates = gameRates;
    }

    @NonNull
    @Override
    public GameRateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but leaves attaching to RecyclerView.
        return new GameRateVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_game_rate_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GameRateVH holder, int position) {
        GameRate gameRate = gameRates.get(position);

        holder.tvGameName.setText(gameRate.getGameName());
        // Removes each "Rs" from both amounts and joins them with " - ", so "Rs10" and "Rs950"
        // show as "10 - 950".
        holder.tvGameRate.setText(gameRate.getGameBid().replace("Rs","") + " - " + gameRate.getPrizeRupess().replace("Rs",""));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return gameRates == null ? 0 : gameRates.size();
    }

    public void updateList(List<GameRate> gameRates) {
        this.gameRates = gameRates;
        // Rebinds all rows, since no difference between the old and new lists is computed.
        notifyDataSetChanged();
    }

    class GameRateVH extends RecyclerView.ViewHolder {

        public TextView tvGameName;
        public TextView tvGameRate;

        /**
         * Looks up the two text views once so each bind only sets their text.
         */
        public GameRateVH(@NonNull View itemView) {
            super(itemView);

            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvGameRate = itemView.findViewById(R.id.tvGameRate);
        }
    }
}
