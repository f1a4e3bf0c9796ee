/*
 * Shows an array of feature strings as row_feature rows, each prefixed with a bullet. Views are
 * looked up once per holder through ButterKnife and filled on each bind.
 */
package com.obrorio.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrorio.R;

/**
 * A car's features, one bulleted row each. A missing feature list arrives as one null entry and
 * shows as an empty row.
 */
public class SpecsNFeaturesAdapter extends RecyclerView.Adapter<SpecsNFeaturesAdapter.MyViewHolder> {

    private Activity context;
    private String[] features;

    public SpecsNFeaturesAdapter(Activity context, String[] features) {
        this.context = context;
        this.features = features;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null entry becomes empty text and other entries are trimmed. For example "  ABS "
        // shows as "• ABS", while a null or all-blank entry shows an empty row with no bullet.
        String feature = features[position] == null ? "" : features[position].trim();
        holder.tvFeature.setText(feature.isEmpty() ? "" : "\u2022 " + feature);
    }

    @Override
    public int getItemCount() {
        // Null entries are counted, so each still takes a row; the array itself must not be null.
        return features.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_feature)
        TextView tvFeature;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
