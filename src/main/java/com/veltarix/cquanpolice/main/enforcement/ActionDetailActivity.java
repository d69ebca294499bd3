/*
 * Loads one enforcement action by id over the socket service, shows it as an editable form with
 * two photo slots and one video preview, and saves the edited record back. On open, setupView
 * sends a detail query, and the reply (event code 24/27/28 in onSeverEvent) fills the form through
 * setActionDetail. Submitting runs a chain of calls in a fixed order. getUrlofImage and
 * getUrlofvideo ask the server for names for newly picked local files, and submitAction sends the
 * record with every media name. After the save reply, luBanCompressPicture and uploadImg compress
 * and post the new photos over HTTP, and the new video goes to a background upload service.
 * mActionBeanPhotoList, mImgList, mVideoList, mSelectedVideo and mReqVideoList carry state between
 * these steps and decide which branch each step takes.
 */
package com.veltarix.cquanpolice.main.enforcement;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.main.showpic.ShowBigPhotoActivity;
import com.veltarix.cquanpolice.serviceupload.CompressUploadManager;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.AnimateUtil;
import com.veltarix.cquanpolice.utils.ErrorCodeCheckUtils;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.cquanpolice.utils.fileutil.GetPathFromUri;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.cquanpolice.utils.matisse.GifSizeFilter;
import com.veltarix.cquanpolice.utils.matisse.Glide4Engine;
import com.veltarix.xiquan.common.bean.LawEnforcementInfo;
import com.veltarix.xiquan.common.bean.LawEnforcementMedia;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.massage.msg.device.P151211;
import com.veltarix.xiquan.common.massage.msg.device.P151212;
import com.veltarix.xiquan.common.massage.msg.p152.P152621;
import com.veltarix.xiquan.common.massage.msg.p152.P152622;
import com.veltarix.xiquan.common.massage.msg.p152.P152631;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 行动详情
 */

public class ActionDetailActivity extends BaseActivity implements ActionPhotoAdapter.OnItemClick, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_action_title)
    TextView tvActionTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.add_action_toolbar)
    Toolbar addActionToolbar;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.et_action_name)
    EditText etActionName;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.ll_begintime)
    LinearLayout llBegintime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_endtime)
    LinearLayout llEndtime;
    @BindView(R.id.et_action_people)
    EditText etActionPeople;
    @BindView(R.id.add_photo_recycleview)
    RecyclerView addPhotoRecycleview;
    @BindView(R.id.et_action_desc)
    EditText etActionDesc;
    @BindView(R.id.add_video)
    ImageView addVideo;
    @BindView(R.id.ic_play)
    ImageView icPlay;
    @BindView(R.id.iv_video_loading)
    ImageView ivVideoLoading;
    @BindView(R.id.tv_add_video)
    TextView tvAddVideo;
    @BindView(R.id.tv_add_video_again)
    TextView tvAddVideoAgain;
    /**
     * Request codes handed to Matisse's forResult and matched again in onActivityResult to tell a
     * video pick from a photo pick.
     */
    private int REQUEST_CODE_CHOOSE_VIDEO = 1001;
    private int REQUEST_CODE_CHOOSE_PTHOTO = 1002;
    private ActionPhotoAdapter mAddPhotoAdapter;
    /**
     * Taken from the fetched record in setActionDetail and sent back unchanged in submitAction.
     */
    private int siteId;
    /**
     * Uris of a newly picked local video. A non-empty list means the submit chain must fetch a
     * video name and start a background upload.
     */
    private List<Uri> mSelectedVideo = new ArrayList<>();
    private List<String> mSelectedPhoto = new ArrayList<>();
    /**
     * Slots backing the photo grid. photoType 1 is a local file path, or an empty placeholder when
     * the url is "". photoType 2 is an address already stored on the server. The code keeps two
     * entries in most flows.
     */
    private List<ActionDetailPhotoBean> mActionBeanPhotoList = new ArrayList<>();
    /**
     * Number of photos the picker may select. It is recomputed before each pick: 2 while the first
     * slot is empty, 1 once it is filled.
     */
    private int maxNum = 2;
    /**
     * Tells requireSomePermission which picker to open after permissions are held: 1 opens the
     * video picker, 2 opens the photo picker.
     */
    private int currentPhotoType;
    /**
     * Names the server returned for new local photos (event 24, imgType 2). submitAction appends
     * ".jpg" to each, and uploadImg sends each as the upload's fileName.
     */
    private List<String> mImgList = new ArrayList<>();
    /**
     * Names the server returned for a new local video (event 24, imgType 3). submitAction appends
     * ".mp4", and the first name is handed to the upload service.
     */
    private List<String> mVideoList = new ArrayList<>();

    private LoadingUtil mLoadingUtil;
    /**
     * Id of the record being shown, read from the "lowId" extra. It is used both to fetch the
     * record and as the id of the saved record.
     */
    private int mLowId;

    /**
     * Image addresses from the fetched record (media type 1). They are copied into photo slots as
     * type 2 entries.
     */
    private List<String> mReqImgList = new ArrayList<>();
    /**
     * Video addresses from the fetched record (media type 2). submitAction resends them as they
     * are, unless "add again" clears them.
     */
    private List<String> mReqVideoList = new ArrayList<>();
    /**
     * Full URL of the first server video, built from LAW_ENFORCEMENT_MEDIA_DOMAIN. It is used both
     * for the thumbnail and for playback.
     */
    private String mVideoUrl;

    private int currentVideoType = 1;//1 添加视频 2 网络视频
    /**
     * Once set, it stops a thumbnail that setVideoImage loads late from overwriting a preview the
     * user has already cleared.
     */
    private boolean isAddVideoAgain = false;

    /**
     * Pass the record id here. setupView reads it back from the same "lowId" extra.
     */
    public static void start(Context context, int lowId) {
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("lowId", lowId);
        context.startActivity(intent);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_action_detail;
    }

    @Override
    protected void setupView() {
        addActionToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        // The grid and its placeholder slots must exist before the fetch, because setActionDetail
        // replaces the slots when the reply arrives.
        initRecycleview();
        // A missing extra falls back to id 0.
        mLowId = getIntent().getIntExtra("lowId", 0);
        // The spinning loader on the video area runs until setActionDetail finds no video or
        // setVideoImage delivers a thumbnail.
        AnimateUtil.roate(ivVideoLoading);
        mLoadingUtil = LoadingUtil.getInstance();
        getActionDetail(mLowId);
    }

    /**
     * Sets up a two-column grid seeded with two empty local placeholders. Tapping an empty slot
     * opens the photo picker through setOnItemClick.
     */
    private void initRecycleview() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addPhotoRecycleview.setLayoutManager(gridLayoutManager);
        mAddPhotoAdapter = new ActionPhotoAdapter(this);
        addPhotoRecycleview.setAdapter(mAddPhotoAdapter);
        mAddPhotoAdapter.setOnItemClickListener(this);
        ActionDetailPhotoBean bean = new ActionDetailPhotoBean();
        bean.setPhotoType(1);
        bean.setUrl("");
        mActionBeanPhotoList.add(bean);
        ActionDetailPhotoBean bean2 = new ActionDetailPhotoBean();
        bean2.setPhotoType(1);
        bean2.setUrl("");
        mActionBeanPhotoList.add(bean2);
        mAddPhotoAdapter.setData(mActionBeanPhotoList);
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setOnItemClick(View view, int position, ActionDetailPhotoBean bean) {
        // Set before anything else so that requireSomePermission opens the photo picker rather
        // than the video picker.
        currentPhotoType = 2;
        if (!TextUtils.isEmpty(bean.getUrl())) {
            Intent intent = new Intent(this, ShowBigPhotoActivity.class);
            // Local photos pass their file path with photoType 1 and use a shared-element
            // transition, which needs API 21. That is why the method carries @RequiresApi.
            if (bean.getPhotoType() == 1) {
                intent.putExtra("photoUrl", bean.getUrl());
                intent.putExtra("photoType", 1);
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, "sharedView").toBundle());
            } else if (bean.getPhotoType() == 2) {
                intent.putExtra("photoUrl", "http://".concat(SpManager.getString(YZPConstant.IMAGE_DOMAIN)).concat("/") + bean.getUrl());
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, "sharedView").toBundle());
            }
        } else {
            //重置剩余选择数
            if (TextUtils.isEmpty(mActionBeanPhotoList.get(0).getUrl())) {
                // Example: slots [empty, empty] allow picking 2. Slots [local, empty] allow 1, and
                // onActivityResult then puts the new photo into the second slot.
                maxNum = 2;
            } else {
                maxNum = 1;
            }
            requireSomePermission();
        }
    }

    @Override
    public void setOnDeleteClick(int position, ActionDetailPhotoBean bean) {
        // Removes the tapped slot and appends an empty placeholder, so the grid keeps its size and
        // the remaining photo moves up. Example: [A, B] with position 0 deleted becomes [B,
        // empty]. A deleted server photo is no longer submitted, because submitAction reads server
        // images only from these slots.
        if (mActionBeanPhotoList != null) {
            mActionBeanPhotoList.remove(position);
            ActionDetailPhotoBean photoBean = new ActionDetailPhotoBean();
            photoBean.setPhotoType(1);
            photoBean.setUrl("");
            mActionBeanPhotoList.add(photoBean);
            mAddPhotoAdapter.setData(mActionBeanPhotoList);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.ll_begintime, R.id.ll_endtime, R.id.ic_play, R.id.add_video, R.id.tv_add_video_again, R.id.tv_add_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_submit:
                // Validation comes first. The slot list is normally non-empty, so getUrlofImage is
                // the usual entry into the submit chain, and it falls through to video naming or a
                // direct save when there are no new local photos.
                if (checkInputContent()) {
                    if (mActionBeanPhotoList != null && mActionBeanPhotoList.size() != 0) {
                        getUrlofImage();
                    } else if (mSelectedVideo != null && mSelectedVideo.size() != 0) {
                        getUrlofvideo();
                    } else {
                        submitAction();
                    }
                }
                break;
            case R.id.ll_begintime:
                alertTimePickerDialog(tvBeginTime, 1);
                break;
            case R.id.ll_endtime:
                alertTimePickerDialog(tvEndTime, 2);
                break;
            case R.id.ic_play:
                // currentVideoType picks the source. Type 1 plays the newly picked local file.
                // Type 2 plays the server video loaded by setActionDetail.
                if (currentVideoType == 1) {//添加视频
                    if (mSelectedVideo == null || mSelectedVideo.size() == 0) {
                        Toast.makeText(ActionDetailActivity.this, "请先选择视频", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The local Uri is resolved to a file path before it is handed to the player.
                    VideoPlayActivity.start(this, 2, GetPathFromUri.getInstance().getPath(this, mSelectedVideo.get(0)));
                } else if (currentVideoType == 2) {//网络视频
                    if (mReqVideoList == null || mReqVideoList.size() == 0) {
                        Toast.makeText(this, "暂无视频", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // This checks the first stored address, but playback uses mVideoUrl, which
                    // setActionDetail built from that same address.
                    if (TextUtils.isEmpty(mReqVideoList.get(0))) {
                        Toast.makeText(this, "图片地址错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    VideoPlayActivity.start(this, 2, mVideoUrl);
                }
                break;
            case R.id.tv_add_video:
                // Adding is refused while CompressUploadManager reports an unfinished video upload
                // in the background.
                if (CompressUploadManager.checkHaveUnUpSuccessVideoTask()) {
                    Toast.makeText(ActionDetailActivity.this, "当前后台有视频未上传完成,暂时不能添加视频", Toast.LENGTH_LONG).show();
                    return;
                }
                // The picker opens only when no local video is selected yet. Replacing a video
                // goes through tv_add_video_again first.
                if (mSelectedVideo == null || mSelectedVideo.size() == 0) {
                    currentPhotoType = 1;
                    requireSomePermission();
                }
                break;
            case R.id.tv_add_video_again:
                // The flag is set before the background-upload check, so it stays set even when
                // the method returns early.
                isAddVideoAgain = true;
                if (CompressUploadManager.checkHaveUnUpSuccessVideoTask()) {
                    Toast.makeText(ActionDetailActivity.this, "当前后台有视频未上传完成,暂时不能添加视频", Toast.LENGTH_LONG).show();
                    return;
                }
                // Clearing both the server list and the local list means submitAction sends no
                // video at all until a new one is picked.
                if (mReqVideoList != null && mReqVideoList.size() != 0) {
                    mReqVideoList.clear();
                }
                mSelectedVideo.clear();
                //本地添加视频清空操作
                tvAddVideo.setVisibility(View.VISIBLE);
                AnimateUtil.stopAnimation(ivVideoLoading);
                ivVideoLoading.setVisibility(View.GONE);
                icPlay.setVisibility(View.GONE);
                addVideo.setImageBitmap(null);
                break;
            default:
                break;
        }
    }


    /**
     * Checks the fields in screen order and shows a toast for the first one that fails. Time order
     * is checked only after both times are present.
     */
    private boolean checkInputContent() {
        boolean isCanSubmit = false;
        String name = etActionName.getText().toString().trim();
        String begintTime = tvBeginTime.getText().toString().trim();
        String endTime = tvEndTime.getText().toString().trim();
        String people = etActionPeople.getText().toString().trim();
        String desc = etActionDesc.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入行动名称", Toast.LENGTH_SHORT).show();
            return isCanSubmit;
        }
        if (TextUtils.isEmpty(begintTime)) {
            Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
            return isCanSubmit;
        }
        if (TextUtils.isEmpty(endTime)) {
            Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
            return isCanSubmit;
        }
        // The pattern matches what alertTimePickerDialog writes into these fields. Equal begin and
        // end times give a difference of 0 and pass; only an end earlier than the begin is
        // rejected.
        Date beginDate = TimeUtil.parseTime(tvBeginTime.getText().toString(), "yyyy-MM-dd HH:mm");
        Date endData = TimeUtil.parseTime(tvEndTime.getText().toString(), "yyyy-MM-dd HH:mm");
        long TimeDifference = endData.getTime() - beginDate.getTime();
        if (TimeDifference < 0) {
            Toast.makeText(this, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
            return isCanSubmit;
        }
        if (TextUtils.isEmpty(people)) {
            Toast.makeText(this, "请输入行动人员名称", Toast.LENGTH_SHORT).show();
            return isCanSubmit;
        }
        if (TextUtils.isEmpty(desc)) {
            Toast.makeText(this, "请输入行动记录", Toast.LENGTH_SHORT).show();
            return isCanSubmit;
        }
        isCanSubmit = true;
        return isCanSubmit;
    }

    /**
     * Opens a date-and-minute picker that starts at the field's current value, or at now when the
     * field is empty. type 1 titles it as the begin time; any other value titles it as the end
     * time.
     */
    private void alertTimePickerDialog(final TextView textView, int type) {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(5);
        if (textView.getText().toString().isEmpty() || textView.getText().toString().isEmpty()) {
            dialog.setStartDate(new Date(System.currentTimeMillis()));
        } else {
            Date date = TimeUtil.parseTime(textView.getText().toString(), "yyyy-MM-dd HH:mm");
            dialog.setStartDate(date);
        }
        if (type == 1) {
            dialog.setTitle("开始时间");
        } else {
            dialog.setTitle("结束时间");
        }
        dialog.setType(DateType.TYPE_YMDHM);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The same "yyyy-MM-dd HH:mm" pattern is parsed back by checkInputContent and
                // submitAction, so these formats must change together.
                String time = TimeUtil.format("yyyy-MM-dd HH:mm", date);
                textView.setText(time);
            }
        });
        dialog.show();
    }


    /**
     * Opens Matisse for videos only, with camera capture through the app's file provider and a
     * limit of one item. The result comes back to onActivityResult under
     * REQUEST_CODE_CHOOSE_VIDEO. Both listeners only log.
     */
    private void chooseVideo() {
        Matisse.from(this)
                .choose(MimeType.ofVideo(), false)
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .captureStrategy(new CaptureStrategy(true, "com.veltarix.cquanpolice.fileprovider", "test"))
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                .showSingleMediaType(true)
                .forResult(REQUEST_CODE_CHOOSE_VIDEO);
    }

    /**
     * Same picker setup as chooseVideo but for images, limited to maxNum items and returned under
     * REQUEST_CODE_CHOOSE_PTHOTO.
     */
    private void choosePhoto() {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .captureStrategy(new CaptureStrategy(true, "com.veltarix.cquanpolice.fileprovider", "test"))
                .maxSelectable(maxNum)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                .showSingleMediaType(true)
                .forResult(REQUEST_CODE_CHOOSE_PTHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks (result not OK) leave all state unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && resultCode == RESULT_OK) {
            if (data != null) {
                // maxSelectable(1) in chooseVideo means only index 0 is read. Setting
                // currentVideoType to 1 makes the play button use this local file.
                mSelectedVideo = Matisse.obtainResult(data);
                Uri uri = mSelectedVideo.get(0);
                String videoPath = GetPathFromUri.getInstance().getPath(this, uri);
                Glide.with(this).load(Uri.fromFile(new File(videoPath))).into(addVideo);
                tvAddVideo.setVisibility(View.GONE);
                currentVideoType = 1;
                icPlay.setVisibility(View.VISIBLE);
                tvAddVideoAgain.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PTHOTO && resultCode == RESULT_OK) {//选图片
            if (data != null) {
                List<Uri> uriList = Matisse.obtainResult(data);
                // Two picks replace both slots with new local paths, including any server photos
                // that were in them.
                if (uriList != null && uriList.size() == 2) {
                    mActionBeanPhotoList.clear();
                    for (int i = 0; i < uriList.size(); i++) {
                        ActionDetailPhotoBean bean = new ActionDetailPhotoBean();
                        bean.setPhotoType(1);
                        bean.setUrl(GetPathFromUri.getInstance().getPath(this, uriList.get(i)));
                        mActionBeanPhotoList.add(bean);
                    }
                } else if (uriList != null && uriList.size() == 1) {
                    // One pick with maxNum 2 gives [new, empty].
                    if (maxNum == 2) {
                        mActionBeanPhotoList.clear();
                        ActionDetailPhotoBean bean1 = new ActionDetailPhotoBean();
                        bean1.setPhotoType(1);
                        bean1.setUrl(GetPathFromUri.getInstance().getPath(this, uriList.get(0)));
                        mActionBeanPhotoList.add(bean1);
                        ActionDetailPhotoBean bean2 = new ActionDetailPhotoBean();
                        bean2.setPhotoType(1);
                        bean2.setUrl("");
                        mActionBeanPhotoList.add(bean2);
                    } else if (maxNum == 1) {
                        mActionBeanPhotoList.remove(1);
                        ActionDetailPhotoBean bean1 = new ActionDetailPhotoBean();
                        bean1.setPhotoType(1);
                        bean1.setUrl(GetPathFromUri.getInstance().getPath(this, uriList.get(0)));
                        mActionBeanPhotoList.add(bean1);
                    }
                }
                mAddPhotoAdapter.setData(mActionBeanPhotoList);
            }
        }
    }


    /**
     * Fills the form from the fetched record. Null begin or end dates show as empty text. Media
     * are split by type: 1 is image, 2 is video.
     */
    private void setActionDetail(LawEnforcementInfo lawInfo) {
        siteId = lawInfo.getSite_id();
        tvSiteName.setText(lawInfo.getSite_short_name());
        etActionName.setText(lawInfo.getEnforcement_name());
        String startJst = (lawInfo.getEnforcement_begin() == null) ? "" : TimeUtil.format("yyyy-MM-dd HH:mm", lawInfo.getEnforcement_begin());
        tvBeginTime.setText(startJst);
        String endJst = (lawInfo.getEnforcement_end() == null) ? "" : TimeUtil.format("yyyy-MM-dd HH:mm", lawInfo.getEnforcement_end());
        tvEndTime.setText(endJst);
        etActionPeople.setText(lawInfo.getEnforcement_participant());
        etActionDesc.setText(lawInfo.getEnforcement_desc());
        List<LawEnforcementMedia> mediaList = lawInfo.getMediaList();
        for (LawEnforcementMedia media : mediaList) {
            if (media.getEnforcement_media_type() == 1) {
                mReqImgList.add(media.getEnforcement_media_address());
            } else if (media.getEnforcement_media_type() == 2) {
                mReqVideoList.add(media.getEnforcement_media_address());
            }
        }
        final String baseUrl = "http://".concat(SpManager.getString(YZPConstant.IMAGE_DOMAIN)).concat("/");

        // Server images replace the placeholder slots as type 2 entries. A single image is padded
        // with one empty local slot so the user can still add a second.
        if (mReqImgList != null && mReqImgList.size() != 0) {
            mActionBeanPhotoList.clear();
            for (String imgUrl : mReqImgList) {
                ActionDetailPhotoBean photoBean = new ActionDetailPhotoBean();
                photoBean.setPhotoType(2);
                photoBean.setUrl(imgUrl);
                mActionBeanPhotoList.add(photoBean);
            }

            if (mActionBeanPhotoList.size() == 1) {
                ActionDetailPhotoBean photoBean = new ActionDetailPhotoBean();
                photoBean.setUrl("");
                photoBean.setPhotoType(1);
                mActionBeanPhotoList.add(photoBean);
            }
            mAddPhotoAdapter.setData(mActionBeanPhotoList);
        }

        // Only the first server video is previewed and played. Videos use the media domain, while
        // photos use IMAGE_DOMAIN.
        if (mReqVideoList != null && mReqVideoList.size() != 0) {
            //取第一个缩略图显示
            String videoUrl = mReqVideoList.get(0);
            mVideoUrl = "http://".concat(SpManager.getString(YZPConstant.LAW_ENFORCEMENT_MEDIA_DOMAIN) + "/" + videoUrl);
            currentVideoType = 2;
            setVideoImage(mVideoUrl);
        } else {//暂无视频
            currentVideoType = 1;
            AnimateUtil.stopAnimation(ivVideoLoading);//停止加载动画
            ivVideoLoading.setVisibility(View.GONE);
            tvAddVideo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Grabs a frame from the remote video on a new thread, because the retriever reads over the
     * network. The UI update is posted back with runOnUiThread. An exception is only printed.
     */
    private void setVideoImage(final String videoUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                try {
                    metadataRetriever.setDataSource(videoUrl, new HashMap<String, String>());
                    final Bitmap frameAtTime = metadataRetriever.getFrameAtTime();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The frame is dropped if the user has since tapped "add again", if
                            // the view is gone, or if no frame was decoded.
                            if (!isAddVideoAgain && addVideo != null && frameAtTime != null) {
                                icPlay.setVisibility(View.VISIBLE);
                                tvAddVideo.setVisibility(View.GONE);
                                AnimateUtil.stopAnimation(ivVideoLoading);//停止加载动画
                                ivVideoLoading.setVisibility(View.GONE);
                                addVideo.setImageBitmap(frameAtTime);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();

    }


    /**
     * 需要获取内存权限等权限
     */
    @AfterPermissionGranted(GrantedNum)
    private void requireSomePermission() {
        // Storage and camera are requested together, because both pickers allow camera capture.
        String[] perm = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // When all three are held, currentPhotoType picks the picker. Otherwise the request is
        // made under GrantedNum, and @AfterPermissionGranted makes EasyPermissions call this
        // method again once all are granted, so the pick resumes.
        if (EasyPermissions.hasPermissions(this, perm)) {
            if (currentPhotoType == 1) {
                chooseVideo();
            } else if (currentPhotoType == 2) {
                choosePhoto();
            }
        } else {
            EasyPermissions.requestPermissions(this, "该应用需要获取内存,相机权限", GrantedNum, perm);
        }

    }

    private static final int GrantedNum = 123;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions dispatch the callbacks below and rerun the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Counts finished photo uploads in uploadImg. It is reset to 0 per run and compared with
     * mImgList's size to detect the last one.
     */
    private int temp;

    @Override
    protected boolean isRegisterEventBus() {
        // Registers this screen with EventBus so that onSeverEvent receives the socket replies.
        return true;
    }


    /**
     * 图片数量,需要获取到的图片
     */
    private void getUrlofImage() {
        P151211 p151211 = new P151211();
        // Only local photos (type 1, non-empty path) need new server names; type 2 slots are
        // already stored. Example: [local, server] gives a count of 1.
        int imagCount = 0;
        for (ActionDetailPhotoBean photoBean : mActionBeanPhotoList) {
            if (!TextUtils.isEmpty(photoBean.getUrl()) && photoBean.getPhotoType() == 1) {
                imagCount++;
            }
        }
        if (imagCount == 0) {
            // With no new photos, the chain skips to naming the video or saves directly.
            if (mSelectedVideo == null || mSelectedVideo.size() == 0) {
                submitAction();
            } else {
                getUrlofvideo();
            }
        } else {
            p151211.setImgNum(imagCount);
            p151211.setImgType(2);
            // Asks for imagCount names with imgType 2. The reply arrives as event 24, which stores
            // the names and continues the chain.
            TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(251211, p151211);
            mLoadingUtil.showDialogForLoading(this, "请稍等...");
        }
    }

    private void getUrlofvideo() {
        // Asks for one name with imgType 3. The reply arrives as event 24 and leads straight to
        // submitAction.
        P151211 p151211 = new P151211();
        p151211.setImgNum(1);
        p151211.setImgType(3);
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(251211, p151211);
        mLoadingUtil.showDialogForLoading(this, "请稍等...");
    }

    private void submitAction() {
        // Builds the saved record from the form under the same id and site. Its media list has
        // four sources: new image names plus ".jpg", existing server photos still in slots, the
        // new video name plus ".mp4", and existing server videos. Query 252631 is answered by
        // event 28.
        P152631 p152631 = new P152631();
        LawEnforcementInfo info = new LawEnforcementInfo();
        info.setId(mLowId);
        info.setSite_id(siteId);
        info.setSite_short_name(tvSiteName.getText().toString());
        info.setEnforcement_name(etActionName.getText().toString());
        info.setEnforcement_begin(TimeUtil.parseTime(tvBeginTime.getText().toString(), "yyyy-MM-dd HH:mm"));
        info.setEnforcement_end(TimeUtil.parseTime(tvEndTime.getText().toString(), "yyyy-MM-dd HH:mm"));
        info.setEnforcement_participant(etActionPeople.getText().toString());
        info.setEnforcement_desc(etActionDesc.getText().toString());

        List<LawEnforcementMedia> medias = new ArrayList<>();
        if (mImgList != null && mImgList.size() != 0) {
            for (String imgName : mImgList) {
                LawEnforcementMedia media = new LawEnforcementMedia();
                media.setEnforcement_media_type(1);
                media.setEnforcement_media_address(imgName + ".jpg");
                medias.add(media);
            }
        }
        if (mActionBeanPhotoList != null && mActionBeanPhotoList.size() != 0) {
            for (ActionDetailPhotoBean photoBean : mActionBeanPhotoList) {
                if (photoBean.getPhotoType() == 2) {
                    LawEnforcementMedia media = new LawEnforcementMedia();
                    media.setEnforcement_media_type(1);
                    media.setEnforcement_media_address(photoBean.getUrl());
                    medias.add(media);
                }
            }
        }

        // New video names are sent only while a local video is still selected, so names from an
        // earlier attempt do not leak into the record.
        if (mVideoList != null && mVideoList.size() != 0 && mSelectedVideo != null && mSelectedVideo.size() != 0) {
            for (String videoName : mVideoList) {
                LawEnforcementMedia media = new LawEnforcementMedia();
                media.setEnforcement_media_type(2);
                media.setEnforcement_media_address(videoName + ".mp4");
                medias.add(media);
            }

        }

        if (mReqVideoList != null && mReqVideoList.size() != 0) {
            for (String videoName : mReqVideoList) {
                LawEnforcementMedia media = new LawEnforcementMedia();
                media.setEnforcement_media_type(2);
                media.setEnforcement_media_address(videoName);
                medias.add(media);
            }
        }

        info.setMediaList(medias);
        p152631.setLawInfo(info);
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252631, p152631);
        mLoadingUtil.showDialogForLoading(this, "请稍等...");
    }

    //获取行动详情
    private void getActionDetail(int lawId) {
        // The loading dialog stays up until event 27 dismisses it.
        mLoadingUtil.showDialogForLoading(this, "请稍后...");
        P152621 p152621 = new P152621();
        p152621.setLawId(lawId);
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252621, p152621);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeverEvent(Event<BaseJjhField> event) {
        switch (event.getCode()) {
            case 24:
                mLoadingUtil.dismissDialogForLoadingDelay();
                P151212 p151212 = (P151212) event.getData();
                if (p151212.getReturnCode() == 0) {
                    int imgType = p151212.getImgType();
                    if (imgType == 2) {
                        mImgList = p151212.getImgList();
                        // Image names are stored first, then video naming is chained only if a
                        // local video is selected; otherwise the record is saved.
                        if (mSelectedVideo == null || mSelectedVideo.size() == 0) {//无新增视频
                            //需要清空,本地无视频,但是有网络视频
                            mVideoList.clear();
                            submitAction();
                        } else {
                            getUrlofvideo();
                        }
                    } else if (imgType == 3) {
                        // mImgList still holds the image names from the previous step, so
                        // submitAction sends both kinds of names together.
                        mVideoList = p151212.getImgList();
                        submitAction();
                    }
                } else {
                    ErrorCodeCheckUtils.CheckErrorCode(ActionDetailActivity.this, p151212.getReturnCode());
                }
                break;
            case 27:
                mLoadingUtil.dismissDialogForLoadingDelay();
                P152622 p152622 = (P152622) event.getData();
                if (p152622.getReturnCode() == 0) {
                    LawEnforcementInfo lawInfo = p152622.getLawInfo();
                    setActionDetail(lawInfo);
                } else {
                    Toast.makeText(this, "获取详情失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 28:
                mLoadingUtil.dismissDialogForLoadingDelay();
                P151012 p151012 = (P151012) event.getData();
                if (p151012.getReturnCode() == 0) {
                    // With no new photos, the screen closes after the save. A new local video is
                    // first handed to the upload service with its local path and its server name,
                    // and the action name is stored for that upload.
                    if (mImgList == null || mImgList.size() == 0) {//没有图片
                        if (mVideoList == null || mVideoList.size() == 0 || mSelectedVideo == null || mSelectedVideo.size() == 0) {
                            Toast.makeText(ActionDetailActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Uri uri = mSelectedVideo.get(0);
                            String videoPath = GetPathFromUri.getInstance().getPath(this, uri);
                            MyApplication.getInstance().startUploadService(videoPath, mVideoList.get(0));
                            SpManager.putString(YZPConstant.UPLOAD_VIDEO_ACTION_NAME, etActionName.getText().toString());
                            Toast.makeText(ActionDetailActivity.this, "视频后台上传中", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        //上传图片
                        luBanCompressPicture();
                    }
                } else {
                    ErrorCodeCheckUtils.CheckErrorCode(ActionDetailActivity.this, p151012.getReturnCode());
                }
                break;
            default:
                break;
        }
    }


    private void luBanCompressPicture() {
        final StringBuilder stringBuilder = new StringBuilder();
        String heardImgUrl = SpManager.getString(YZPConstant.IMGUPLOAD_LOCAL);
        stringBuilder.append("http://").append(heardImgUrl);
        final List<File> files = new ArrayList<>();
        final List<String> stringList = new ArrayList<>();
        for (ActionDetailPhotoBean photoBean : mActionBeanPhotoList) {
            if (photoBean.getPhotoType() == 1 && !TextUtils.isEmpty(photoBean.getUrl())) {
                stringList.add(photoBean.getUrl());
            }
        }
        // With no local photo to send, it only shows success and returns, leaving the screen open.
        if (stringList == null || stringList.size() == 0) {
            Toast.makeText(ActionDetailActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < stringList.size(); i++) {
            final int fileIndex = i + 1;
            Luban.with(this)
                    .load(stringList.get(i))
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // files fills as each compression finishes. Upload starts when the
                            // count reaches the number of paths; e.g. 2 paths start the upload on
                            // the second success.
                            files.add(file);
                            if (files.size() == stringList.size()) {
                                uploadImg(stringBuilder.toString(), mImgList, files);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }


    }


    /**
     * Sends each photo as its own asynchronous multipart POST. The "file" part holds the
     * compressed file, and the "fileName" part holds its server name plus ".jpg". files and
     * ImgList are paired by index, so files needs at least as many entries as ImgList.
     */
    public void uploadImg(String url, List<String> ImgList, List<File> files) {
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(ActionDetailActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
        } else {
            mLoadingUtil.showDialogForLoading(this, "正在上传图片...");
            //已结束的上传数
            temp = 0;

            for (int i = 0; i < ImgList.size(); i++) {
                try {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                    MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("file", files.get(i).getName(), RequestBody.create(MEDIA_TYPE_PNG, files.get(i)));
                    builder.addFormDataPart("fileName", ImgList.get(i).concat(".jpg"));

                    MultipartBody requestBody = builder.build();
                    //构建请求
                    Request request = new Request.Builder()
                            .url(url)
                            .post(requestBody)
                            .build();
                    // OkHttp runs these callbacks off the main thread, so every UI change is
                    // posted through runOnUiThread.
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            ActionDetailActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLoadingUtil.dismissDialogForLoadingDelay();
                                    Toast.makeText(ActionDetailActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            // A non-success HTTP status closes the response, hides the loader and
                            // shows a failure toast. It does not count toward temp.
                            if (!response.isSuccessful()) {
                                response.close();
                                ActionDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mLoadingUtil.dismissDialogForLoadingDelay();
                                        Toast.makeText(ActionDetailActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            }
                            temp++;
                            // Example: with two names, the second successful response brings temp
                            // to 2, which equals the size, and only then does the screen finish or
                            // hand off the video.
                            if (temp == mImgList.size()) {
                                ActionDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mLoadingUtil.dismissDialogForLoadingDelay();
                                        if (mVideoList == null || mVideoList.size() == 0 || mSelectedVideo == null || mSelectedVideo.size() == 0) {
                                            Toast.makeText(ActionDetailActivity.this, "上传图片成功", Toast.LENGTH_SHORT).show();
                                            ActionDetailActivity.this.finish();
                                        } else {
                                            Uri uri = mSelectedVideo.get(0);
                                            String videoPath = GetPathFromUri.getInstance().getPath(ActionDetailActivity.this, uri);
                                            MyApplication.getInstance().startUploadService(videoPath, mVideoList.get(0));
                                            SpManager.putString(YZPConstant.UPLOAD_VIDEO_ACTION_NAME, etActionName.getText().toString());
                                            Toast.makeText(ActionDetailActivity.this, "视频后台上传中", Toast.LENGTH_SHORT).show();
                                            ActionDetailActivity.this.finish();
                                        }
                                    }
                                });
                            }


                        }
                    });
                } catch (Exception e) {
                    // A photo that fails while its request is being built still counts toward
                    // temp, so the others can reach the total.
                    temp++;
                    Toast.makeText(this, "图片名称不能包含中文", Toast.LENGTH_SHORT).show();
                }
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


}
