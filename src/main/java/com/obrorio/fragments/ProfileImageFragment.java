/*
 * Runs the profile-photo step as a two-stage result flow. A tap on the picture opens a gallery
 * chooser. The chosen image is handed to Crop with a fresh output Uri kept in outputUri. When the
 * crop result arrives, the photo path goes to the host and is shown in the circular view. Next
 * asks the host to open the following step.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.activities.ProfileSetupActivity;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.imagecropper.Crop;
import com.obrorio.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * First profile setup step: the user picks a photo from the gallery, crops it square, and goes on
 * to ProfileInfoFragment. The host must be a ProfileSetupActivity, which keeps the photo and
 * forwards the crop result (request code 6709, started with the activity) back here.
 */
public class ProfileImageFragment extends Fragment {
    /**
     * Request code for the gallery pick. It differs from Crop.REQUEST_CROP, so onActivityResult
     * can tell the two results apart.
     */
    private static final int PICK_FROM_FILE = 3;
    @BindView(R.id.rl_profile_pic)
    RelativeLayout rlProfilePic;
    @BindView(R.id.iv_profile_pic)
    CircleImageView ivProfilePic;
    @BindView(R.id.tv_next)
    CustomTextView tvNext;
    private Activity activity;
    /**
     * Set when a crop starts and read when its result arrives. While it is still null, a crop
     * result is ignored.
     */
    private Uri outputUri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_profile_image, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.rl_profile_pic, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_profile_pic:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Started from the fragment, so the pick result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(Intent.createChooser(intent, getString(R.string.image_action)), PICK_FROM_FILE);
                break;
            case R.id.tv_next:
                ((ProfileSetupActivity) activity).openProfileInfo();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FROM_FILE && resultCode == Activity.RESULT_OK && data != null) {
            outputUri = AppUtils.getPhotoUri();
            // The crop is started on the activity, not the fragment, so its result reaches the
            // activity first.
            new Crop(data.getData()).output(outputUri).asSquare().start(activity);
        } else if (requestCode == Crop.REQUEST_CROP && resultCode != Activity.RESULT_CANCELED && outputUri != null) {
            ((ProfileSetupActivity) activity).setProfileImage(outputUri.getPath());
            // 200 is passed to the helper together with the path and the target view.
            AppUtils.setImageWithExactOrientation(outputUri.getPath(), ivProfilePic, 200);
        }
    }
}
