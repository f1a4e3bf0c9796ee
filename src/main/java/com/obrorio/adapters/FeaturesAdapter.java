/*
 * Binds a list of FeaturesBean items to row_features rows, each showing the feature name and an
 * active or inactive check image. The image depends only on whether the bean's status string is
 * "1". The adapter never writes to the beans. A row tap only passes the whole list and the row
 * position to the registered listener, so a row's look changes only after the beans change and the
 * adapter is redrawn.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.OnFeaturesSelectedListener;
import com.obrorio.models.FeaturesBean;

import java.util.List;

/**
 * Car features with a tick for those whose status is "1". A tapped row is reported to the
 * listener, which flips the status and refreshes this adapter.
 */
public class FeaturesAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<FeaturesBean> featuresList;
    /**
     * Optional. While it is null, taps are silently ignored, so it may be set after the adapter is
     * attached to its list.
     */
    private OnFeaturesSelectedListener onFeaturesSelectedListener;

    public FeaturesAdapter(Context context, List<FeaturesBean> featuresList) {
        this.featuresList = featuresList;
        inflater = LayoutInflater.from(context);
    }

    public void setOnFeaturesSelectedListener(OnFeaturesSelectedListener onFeaturesSelectedListener) {
        this.onFeaturesSelectedListener = onFeaturesSelectedListener;
    }

    @Override
    public int getCount() {
        return featuresList.size();
    }

    @Override
    public Object getItem(int position) {
        return featuresList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated and their views looked up only once. A recycled row carries its
        // ViewHolder in its tag, which skips the findViewById calls on later binds.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_features, parent, false);
            holder = new ViewHolder();
            holder.tvFeatureName = (CustomTextView) convertView.findViewById(R.id.tv_feature_name);
            holder.ivFeatureCheck = (ImageView) convertView.findViewById(R.id.iv_feature_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvFeatureName.setText(featuresList.get(position).getFeatureName());
        // Comparing from the literal side is null-safe, so a null status, "0" or any other value
        // shows ic_car_checked_deactive. Only "1" shows the active image.
        holder.ivFeatureCheck.setImageResource("1".equals(featuresList.get(position).getStatus())
                ? R.drawable.ic_car_checked_active : R.drawable.ic_car_checked_deactive);
        // A fresh listener is set on every bind, so a recycled row reports the position it now
        // shows, not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFeaturesSelectedListener != null)
                    onFeaturesSelectedListener.OnFeatureSet(featuresList, position);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        CustomTextView tvFeatureName;
        ImageView ivFeatureCheck;
    }
}
