/*
 * Lists finance products as image-and-title rows and opens FinanceActivity on a tap, naming the
 * product in the financeType extra. The extra is chosen from the row's adapter position, not from
 * the bean. The order of the list must therefore match the order of the switch cases.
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
import com.obrorio.activities.FinanceActivity;
import com.obrorio.models.ListBean;

import java.util.ArrayList;

public class FinanceAdapter extends RecyclerView.Adapter<FinanceAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<ListBean> arrayList;


    public FinanceAdapter(Context context, ArrayList<ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public FinanceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_insurance_finance_items, parent, false);
        return new FinanceAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FinanceAdapter.MyViewHolder holder, int position) {

        // getImage is used as a drawable resource id.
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
            // The intent is built before the switch but started only for positions 0 to 4. Any
            // other position, including NO_POSITION (-1) or a sixth row, opens nothing.
            Intent in = new Intent(context, FinanceActivity.class);
            switch (getAdapterPosition()) {
                // Position 0 sends "carLoan" and position 3 sends "bank account". These exact
                // strings, with their spaces and case, are the values put on the intent.
                case 0:
                    context.startActivity(in.putExtra("financeType","carLoan"));
                    break;

                case 1:
                    context.startActivity(in.putExtra("financeType","mortgages"));
                    break;

                case 2:
                    context.startActivity(in.putExtra("financeType","personal loan"));
                    break;

                case 3:

                    context.startActivity(in.putExtra("financeType","bank account"));
                    break;

                case 4:
                    context.startActivity(in.putExtra("financeType","savings"));
                    break;

                default:
                    break;
            }

        }
    }
}
