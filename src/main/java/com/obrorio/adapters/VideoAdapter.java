/*
 * Shows video thumbnails in rows, one per Video in the list given to the constructor. A tap on a
 * row's container or its play icon starts VideoPlayerActivity with that video's media URL in the
 * "videoUrl" extra.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.activities.VideoPlayerActivity;
import com.obrorio.models.used_car_detail.Video;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {

    private Context context;
    /**
     * Each Video gives the thumbnail URL for the image and the media URL for the player.
     */
    private List<Video> arrayList;

    public VideoAdapter(Context context, List<Video> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_videos_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // With no thumbnail URL the image is cleared, so a recycled row does not keep the previous
        // video's picture.
        if(arrayList.get(position).getVideoThumb() != null) {
            ImageLoader.getInstance().displayImage(arrayList.get(position).getVideoThumb(), holder.ivVideoThumb);
        }else{
            holder.ivVideoThumb.setImageBitmap(null);
        }

        // The container and the play icon start the same activity, so a tap on either one opens
        // the player.
        holder.rlVideoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context starts the activity with no extra flags, which works when the
                // adapter was given an Activity context.
                context.startActivity(new Intent(context, VideoPlayerActivity.class)
                        .putExtra("videoUrl", arrayList.get(position).getMediaUrl()));
            }
        });

        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, VideoPlayerActivity.class)
                        .putExtra("videoUrl", arrayList.get(position).getMediaUrl()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_video_thumb)
        ImageView ivVideoThumb;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.rl_video_play)
        RelativeLayout rlVideoPlay;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
