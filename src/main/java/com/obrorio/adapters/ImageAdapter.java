/*
 * Loads each OtherImage's media name as an image URI into a row_image cell through Universal Image
 * Loader, with shared display options from AppUtils. ButterKnife fills each holder's views when
 * the holder is built, and the holder is its own click listener. On a click, the list of names is
 * rebuilt from the adapter's list in order, so the index sent to the gallery matches the tapped
 * cell.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.activities.MyGalleryActivity;
import com.obrorio.models.used_car_detail.OtherImage;
import com.obrorio.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of a car's photos on the detail screens. Tapping one opens MyGalleryActivity at that
 * photo, with every photo's URL (the media name) as "images" and the index as "position".
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

    /**
     * Used both to inflate rows and to start the gallery, so it must be able to start activities.
     */
    private Context context;
    private List<OtherImage> arrayList;

    public ImageAdapter(Context context, List<OtherImage> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_image, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ImageLoader.getInstance().displayImage(arrayList.get(position).getMediaName(), holder.ivImage, AppUtils.displayImgOptions());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_image)
        ImageView ivImage;

        MyViewHolder(View itemView) {
            super(itemView);
            // Fills ivImage through the generated binding. It must run before onBindViewHolder
            // touches the field.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Built at click time from the current list, so changes made to arrayList after
            // binding are included.
            ArrayList<String> images = new ArrayList<>();
            for (OtherImage image : arrayList) {
                images.add(image.getMediaName());
            }
            // The holder's current adapter position is sent, not a value captured at bind time, so
            // it stays in step with the list as it stands.
            context.startActivity(new Intent(context, MyGalleryActivity.class)
                    .putStringArrayListExtra("images", images)
                    .putExtra("position", getAdapterPosition()));
        }
    }
}
