/*
 * Renders each BazaarList entry as a home-screen row with the bazaar name, open and close times,
 * result digit and a colored betting status, and routes play taps to a listener. The caller's list
 * reference is kept as given, so the item count and bound data follow it. RecyclerView inflates
 * item_main_list in onCreateViewHolder and fills rows in onBindViewHolder. Tapping play on an open
 * bazaar calls mListener, so setOnItemClickListener must come first.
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

public class AdapterHomeList extends RecyclerView.Adapter<AdapterHomeList.ViewHolder> {

    private OnItemClickListener mListener;
    /**
     * A single slide-in Animation is loaded once and shared by every row's digit view.
     */
    Animation animation;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private List<BazaarList> mLists;
    private Context                  context;

    public AdapterHomeList(Context context, List<BazaarList> bazaarList) {
        this.context = context;
        mLists = bazaarList;
        animation = AnimationUtils.loadAnimation(context,
                android.R.anim.slide_in_left);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_main_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BazaarList model = mLists.get(position);
        holder.textViewGameName.setText(model.getBazaarName());
        // Status 1 shows the running message in green; every other value shows the closed message
        // in red.
        if (model.getBazaarStatus() == 1) {
            holder.textViewBettingStatus.setText("Betting is running for today");
            holder.textViewBettingStatus.setTextColor(context.getResources()
                                                             .getColor(R.color.colorGreen));
        }
        else {
            holder.textViewBettingStatus.setText("Betting is closed for today");
            holder.textViewBettingStatus.setTextColor(context.getResources()
                                                             .getColor(R.color.colorRed));
        }
        // The open and close times are shown behind fixed labels, so a close time such as 14:30 is
        // displayed as "Close Time- 14:30".
        holder.textViewOpenTime.setText("Open Time- " + model.getOpenTime());
        holder.textViewCloseTime.setText("Close Time- " + model.getCloseTime());
        // Starting the shared animation on each bind replays it whenever a row is bound again.
        holder.textViewDigit.startAnimation(animation);

        holder.textViewDigit.setText(model.getBazzarResult());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        holder.buttonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status is read from the model captured at bind time. Open bazaars forward the
                // position that was bound, and closed ones show a Utils dialog instead.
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

        TextView  textViewGameName;
        TextView  textViewDigit;
        TextView  textViewBettingStatus;
        ImageView buttonPlay;

        TextView textViewOpenTime;
        TextView textViewCloseTime;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
