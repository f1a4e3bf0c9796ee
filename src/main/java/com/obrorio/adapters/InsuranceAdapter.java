/*
 * Lists insurance products as image-and-title rows and routes a tap by row position. Position 0
 * opens CarInsuranceActivity, and positions 1 to 7 open the shared InsuranceActivity with a
 * pageTitle extra taken from a string resource. The bean supplies only the image and name shown,
 * so the list order must line up with the switch cases for the tapped row and the opened page to
 * agree.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrorio.R;
import com.obrorio.activities.CarInsuranceActivity;
import com.obrorio.activities.InsuranceActivity;
import com.obrorio.models.ListBean;

import java.util.ArrayList;

public class InsuranceAdapter extends RecyclerView.Adapter<InsuranceAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<ListBean> arrayList;


    public InsuranceAdapter(Context context, ArrayList<ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public InsuranceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_insurance_finance_items, parent, false);
        return new InsuranceAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InsuranceAdapter.MyViewHolder holder, int position) {

        // getImage is read as a drawable resource id.
        holder.ivInsuranceItemImage.setImageResource(arrayList.get(position).getImage());
        holder.tvInsuranceItemTitle.setText(arrayList.get(position).getName());


    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivInsuranceItemImage;
        private TextView tvInsuranceItemTitle;


        public MyViewHolder(View itemView) {
            super(itemView);
            ivInsuranceItemImage = (ImageView) itemView.findViewById(R.id.iv_insurance_item_picture);
            tvInsuranceItemTitle = (TextView) itemView.findViewById(R.id.tv_insurance_item_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Positions outside 0 to 7 reach default and open nothing. This includes NO_POSITION
            // (-1), seen while the row is detached or being laid out.
            switch (getAdapterPosition()) {
                case 0:
                    // Car insurance has its own screen and gets no pageTitle extra.
                    context.startActivity(new Intent(context, CarInsuranceActivity.class));
                    break;
                case 1:

                    // InsuranceActivity serves every other kind of insurance. The pageTitle
                    // string, resolved through context.getString at tap time, is the only extra
                    // telling it which kind to show.
                    context.startActivity(new Intent(context, InsuranceActivity.class).putExtra("pageTitle", context.getString(R.string.health_insurance)));
                    break;

                case 2:
                    context.startActivity(new Intent(context, InsuranceActivity.class).putExtra("pageTitle", context.getString(R.string.two_wheleers_insurance)));
                    break;
                case 3:
                    context.startActivity(new Intent(context, InsuranceActivity.class).putExtra("pageTitle", context.getString(R.string.life_insurance)));
                    break;
                case 4:
                    // Positions 4 to 7 are travel, home, education and mobile. Inserting a row
                    // earlier in the list shifts every later mapping by one.
                    context.startActivity(new Intent(context, InsuranceActivity.class).putExtra("pageTitle", context.getString(R.string.travel_insurance)));

                    break;
                case 5:

                    context.startActivity(new Intent(context, InsuranceActivity.class).putExtra("pageTitle", context.getString(R.string.home_insurance)));

                    break;

                case 6:
                    context.startActivity(new Intent(context, InsuranceActivity.class).putExtra("pageTitle", context.getString(R.string.education_policy)));
                    break;
                case 7:
                    context.startActivity(new Intent(context, InsuranceActivity.class).putExtra("pageTitle", context.getString(R.string.mobile_insurance)));
                    break;

                default:
                    break;
            }

        }
    }
}
