/*
 * Shows a read-only list of policy rows in a RecyclerView, each row giving a policy's name and
 * amount from the supplied CommonlistRESULT items. The adapter keeps the caller's list by
 * reference, so the caller must call a notify method after changing that list for the rows to
 * update.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.models.policy.CommonlistRESULT;

import java.util.List;

public class PolicyAdapter extends RecyclerView.Adapter<PolicyAdapter.MyViewHolder> {
    private Context context;
    private List<CommonlistRESULT> arrayList;
    ImageLoader imageLoader;

    public PolicyAdapter(Context context, List<CommonlistRESULT> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        imageLoader = ImageLoader.getInstance();


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_policy, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both text fields are filled straight from the item at this position, and the amount is
        // set as returned, with no formatting.
        holder.tvPolicyName.setText(arrayList.get(position).getPolicyName());
        holder.tvPolicyValue.setText(arrayList.get(position).getPolicyAmount());

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so an empty list shows no rows.
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvPolicyName, tvPolicyValue;


        public MyViewHolder(View itemView) {
            super(itemView);

            tvPolicyName = (TextView) itemView.findViewById(R.id.tv_policy_name);
            tvPolicyValue = (TextView) itemView.findViewById(R.id.tv_policy_value);

        }

        @Override
        public void onClick(View view) {


        }
    }
}
