/*
 * Binds OtherImage slots to row_other_image cells and chooses each cell's look by the slot's
 * selected flag. A selected slot shows a loaded photo with a visible remove icon. Any other slot
 * shows an add icon with no remove icon. The adapter changes no slots itself. Its holder finds the
 * current adapter position and calls AddCarActivity, which must be the context, to pick or clear a
 * photo.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.activities.AddCarActivity;
import com.obrorio.models.used_car_detail.OtherImage;

import java.util.List;

/**
 * The photo slots of AddCarActivity. A filled slot shows its picked file or its server image and a
 * remove mark; tapping a slot asks the activity for a photo, the remove mark asks it to clear it.
 */
public class OtherImageAdapter extends RecyclerView.Adapter<OtherImageAdapter.MyViewHolder> {

    private Context context;
    private List<OtherImage> otherImagesList;

    public OtherImageAdapter(Context context, List<OtherImage> otherImagesList) {
        this.context = context;
        this.otherImagesList = otherImagesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_other_image, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OtherImage image = otherImagesList.get(position);
        if (image.isSelected()) {
            // A file picked in this session wins over the server image of the slot.
            String uri = image.getMediaFIle() != null && !image.getMediaFIle().equals("")
                    ? "file://" + image.getMediaFIle() : image.getMediaName();
            ImageLoader.getInstance().displayImage(uri, holder.ivOtherImage);
            holder.ivRemoveImage.setVisibility(View.VISIBLE);
        } else {
            // Cancelling first stops a still-running load for this view's previous image from
            // landing on a recycled cell that now shows an empty slot.
            ImageLoader.getInstance().cancelDisplayTask(holder.ivOtherImage);
            holder.ivOtherImage.setImageResource(R.drawable.ic_add_black_24dp);
            // GONE also keeps the hidden remove icon from taking taps.
            holder.ivRemoveImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return otherImagesList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivOtherImage;
        ImageView ivRemoveImage;

        MyViewHolder(View itemView) {
            super(itemView);
            ivOtherImage = (ImageView) itemView.findViewById(R.id.iv_other_image);
            ivRemoveImage = (ImageView) itemView.findViewById(R.id.iv_remove_image);
            // One listener serves both the row and the remove icon. onClick tells them apart by
            // the view it receives.
            itemView.setOnClickListener(this);
            ivRemoveImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION appears while the item is being removed or the adapter is updating.
            // Returning early avoids indexing the list with -1.
            if (position == RecyclerView.NO_POSITION)
                return;
            // Casting requires the adapter to be built with an AddCarActivity context, otherwise a
            // ClassCastException is thrown. The media id and the position are passed so the
            // activity can clear the slot.
            if (v == ivRemoveImage)
                ((AddCarActivity) context).clearImage(otherImagesList.get(position).getMediaId(), position);
            else
                ((AddCarActivity) context).selectImage(true, position);
        }
    }
}
