/*
 * Feeds a list of Image banners to an auto image slider, loading each banner URL into a page's
 * ImageView with Glide. The slider calls onCreateViewHolder to inflate item_image_slider pages and
 * onBindViewHolder to load the banner at a position, and getCount reports the size of the caller's
 * list, which the adapter keeps without copying.
 */
package com.torvavo.aryanStar.adapaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.models.Image;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public  class AdapterSlider
        extends SliderViewAdapter<com.torvavo.aryanStar.adapaters.AdapterSlider.SliderAdapterVH> {
    private Context       context;
    private List<Image> mList;

    public AdapterSlider(Context context, List<Image> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {

        // With a null root the inflater attaches the page to no parent, and the root's layout
        // params come from nowhere else here.
        View view = LayoutInflater.from(parent.getContext())
                                     .inflate(R.layout.item_image_slider, null);
        return new SliderAdapterVH(view);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        // The Image at this position must be non-null, since getBannerImage is called on it
        // without a check.
        Image sliderItem = mList.get(position);
        // A null or empty banner URL skips the load and clears the ImageView, so a recycled page
        // shows no earlier item's banner.
        if(sliderItem.getBannerImage() != null && !sliderItem.getBannerImage().equals("")){
            Glide.with(viewHolder.itemView)
                    .load(sliderItem.getBannerImage())
                    .into(viewHolder.imageViewBackground);

        } else {
            Glide.with(viewHolder.itemView).clear(viewHolder.imageViewBackground);
        }

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * The holder keeps its own itemView field, assigned from the constructor argument, and
     * onBindViewHolder passes that field to Glide.with.
     */
    class SliderAdapterVH extends ViewHolder {

        View      itemView;
        ImageView imageViewBackground;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            // The banner ImageView is found by id once per holder and reused on every bind.
            imageViewBackground = itemView.findViewById(R.id.image);
            this.itemView = itemView;
        }
    }
}
