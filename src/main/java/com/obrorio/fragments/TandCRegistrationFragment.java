/*
 * Lets the user answer three yes/no questions and attach three document images, storing the
 * answers and the cropped image paths in static Constant fields. Tapping a browse view sets
 * buttonClicked to 1, 2 or 3 and checks the camera and storage permissions. It then either
 * requests the missing ones or shows a camera-or-gallery dialog. The picked image returns through
 * onActivityResult and goes to the Crop screen with a fresh output Uri. The crop result is routed
 * by buttonClicked to handleCrop, which saves and shows the path. buttonClicked is the shared
 * state tying each result to the slot that started it, so it must stay unchanged from the tap
 * until the crop result arrives.
 */
package com.obrorio.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.imagecropper.Crop;
import com.obrorio.utils.AppUtils;

public class TandCRegistrationFragment extends Fragment {

    /**
     * Slot of the current pick: 1 is the national ID or passport, 2 the logbook, 3 KIC. It stays 0
     * until a browse view is tapped, and with 0 a crop result matches no branch in
     * onActivityResult and is dropped.
     */
    int buttonClicked = 0;

    /**
     * Host activity, captured in setViewsListeners. Permission checks, the dialog builder and the
     * Crop screen all use it, so they assume onCreateView has already run.
     */
    private Activity activity;
    // For NIP image Id:
    private static final int PICK_NIP_FROM_CAMERA = 12;
    /**
     * Camera and gallery codes come in pairs: 12/13, 14/15, 16/17.
     */
    private static final int PICK_NIP_FROM_FILE = 13;
    /**
     * Output Uri given to the camera for a NIP photo. onActivityResult crops from this field, so
     * it must still hold the same Uri when the camera returns.
     */
    private Uri mImageCaptureUriNIP;
    /**
     * Destination of the NIP crop, set in beginCrop and read back when Crop.REQUEST_CROP arrives
     * while buttonClicked is 1.
     */
    private Uri outputUriNIP;

    // For VLB image Id:
    private static final int PICK_VLB_FROM_CAMERA = 14;
    private static final int PICK_VLB_FROM_FILE = 15;
    /**
     * Camera output Uri for the VLB slot, filled by clickPictureFromCamera and cropped in
     * onActivityResult.
     */
    private Uri mImageCaptureUriVLB;
    /**
     * VLB crop destination, set in beginCrop2 and passed to handleCrop when buttonClicked is 2.
     */
    private Uri outputUriVLB;

    // for KIC image Id:
    private static final int PICK_KIC_FROM_CAMERA = 16;
    private static final int PICK_KIC_FROM_FILE = 17;
    /**
     * Camera output Uri for the KIC slot, filled by clickPictureFromCamera and cropped in
     * onActivityResult.
     */
    private Uri mImageCaptureUriKIC;
    /**
     * KIC crop destination, set in beginCrop3 and passed to handleCrop when buttonClicked is 3.
     */
    private Uri outputUriKIC;




    /**
     * These view fields are filled by TandCRegistrationFragment_ViewBinding when ButterKnife.bind
     * runs, and are nulled again on unbind.
     */
    @BindView(R.id.rb_yes_has_any_insurer)
    RadioButton rbYesHasAnyInsurer;
    @BindView(R.id.rb_no_has_any_insurer)
    RadioButton rbNoHasAnyInsurer;
    @BindView(R.id.rg_other_driver)
    RadioGroup rgOtherDriver;
    @BindView(R.id.iv_pointer)
    ImageView ivPointer;
    @BindView(R.id.rb_yes_suffered)
    RadioButton rbYesSuffered;
    @BindView(R.id.rb_no_suffered)
    RadioButton rbNoSuffered;
    @BindView(R.id.rg_sufferings)
    RadioGroup rgSufferings;
    @BindView(R.id.rb_yes_offence)
    RadioButton rbYesOffence;
    @BindView(R.id.rb_no_offence)
    RadioButton rbNoOffence;
    @BindView(R.id.rg_convicted)
    RadioGroup rgConvicted;
    @BindView(R.id.et_type_of_body)
    CustomEditText etTypeOfBody;
    @BindView(R.id.tv_national_id)
    CustomTextView tvNationalId;
    @BindView(R.id.tv_browse_national_id)
    CustomTextView tvBrowseNationalId;
    @BindView(R.id.tv_passport_path)
    CustomTextView tvPassportPath;
    @BindView(R.id.tv_vertical_logbook)
    CustomTextView tvVerticalLogbook;
    @BindView(R.id.tv_browse_logbook)
    CustomTextView tvBrowseLogbook;
    @BindView(R.id.tv_logbook_path)
    CustomTextView tvLogbookPath;
    @BindView(R.id.tv_browse_krappin)
    CustomTextView tvBrowseKrappin;
    @BindView(R.id.tv_krapin)
    CustomTextView tvKrapin;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_t_and_c_registration, container, false);

        // Binding must come before setViewsListeners, which dereferences the bound radio groups
        // and would throw on null fields.
        ButterKnife.bind(this, view);
        setViewsListeners();
        return view;
    }

    /**
     * Each group writes "1" for yes and "2" for no into its Constant field. Until the user taps
     * one, the field keeps its empty start value, to which each finished proposal resets it.
     */
    private void setViewsListeners() {

        // Cached here because this runs from onCreateView, when the fragment is attached and
        // getActivity returns the host.
        activity = getActivity();
        rgOtherDriver.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button. Any other id leaves TD_YES_NO_1 as it
                // was.
                switch (i) {
                    case R.id.rb_yes_has_any_insurer:
                        Constant.TD_YES_NO_1 = "1";
                        break;
                    case R.id.rb_no_has_any_insurer:
                        Constant.TD_YES_NO_1 = "2";
                        break;
                }
            }
        });

        rgSufferings.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same scheme as above: the suffered buttons write "1" or "2" into TD_YES_NO_2.
                switch (i) {
                    case R.id.rb_yes_suffered:
                        Constant.TD_YES_NO_2 = "1";
                        break;
                    case R.id.rb_no_suffered:
                        Constant.TD_YES_NO_2 = "2";
                        break;
                }

            }
        });

        rgConvicted.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The offence buttons write "1" or "2" into TD_YES_NO_3.
                switch (i) {
                    case R.id.rb_yes_offence:
                        Constant.TD_YES_NO_3 = "1";
                        break;
                    case R.id.rb_no_offence:
                        Constant.TD_YES_NO_3 = "2";
                        break;
                }

            }
        });
    }


    /**
     * Makes a fresh output Uri for the NIP slot and starts a square crop from the host activity.
     * The crop result is expected back as Crop.REQUEST_CROP, where this Uri is handed to
     * handleCrop.
     */
    private void beginCrop(Uri source) {
        outputUriNIP = AppUtils.getPhotoUri();
        new Crop(source).output(outputUriNIP).asSquare().start(activity);
    }

    /**
     * VLB counterpart of beginCrop, writing its output Uri into outputUriVLB.
     */
    private void beginCrop2(Uri source) {
        outputUriVLB = AppUtils.getPhotoUri();
        new Crop(source).output(outputUriVLB).asSquare().start(activity);
    }

    /**
     * KIC counterpart of beginCrop, writing its output Uri into outputUriKIC.
     */
    private void beginCrop3(Uri source) {
        outputUriKIC = AppUtils.getPhotoUri();
        new Crop(source).output(outputUriKIC).asSquare().start(activity);
    }

    /**
     * Saves the cropped file path into the Constant field of the current slot and shows it in the
     * matching path view. A null Uri does nothing. Example: with buttonClicked 2 and a crop Uri
     * whose path is p, TD_VEHICLE_LOGBOOK becomes p and tvLogbookPath shows p and turns visible.
     */
    private void handleCrop(Uri uri) {
        if (uri != null) {
            try {
                if (buttonClicked == 1) {
                    // NIP path getting saved in constants:
                    Constant.TD_NATIONAL_ID_PASSPORT = uri.getPath();
                    tvPassportPath.setText(uri.getPath());
                    Log.e("NIP_PATH", "" + Constant.TD_NATIONAL_ID_PASSPORT);
                    tvPassportPath.setVisibility(View.VISIBLE);

                } else if (buttonClicked == 2) {
                    // VLB path getting saved in constants:
                    Constant.TD_VEHICLE_LOGBOOK = uri.getPath();
                    Log.e("VLB_PATH", "" + Constant.TD_VEHICLE_LOGBOOK);
                    tvLogbookPath.setText(uri.getPath());
                    tvLogbookPath.setVisibility(View.VISIBLE);

                }else if (buttonClicked == 3){
                    // for KIC:
                    Constant.TD_KRAPIN_CERTIFICATE = uri.getPath();
                    tvKrapin.setText(uri.getPath());
                    Log.e("KIC_PATH", "" + Constant.TD_KRAPIN_CERTIFICATE);
                    tvKrapin.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Creates a new output Uri for the slot named by the camera code and stores it in that slot's
     * field so onActivityResult can crop that file. A code matching no slot launches the camera
     * with no EXTRA_OUTPUT.
     */
    private void clickPictureFromCamera(int CamRequestCode) {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (CamRequestCode == PICK_NIP_FROM_CAMERA) {
            mImageCaptureUriNIP = AppUtils.getPhotoUri();
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUriNIP);
        } else if (CamRequestCode == PICK_VLB_FROM_CAMERA) {
            mImageCaptureUriVLB = AppUtils.getPhotoUri();
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUriVLB);
        } else if (CamRequestCode == PICK_KIC_FROM_CAMERA) {
            mImageCaptureUriKIC = AppUtils.getPhotoUri();
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUriKIC);
        }

        try {
            intentCamera.putExtra("return-data", true);
            // The request code comes back unchanged in onActivityResult, which picks the slot from
            // it. If no camera app exists, the exception is printed and nothing else happens.
            startActivityForResult(intentCamera, CamRequestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers camera or gallery for one slot. The two codes must be a matching pair, such as 12 and
     * 13, because onActivityResult maps each code to its slot's crop method.
     */
    private void showDialogToPickImageFromCameraOrGallery(final int CamRequestCode, final int GallRequestCode) {

        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Options are matched by their label text, so renaming an entry in options means
                // changing the matching comparison here as well.
                if (options[item].equals("Take Photo")) {
                    clickPictureFromCamera(CamRequestCode);
                    dialog.dismiss();
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent intent =
                            new Intent(Intent.ACTION_PICK,
                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    // A gallery pick returns the chosen image as data.getData() under
                    // GallRequestCode, and onActivityResult crops that Uri.
                    startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.image_action)), GallRequestCode);
                    dialog.dismiss();
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }


    /**
     * Codes 64, 65 and 69 are the NIP, VLB and KIC requests made in onClick, and on a grant they
     * open the picker dialog. Codes 66, 67 and 68 skip the dialog and open the gallery for their
     * slot. Example: onClick asks CAMERA alone with 64 and the user grants it, so grantResults is
     * {GRANTED}. Storage is already held, so the NIP dialog opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // For NIP permissions:
            case 64: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // A single entry means only one permission was asked, so both are checked
                    // again before the dialog may open.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED) {
                        showDialogToPickImageFromCameraOrGallery(PICK_NIP_FROM_CAMERA, PICK_NIP_FROM_FILE);
                    }
                } else if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showDialogToPickImageFromCameraOrGallery(PICK_NIP_FROM_CAMERA, PICK_NIP_FROM_FILE);
                }
                break;
            }
            // ==================================================================================
            // For VLB Permissions:
            case 65: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED) {
                        showDialogToPickImageFromCameraOrGallery(PICK_VLB_FROM_CAMERA, PICK_VLB_FROM_FILE);
                    }
                } else if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showDialogToPickImageFromCameraOrGallery(PICK_VLB_FROM_CAMERA, PICK_VLB_FROM_FILE);
                }
                break;
            }

            // ==================================================================================
            // For NIP Permissions Gallery:
            case 66: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The NIP gallery result arrives under PICK_NIP_FROM_FILE and goes through
                    // beginCrop like a dialog pick.
                    Intent intent =
                            new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    startActivityForResult(Intent.createChooser(intent,
                            getResources().getString(R.string.image_action)), PICK_NIP_FROM_FILE);
                }
                break;
            }

            // ==================================================================================
            // For VLB Permissions Gallery:
            case 67: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Intent intent =
                            new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    startActivityForResult(Intent.createChooser(intent,
                            getResources().getString(R.string.image_action)), PICK_VLB_FROM_FILE);
                }
                break;
            }
            // For KIC Permissions Gallery:
            case 68: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Intent intent =
                            new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    startActivityForResult(Intent.createChooser(intent,
                            getResources().getString(R.string.image_action)), PICK_KIC_FROM_FILE);
                }
                break;
            }
            // ==================================================================================
            // For KIC Permissions Camera:
            case 69: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Same single-entry recheck as the NIP case, here for the KIC slot.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED) {
                        showDialogToPickImageFromCameraOrGallery(PICK_KIC_FROM_CAMERA, PICK_KIC_FROM_FILE);
                    }
                } else if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showDialogToPickImageFromCameraOrGallery(PICK_KIC_FROM_CAMERA, PICK_KIC_FROM_FILE);
                }
                break;
            }

            default:
                break;
        }
    }


    /**
     * Camera results crop the Uri stored before the camera launched, and gallery results crop
     * data.getData(). Picks with any result other than RESULT_OK are ignored. The crop result is
     * routed by buttonClicked to the output Uri of that slot.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For NIP:

            case PICK_NIP_FROM_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera wrote into mImageCaptureUriNIP, so the returned intent is not
                    // read here.
                    beginCrop(mImageCaptureUriNIP);
                }
                break;

            case PICK_NIP_FROM_FILE:
                if (resultCode == Activity.RESULT_OK) {
                    // Gallery picks carry the chosen image in the returned intent's data.
                    beginCrop(data.getData());
                }
                break;

            // For VLB:
            case PICK_VLB_FROM_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    beginCrop2(mImageCaptureUriVLB);
                }
                break;
            case PICK_VLB_FROM_FILE:
                if (resultCode == Activity.RESULT_OK) {
                    beginCrop2(data.getData());
                }
                break;

            case PICK_KIC_FROM_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    beginCrop3(mImageCaptureUriKIC);
                }
                break;
            case PICK_KIC_FROM_FILE:
                if (resultCode == Activity.RESULT_OK) {
                    beginCrop3(data.getData());
                }
                break;

            // Crop result:
            case Crop.REQUEST_CROP:
                // Any result except RESULT_CANCELED counts as a finished crop.
                if (resultCode != Activity.RESULT_CANCELED)
                    if (buttonClicked == 1) {
                        handleCrop(outputUriNIP);
                    } else if (buttonClicked == 2) {
                        handleCrop(outputUriVLB);
                    } else if (buttonClicked == 3) {
                        handleCrop(outputUriKIC);
                    }

                break;
        }
    }

    /**
     * Sets buttonClicked first so that every later result lands in the tapped slot. It then asks
     * for whichever of CAMERA and WRITE_EXTERNAL_STORAGE is missing under the slot's code, or
     * shows the picker when both are held. Example: for the logbook with CAMERA held and storage
     * missing, storage alone is asked with 65.
     */
    @OnClick({R.id.tv_browse_national_id, R.id.tv_browse_logbook, R.id.tv_browse_krappin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_browse_national_id:
                // for national id or passport
                buttonClicked = 1;

                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // Both permissions are missing, so they are asked together and the result
                        // array will have two entries.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 64);
                    } else {
                        // Only CAMERA is missing. The single-entry branch in
                        // onRequestPermissionsResult rechecks storage before opening the dialog.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA}, 64);
                    }
                } else {

                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 64);
                    } else {
                        // Both permissions are already held, so no request round trip is needed.
                        showDialogToPickImageFromCameraOrGallery(PICK_NIP_FROM_CAMERA, PICK_NIP_FROM_FILE);
                    }
                }

                break;

            // Same flow as the ID case, with slot 2 and request code 65.
            case R.id.tv_browse_logbook:
                // for vehicle logbook:

                buttonClicked = 2;

                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 65);
                    } else {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA}, 65);
                    }
                } else {

                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 65);
                    } else {
                        showDialogToPickImageFromCameraOrGallery(PICK_VLB_FROM_CAMERA, PICK_VLB_FROM_FILE);
                    }
                }
                break;

            // Same flow with slot 3, but its request code is 69, and onRequestPermissionsResult
            // handles that code for KIC.
            case R.id.tv_browse_krappin:
                // for KIC:

                buttonClicked = 3;

                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 69);
                    } else {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA}, 69);
                    }
                } else {

                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 69);
                    } else {
                        showDialogToPickImageFromCameraOrGallery(PICK_KIC_FROM_CAMERA, PICK_KIC_FROM_FILE);
                    }
                }
                break;

        }
    }
}
