/*
 * Hosts two tabs, used cars and new cars, each shown as a child fragment in one frame container.
 * The view always opens on the used tab through switchFragment(0). A tap on either tab row updates
 * the check drawables and selection markers, then replaces the child fragment. Each switch builds
 * a fresh child instance, so a tab's earlier child state is not carried over.
 */
package com.obrorio.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;

public class CarsFragment extends Fragment {

    private Fragment fragment;
    @BindView(R.id.rl_used)
    RelativeLayout rlUsed;
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    @BindView(R.id.fl_fragment_container_cars)
    FrameLayout flFragmentContainerCars;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.iv_selected_used)
    ImageView ivSelectedUsed;
    @BindView(R.id.iv_selected_new)
    ImageView ivSelectedNew;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cars, container, false);
        ButterKnife.bind(this, view);
        initValues();
        // Runs on every view creation, so a recreated view also starts on the used list and
        // replaces any child restored by the child FragmentManager.
        switchFragment(0);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initValues() {
    }


    /**
     * Both tab rows share this handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.rl_used, R.id.rl_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_used:
                // Only the left drawable is set; a 0 for the other sides means no drawable there.
                tvUsed.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_checked_active, 0, 0, 0);
                tvNew.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_checked_deactive, 0, 0, 0);
                ivSelectedUsed.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the marker's space, so the tab layout does not
                // shift when selection moves.
                ivSelectedNew.setVisibility(View.INVISIBLE);
                switchFragment(0);
                break;
            case R.id.rl_new:
                tvUsed.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_checked_deactive, 0, 0, 0);
                tvNew.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_checked_active, 0, 0, 0);
                ivSelectedUsed.setVisibility(View.INVISIBLE);
                ivSelectedNew.setVisibility(View.VISIBLE);
                switchFragment(1);
                break;
        }
    }

    /**
     * Position 0 is used cars and 1 is new cars; any other value does nothing.
     */
    private void switchFragment(int pos) {
        switch (pos) {
            case 0:
                // replace removes whatever child is in the container first; commit is
                // asynchronous, so the swap happens on a later main-thread pass.
                getChildFragmentManager().beginTransaction().replace(R.id.fl_fragment_container_cars, new UsedCarsFragment()).commit();
                break;
            case 1:
                getChildFragmentManager().beginTransaction().replace(R.id.fl_fragment_container_cars, new NewCarsFragment()).commit();
                break;
        }
    }
}
