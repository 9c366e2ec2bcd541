/*
 * Shows each BazaarList entry as a dashboard row with its close time, result digit and an open or
 * closed status line, and routes play-button taps to a listener. The constructor keeps the
 * caller's list reference, so getItemCount and onBindViewHolder read whatever that list holds at
 * the time. RecyclerView calls onCreateViewHolder to inflate item_dashboard_list rows and
 * onBindViewHolder to fill them. setOnItemClickListener has to be called before any tap on an open
 * bazaar's play button, because the click handler calls mListener directly.
 */
package com.torvavo.aryanStar.adapaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.BazaarList;
import com.torvavo.aryanStar.utility.Utils;

import java.util.List;

public class AdapterDashboardList extends RecyclerView.Adapter<AdapterDashboardList.ViewHolder> {

    private      OnItemClickListener mListener;
    /**
     * One Animation instance is loaded in the constructor and started on every bound digit view,
     * so all rows share its state.
     */
    Animation animation;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private List<BazaarList> mLists;
    private Context                 context;

    public AdapterDashboardList(Context context, List<BazaarList> bazaarList) {
        this.context = context;
        mLists = bazaarList;
        animation = AnimationUtils.loadAnimation(context,
                android.R.anim.slide_in_left);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_dashboard_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BazaarList model = mLists.get(position);
        // Status 1 means betting is open; any other value, 0 included, gets the closed text in
        // red.
        if (model.getBazaarStatus() == 1) {
            holder.textViewMsg.setText("Betting is running for today");
            holder.textViewMsg.setTextColor(context.getResources()
                                                   .getColor(R.color.colorGreen));
        }
        else {
            holder.textViewMsg.setText("Betting is closed for today");
            holder.textViewMsg.setTextColor(context.getResources()
                                                   .getColor(R.color.colorRed));
        }
        holder.textViewTime.setText(model.getCloseTime());
        // The slide-in replays on every bind, so a row scrolled back into view animates its digit
        // again.
        holder.textViewDigit.startAnimation(animation);

        holder.textViewDigit.setText(model.getBazzarResult());

        // The handler captures model and position as they were at bind time, so a tap reports the
        // position this row had when it was last bound.
        holder.buttonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open bazaars forward the row position to the listener; closed ones show a dialog
                // through Utils and the listener is not called.
                if (model.getBazaarStatus() == 1) {
                    mListener.onItemClick(position);
                }
                else {
                    Utils.selectBazaarTypeDialog(context, "Bazaar is closed", "Bazaar is closed right now.");

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView  textViewTime;
        TextView  textViewDigit;
        TextView  textViewMsg;
        ImageView buttonPlay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }


    }
}
