/*
 * Lists FundTransaction records as rows that show a date and a sentence describing the request,
 * its amount and its status. The constructor keeps the caller's list reference, and RecyclerView
 * inflates item_fund_request_history rows in onCreateViewHolder, then fills them in
 * onBindViewHolder. The listener set through setOnItemClickListener is stored, but no code in this
 * adapter calls it.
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
import com.torvavo.aryanStar.enums.TransactionType;
import com.torvavo.aryanStar.models.FundTransaction;

import java.util.List;

public class AdapterFundRequestHistory extends RecyclerView.Adapter<AdapterFundRequestHistory.ViewHolder> {

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private List<FundTransaction> mLists;
    private Context           context;

    public AdapterFundRequestHistory(Context context, List<FundTransaction> fundTransactions) {
        this.context = context;
        mLists = fundTransactions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_fund_request_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FundTransaction model = mLists.get(position);

        holder.textViewDate.setText(model.getDate());

        // The request type is compared with the TransactionType ids to pick the opening words. A
        // type matching neither ADD nor WITHDRAW gets only the generic opening.
        String msg = model.getRequestType().equals(TransactionType.ADD.getId()) ? "Request to add fund " : (model.getRequestType()
                                                                                                                .equals(
                                                                                                                        TransactionType.WITHDRAW.getId()) ? "Request to  withdraw fund " : "Request to ");
        // Worked example: an ADD request of amount 500 with status "0" reads "Request to add fund
        // of Rs. 500/- is pending."
        msg += "of Rs. " + model.getAmount() + "/-";
        // Only statuses "0" and "1" add a suffix; any other status leaves the sentence ending at
        // "/-".
        if (model.getStatus().equals("0")) {
            msg += " is pending.";
        }
        else if (model.getStatus().equals("1")) {
            msg += " is completed.";
        }
        holder.textViewDesc.setText(msg);

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textViewDesc;
        TextView textViewDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
