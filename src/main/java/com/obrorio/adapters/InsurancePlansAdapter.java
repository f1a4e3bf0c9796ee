/*
 * Shows a list of insurance companies, each row with a name, an insurance value and a logo, and
 * opens PolicyActivity for the company the user taps. The constructor keeps the host Activity, the
 * list and an insurance type string. Binding reads the list by the bound position. The holder's
 * click handler reads the same list at the holder's current adapter position. Before launching,
 * each tap writes the company id into the static Constant.COMPANY_ID, so any code reading that
 * field sees the company tapped most recently.
 */
package com.obrorio.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.activities.PolicyActivity;
import com.obrorio.application.MyApplication;
import com.obrorio.constants.Constant;
import com.obrorio.models.company.CommonlistRESULT;
import com.obrorio.utils.AppUtils;

import java.util.List;

public class InsurancePlansAdapter extends RecyclerView.Adapter<InsurancePlansAdapter.MyViewHolder> {

    private List<CommonlistRESULT> arrayList;
    private Activity context;
    String insuranceType;
    ImageLoader imageLoader;
    DisplayImageOptions options;

    /**
     * The list is kept by reference, so the caller's later changes to it appear once the adapter
     * is notified; the Activity is needed because rows launch a screen for result.
     */
    public InsurancePlansAdapter(Activity context, List<CommonlistRESULT> arrayList, String insuranceType) {
        this.context = context;
        this.arrayList = arrayList;
        this.insuranceType = insuranceType;
        // The image loader and display options are fetched once and reused for every row, so each
        // bind only supplies a logo URL and the target view.
        imageLoader = MyApplication.getInstance();
        options = AppUtils.displayImgOptions();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_insurance_plan, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvCompanyName.setText(arrayList.get(position).getCompanyName());
        holder.tvPrice.setText(arrayList.get(position).getCompanyInsuranceValue());
        // Universal Image Loader fetches the logo asynchronously and applies the shared options to
        // the recycled ImageView for this row.
        imageLoader.displayImage(arrayList.get(position).getCompanyLogo(), holder.ivLogo, options);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivLogo;
        private TextView tvCompanyName, tvPrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tvCompanyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Constant.COMPANY_ID = arrayList.get(getAdapterPosition()).getCompanyId();
            // Activity.startActivityForResult with request code 420 sends the result back to the
            // host Activity's onActivityResult. The extra names "insuranceType", "companyId" and
            // "companyName" are the keys the receiving screen has to use.
            context.startActivityForResult(new Intent(context, PolicyActivity.class)
                            .putExtra("insuranceType", insuranceType)
                            .putExtra("companyId", arrayList.get(getAdapterPosition()).getCompanyId())
                            .putExtra("companyName", arrayList.get(getAdapterPosition()).getCompanyName())
                    , 420);
        }
    }
}
