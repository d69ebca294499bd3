/*
 * Plays one video, given in the start intent as a local file or a streaming address, with the
 * platform's media controls. setupView picks the URI, starts playback once the player is prepared
 * and shows a toast on errors. onPause pauses a running video, and onDestroy stops playback to
 * release the player.
 */
package com.veltarix.cquanpolice.main.enforcement;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;

import java.io.File;

/**
 * 视频播放:本地路径或网络地址
 */
public class VideoPlayActivity extends BaseActivity implements View.OnClickListener {

    private VideoView videoView;

    /**
     * @param type 1 本地视频 2 本地或网络视频(按地址判断)
     * @param path 视频路径或地址
     */
    public static void start(Context context, int type, String path) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void setupView() {
        videoView = findViewById(R.id.video_view);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        String path = getIntent().getStringExtra("path");
        // When no type is given it defaults to 2, so the address decides.
        int type = getIntent().getIntExtra("type", 2);
        if (path == null || path.isEmpty()) {
            Toast.makeText(this, "视频地址为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Uri uri;
        // Only http, https and rtsp addresses are parsed as URIs, and only when type is not 1;
        // anything else, e.g. type 1 with an http path, is opened as a file path.
        if (type != 1 && (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("rtsp://"))) {
            uri = Uri.parse(path);
        } else {
            uri = Uri.fromFile(new File(path));
        }
        videoView.setMediaController(new MediaController(this));
        // Playback starts as soon as the media is prepared, with no tap needed.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(VideoPlayActivity.this, "视频播放失败", Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled, so VideoView shows no dialog of its
                // own and does not call a completion listener.
                return true;
            }
        });
        videoView.setVideoURI(uri);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base class tears down.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
