/*
 * Renders a question-and-answer list in which each row expands or collapses on its own. The
 * expanded flag lives on each CommonlistRESULT bean (isFaqShowStatus), not in the view holder, so
 * recycled rows still show the right state. Binding reads the flag to show or hide the answer and
 * pick the arrow icon. A tap on the arrow, the question text or the question container flips the
 * flag and redraws the list.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrorio.R;
import com.obrorio.models.faq.CommonlistRESULT;

import java.util.ArrayList;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<CommonlistRESULT> arrayList;


    public FAQAdapter(Context context, ArrayList<CommonlistRESULT> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public FAQAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_faq, parent, false);
        return new FAQAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FAQAdapter.MyViewHolder holder, int position) {
        holder.tvQuestion.setText(arrayList.get(position).getQuestion());
        holder.tvAnswer.setText(arrayList.get(position).getAnswer());

        // Collapsed rows use GONE rather than INVISIBLE, so a hidden answer takes no space.
        if (arrayList.get(position).isFaqShowStatus()) {
            holder.tvAnswer.setVisibility(View.VISIBLE);
            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
        } else {
            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
            holder.tvAnswer.setVisibility(View.GONE);


        }

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivArrow;
        private TextView tvQuestion, tvAnswer;
        private RelativeLayout rlQuestion;


        public MyViewHolder(View itemView) {
            super(itemView);
            ivArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
            tvQuestion = (TextView) itemView.findViewById(R.id.tv_question);
            tvAnswer = (TextView) itemView.findViewById(R.id.tv_answer);
            rlQuestion = (RelativeLayout) itemView.findViewById(R.id.rl_question);
            // All three views share this holder as their listener, and onClick tells them apart by
            // view id.
            ivArrow.setOnClickListener(this);
            tvQuestion.setOnClickListener(this);
            rlQuestion.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_arrow:
                case R.id.tv_question:
                case R.id.rl_question:

                    // NO_POSITION means the row is detached or its data is pending a layout. The
                    // tap is ignored rather than indexing the list with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        break;
                    }
                    // Only the tapped bean is flipped and no other item is closed, so several
                    // answers can be open together.
                    if (arrayList.get(getAdapterPosition()).isFaqShowStatus()) {
                        arrayList.get(getAdapterPosition()).setFaqShowStatus(false);
                    } else {
                        arrayList.get(getAdapterPosition()).setFaqShowStatus(true);
                    }
                    // A full redraw makes onBindViewHolder reapply visibility and the arrow icon
                    // for the toggled row.
                    notifyDataSetChanged();
                    break;
                default:
                    break;
            }

        }
    }
}
