/*
 * Binds CarPartner entries to row_partner cards, setting the name, description and website text.
 * The logo is loaded through Universal Image Loader with an option set built around
 * ic_placeholder. The wildcard list type lets one adapter display a list of any CarPartner
 * subtype. The adapter only reads that list, and its rows have no click handling.
 */
package com.obrorio.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.partner.CarPartner;
import com.obrorio.utils.AppUtils;

import java.util.List;

/**
 * The partners of one category in OurPartnerFragment.
 */
public class PartnerAdapter extends RecyclerView.Adapter<PartnerAdapter.MyViewHolder> {
    private Activity context;
    /**
     * With the wildcard, items can only be read as CarPartner, and nothing can be added through
     * this reference.
     */
    private List<? extends CarPartner> arrayList;

    public PartnerAdapter(Activity context, List<? extends CarPartner> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_partner, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CarPartner partner = arrayList.get(position);
        holder.tvName.setText(partner.getPartnerName());
        holder.tvDescription.setText(partner.getPartnerDescription());
        // The website is set as plain text. This adapter attaches no link or tap handling to it.
        holder.tvWebsite.setText(partner.getPartnerWebsite());
        ImageLoader.getInstance().displayImage(partner.getPartnerLogo(), holder.ivLogo,
                AppUtils.displayImageOptions(R.drawable.ic_placeholder));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivLogo;
        private CustomTextView tvName, tvDescription, tvWebsite;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Each lookup casts to the expected view type and throws ClassCastException if
            // row_partner holds a different type under that id.
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_partner_logo);
            tvName = (CustomTextView) itemView.findViewById(R.id.tv_partner_name);
            tvDescription = (CustomTextView) itemView.findViewById(R.id.tv_partner_description);
            tvWebsite = (CustomTextView) itemView.findViewById(R.id.tv_partner_website);
        }
    }
}
