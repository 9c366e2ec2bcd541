/*
 * Shows the home screen: when the view is created it starts two asynchronous requests, one for
 * dashboard data and one for the wallet balance of Constants.USER_ID, and wires the
 * swipe-to-refresh, starline and Delhi game taps. The dashboard reply fills the bazaar list, the
 * image slider and the contact number. It stores that number in Constants.WHATSAPP_MOBILE_NO and
 * only then attaches the call and chat taps that use it. The wallet reply is written to
 * Constants.WALLET_BALANCE and to the static text view on MainActivity. View fields are filled by
 * ButterKnife in onCreateView and released in onDestroyView, so view access in this class relies
 * on that bind having happened.
 */
package com.torvavo.aryanStar.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torvavo.aryanStar.MainActivity;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.activities.Dashboard2Activity;
import com.torvavo.aryanStar.activities.GameDashboardActivity;
import com.torvavo.aryanStar.adapaters.AdapterHomeList;
import com.torvavo.aryanStar.adapaters.AdapterSlider;
import com.torvavo.aryanStar.models.Image;
import com.torvavo.aryanStar.models.ModelDashBoard;
import com.torvavo.aryanStar.models.ModelWalletBalance;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFragment extends Fragment {
    /**
     * Handle returned by ButterKnife.bind; onDestroyView uses it to clear the bound view fields.
     */
    private Unbinder unbinder;
    @BindView(R.id.imageSlider)
    SliderView imageSlider;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.whatsAppChat)
    LinearLayout whatsAppChat;
    @BindView(R.id.textViewCall)
    TextView textViewCall;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textViewStarline)
    TextView textViewStarline;
    @BindView(R.id.textViewDelhiGame)
    TextView textViewDelhiGame;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    public MainFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Binding must come before init, because listeners() and the response handlers read the
        // annotated view fields.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Both requests are enqueued and return at once; their replies arrive later through the
        // callbacks, in no fixed order between the two.
        getDashBoardData();
        getWallet();
        // Call and chat taps are not set here; they need the contact number and are attached in
        // setData once the dashboard reply arrives.
        listeners();
    }

    private void listeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-sends both requests, and each reply rebuilds its part of the screen as
                // on first load.
                getWallet();
                getDashBoardData();
                // The layout reports refreshing while this callback runs, so the negation turns
                // the spinner off right away rather than when the replies come back.
                refreshLayout.setRefreshing(!refreshLayout.isRefreshing());
            }
        });
        textViewStarline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Dashboard2Activity.class));
            }
        });

        textViewDelhiGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "Coming Soon.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Attaches the dial and chat actions for the given number. setData calls it on every dashboard
     * load, so a refresh replaces the earlier listeners with ones holding the new number.
     */
    private void clickListeners(String mobileNo) {
        textViewCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is involved.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNo)));
            }
        });

        whatsAppChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickWhatsApp(mobileNo);
            }
        });
    }

    /**
     * Builds a new adapter over the images from the dashboard reply and restarts auto-cycling; it
     * runs on every successful load, replacing the previous adapter.
     */
    private void getSlider(List<Image> images) {
        AdapterSlider adapterSlider = new AdapterSlider(getContext(), images);
        imageSlider.setSliderAdapter(adapterSlider);
        imageSlider.setIndicatorAnimation(IndicatorAnimations.WORM);
        imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        imageSlider.setAutoCycleDirection(2);
        imageSlider.setIndicatorSelectedColor(Color.WHITE);
        imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds
        imageSlider.startAutoCycle();
    }


    /**
     * Opens a chat with mobileNo through a SENDTO intent limited to the com.whatsapp package, but
     * only after the package lookup confirms that app is installed; otherwise it shows a short
     * toast.
     */
    private void onClickWhatsApp(String mobileNo) {

        PackageManager pm = getActivity().getPackageManager();
        try {

            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");

            String toNumber = "" + mobileNo;

            // The smsto: scheme carries the number as the target of the send-to intent.
            Uri uri = Uri.parse("smsto:" + toNumber);

            Intent i = new Intent(Intent.ACTION_SENDTO, uri);
            i.setPackage("com.whatsapp");

            // Throws NameNotFoundException when WhatsApp is not installed
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);

            startActivity(Intent.createChooser(i, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches dashboard data and passes every HTTP reply to setData, including error statuses
     * whose body is null.
     */
    private void getDashBoardData() {
        RetrofitClient.getInstance().getApiService().getDashBoardData().enqueue(new Callback<ModelDashBoard>() {
            @Override
            public void onResponse(Call<ModelDashBoard> call, Response<ModelDashBoard> response) {
                setData(response);

            }

            @Override
            public void onFailure(Call<ModelDashBoard> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the screen from the dashboard reply in a fixed order: contact number, call and chat
     * taps, bazaar list, item taps, then slider. A null body makes requireNonNull throw on the
     * first step. Any exception, such as a null result or a view field already cleared by
     * onDestroyView, is caught and printed. The steps after the failing one are skipped, while
     * earlier ones stay applied. For example, if building the list adapter throws, the number and
     * call tap are already set but the slider is not.
     */
    private void setData(Response<ModelDashBoard> response) {
        try {
            Constants.WHATSAPP_MOBILE_NO = Objects.requireNonNull(response.body()).getResult().getContact();
            clickListeners(Objects.requireNonNull(response.body()).getResult().getContact());
            textViewCall.setText(Constants.WHATSAPP_MOBILE_NO);
            // A new layout manager and adapter are created on each load, so a refresh replaces the
            // list wholesale.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            AdapterHomeList adapterHomeList = new AdapterHomeList(getContext(), response.body().getResult().getBazaarList());
            recyclerView.setAdapter(adapterHomeList);
            clickListener(response, adapterHomeList);
            getSlider(response.body().getResult().getImages());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Item taps index back into the same reply's bazaar list that fed the adapter, so position 0
     * opens the first bazaar. The whole bazaar object and its name go to GameDashboardActivity as
     * the extras bazar and bazarName.
     */
    private void clickListener(Response<ModelDashBoard> response, AdapterHomeList adapterHomeList) {
        adapterHomeList.setOnItemClickListener(new AdapterHomeList.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(getContext(), GameDashboardActivity.class)
                        .putExtra("bazar", Objects.requireNonNull(response.body()).getResult().getBazaarList().get(position))
                        .putExtra("bazarName", response.body().getResult().getBazaarList().get(position).getBazaarName())
                );
            }
        });
    }

    /**
     * Requests the balance for whatever Constants.USER_ID holds when the call is built, and passes
     * every HTTP reply to steWalletBallance.
     */
    private void getWallet() {
        RetrofitClient.getInstance().getApiService().getWallet(Constants.USER_ID).enqueue(new Callback<ModelWalletBalance>() {
            @Override
            public void onResponse(Call<ModelWalletBalance> call, Response<ModelWalletBalance> response) {

                steWalletBallance(response);
            }

            @Override
            public void onFailure(Call<ModelWalletBalance> call, Throwable t) {

            }
        });
    }

    /**
     * Stores the wallet value in Constants.WALLET_BALANCE and shows it in MainActivity's static
     * text view. A null body or result throws and is caught, leaving both unchanged. A failure at
     * setText leaves the constant updated but the text stale.
     */
    private void steWalletBallance(Response<ModelWalletBalance> response) {
        try {
            Constants.WALLET_BALANCE = response.body().getResult().getWallet();
            MainActivity.textViewWalletBalance.setText(Constants.WALLET_BALANCE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a dashboard reply arriving after this finds them null, and
        // setData's catch block absorbs the resulting exception.
        unbinder.unbind();
    }
}
