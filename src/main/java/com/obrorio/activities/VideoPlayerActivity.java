/*
 * Plays one video whose path comes from the videoUrl intent extra, in a VideoView driven by a
 * MediaController, with a progress dialog shown until the player is prepared. onCreate does all
 * the wiring: after binding the layout it sets the controller and path, then registers prepared,
 * error and completion listeners on the VideoView. onPrepared starts playback and takes over the
 * controller's own seek bar, looked up by its framework id, and later listeners rely on that bar
 * having been found. A playback error shows a toast and closes the screen, completion reveals a
 * replay button, and the back controls call finish.
 */
package com.obrorio.activities;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.utils.Toaster;

public class VideoPlayerActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; the required lookups throw if activity_video_player
     * lacks any of these ids.
     */
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_three)
    CustomTextView tvThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_replay)
    ImageView ivReplay;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.tv_current_duration)
    TextView tvCurrentDuration;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.mediacontroller_progress)
    SeekBar mediacontrollerProgress;

    /**
     * Overwritten in onCreate by the videoUrl extra, which is null when the intent carries no such
     * extra.
     */
    private String VideoURL = "";
    private ProgressDialog pDialog;
    private MediaController mediacontroller;
    /**
     * The MediaController's internal seek bar, assigned only in onPrepared; it stays null until
     * then, so the completion listener depends on preparation having run first.
     */
    private SeekBar seekbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        // Read after bind so that the header and menu views already exist when the rest of
        // onCreate uses them.
        VideoURL = getIntent().getStringExtra("videoUrl");

        tvHeader.setText("Video Player");
        // Shown before loading starts and dismissed in onPrepared, onError or onDestroy, whichever
        // comes first.
        pDialog = new ProgressDialog(this);
        pDialog.setTitle("Video Streaming");
        pDialog.setMessage("Loading...");
        pDialog.setIndeterminate(false);
        pDialog.show();

        // Failures while attaching the controller or setting the path are only printed; the dialog
        // then stays up until prepared or error fires.
        try {
            // Create the MediaController
            mediacontroller = new MediaController(
                    this, false);
            mediacontroller.setAnchorView(videoView);
            Uri.parse(VideoURL);
            // Set the MediaController for the VideoView
            videoView.setMediaController(mediacontroller);
            // Set the Video for the VideoView
            videoView.setVideoPath(VideoURL);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Request focus on the VideoView
        videoView.requestFocus();

        // When the Video is ready for Playing
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {

                // Preparation finished: the dialog goes away and playback starts immediately.
                pDialog.dismiss();
                videoView.start();
                // The controller's progress bar has the id mediacontroller_progress in the android
                // package; getIdentifier resolves it at run time because that id is not public.
                int progressBarId = getResources().getIdentifier(
                        "mediacontroller_progress", "id", "android");
                seekbar = (SeekBar) mediacontroller
                        .findViewById(progressBarId);

                // Setting a listener replaces the one the controller had installed, so dragging no
                // longer seeks live and the seek happens once, on release.
                seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean isTouch) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // 36 * 100000 = 3,600,000 ms, about an hour, which keeps the controller on
                        // screen for as long as the finger drags.
                        mediacontroller.show(36 * 100000);
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Maps the bar position to a time: with a duration of 120000 ms, progress
                        // 250 and max 1000, it seeks to 30000 ms; the long cast keeps duration
                        // times progress from overflowing int on long videos.
                        videoView.seekTo((int) ((long) videoView.getDuration() * seekBar.getProgress() / seekBar.getMax()));
                        // After release the controller stays for 3 * 1000 = 3000 ms, then hides.
                        mediacontroller.show(3 * 1000);
                    }
                });

            }
        });

        // When an error occurs during playback
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what,
                                   int extra) {
                // Toast, dismissal and stopping are each best effort; an exception from any of
                // them is swallowed so finish below still runs.
                try {
                    Toaster.makeToast(VideoPlayerActivity.this, getString(R.string.try_again));
                    pDialog.dismiss();
                    videoView.stopPlayback();
                } catch (Exception ex) {

                }

                // Any playback error closes the activity. Returning true reports the error as
                // handled.
                VideoPlayerActivity.this.finish();
                return true;
            }
        });

        // When the Video is completed playing
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Playback ended: the replay button appears and the bar is pinned at 1000.
                ivReplay.setVisibility(View.VISIBLE);
                seekbar.setProgress(1000);
            }
        });

        ivReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hides the button again; start on a completed player plays the video from the
                // beginning.
                ivReplay.setVisibility(View.GONE);
                videoView.start();

            }
        });

    }

    @Override
    protected void onDestroy() {
        // The dialog may still be showing if the screen closes before preparation, so it is
        // dismissed before the window goes away.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Butter Knife routes clicks on all listed ids to onClick, but only the two menu ids match a
     * case below; the others reach the switch and do nothing.
     */
    @OnClick({R.id.iv_menu, R.id.rl_menu, 2131624603, 2131624604, 2131624172,
            2131624606, 2131624607, 2131624608, 2131624609})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_menu:
            case R.id.iv_menu:
                // The back arrow or its container closes the player, and onDestroy then dismisses
                // the dialog.
                finish();
                break;
        }
    }
}
