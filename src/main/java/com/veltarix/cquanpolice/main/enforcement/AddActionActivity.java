/*
 * Collects the details of an enforcement action and submits it to the server. The details are a
 * place picked through four cascading area menus, a name, start and end times, participants, a
 * description, up to two photos and one video. Submitting is a chain of server round trips whose
 * replies arrive as EventBus events in onSeverEvent. The chain first requests server-assigned file
 * names for the photos and then for the video, then sends the action record that references those
 * names. Only after the record is accepted are the photos compressed and uploaded over HTTP, and
 * the video is handed to a background upload service. The lists mSelectedPhoto, mImgList and
 * mVideoList carry state between these asynchronous steps, so each step reads what the previous
 * reply stored.
 */
package com.veltarix.cquanpolice.main.enforcement;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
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
import com.veltarix.cquanpolice.manager.DropDownResult;
import com.veltarix.cquanpolice.serviceupload.CompressUploadManager;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.ErrorCodeCheckUtils;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.cquanpolice.utils.fileutil.GetPathFromUri;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.cquanpolice.utils.matisse.GifSizeFilter;
import com.veltarix.cquanpolice.utils.matisse.Glide4Engine;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;
import com.veltarix.xiquan.common.bean.LawEnforcementInfo;
import com.veltarix.xiquan.common.bean.LawEnforcementMedia;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.massage.msg.device.P151211;
import com.veltarix.xiquan.common.massage.msg.device.P151212;
import com.veltarix.xiquan.common.massage.msg.p152.P152611;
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
 * Screen for adding an action; it receives photo-grid taps through AddPhotoAdapter.OnItemClick and
 * permission results through EasyPermissions.
 */
public class AddActionActivity extends BaseActivity implements AddPhotoAdapter.OnItemClick, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.add_action_toolbar)
    Toolbar addActionToolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_police)
    TextView tvPolice;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.ll_city_level)
    LinearLayout llCityLevel;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_police)
    LinearLayout llPolice;
    @BindView(R.id.ll_place_name)
    LinearLayout llPlaceName;
    @BindView(R.id.add_video)
    ImageView addVideo;
    @BindView(R.id.ic_play)
    ImageView icPlay;
    @BindView(R.id.tv_add_video)
    TextView tvAddVideo;
    @BindView(R.id.tv_add_video_again)
    TextView tvAddVideoAgain;
    @BindView(R.id.et_action_name)
    EditText etActionName;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_action_people)
    EditText etActionPeople;
    @BindView(R.id.et_action_desc)
    EditText etActionDesc;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_begintime)
    LinearLayout llBegintime;
    @BindView(R.id.ll_endtime)
    LinearLayout llEndtime;
    @BindView(R.id.fl_add_action)
    FrameLayout flAddAction;

    // 地区筛选菜单相关
    private MenuHelper cityMenu;
    /**
     * The four menus come from the shared area data manager, and the chosen result is read back
     * from that manager rather than from these fields.
     */
    private MenuHelper areaMenu;
    private MenuHelper ploliceMenu;
    private MenuHelper placeMenu;
    /**
     * Request codes that let onActivityResult tell a photo picker result from a video picker
     * result.
     */
    private int REQUEST_CODE_CHOOSE_PTHOTO = 1002;
    private int REQUEST_CODE_CHOOSE_VIDEO = 1001;
    private AddPhotoAdapter mAddPhotoAdapter;
    @BindView(R.id.add_photo_recycleview)
    RecyclerView addPhotoRecycleview;

    /**
     * URIs returned by the video picker; the video picker allows one pick, so only index 0 is ever
     * read.
     */
    private List<Uri> mSelectedVideo = new ArrayList<>();
    /**
     * Always holds two photo slots for the grid, where an empty string marks an empty "add" slot;
     * filled paths stay ahead of empty slots, so index i here matches the i-th server file name in
     * mImgList.
     */
    private List<String> mSelectedPhoto = new ArrayList<>();
    private LoadingUtil mLoadingUtil;
    /**
     * 用于区别,添加的是视频还是图片
     * 1--视频
     * 2--图片
     */
    private int currentPhotoType;
    private static final int GrantedNum = 123;
    /**
     * Picker selection limit: 2 when the first slot is empty, 1 when one photo is already chosen,
     * so the grid never exceeds two photos.
     */
    private int maxNum = 2;
    /**
     * Server-assigned base names (no extension) for the photos and the video, filled from the
     * code-24 replies and used both in the submitted record and in the uploads.
     */
    private List<String> mImgList = new ArrayList<>();
    private List<String> mVideoList = new ArrayList<>();

    /**
     * Launches this screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddActionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_action;
    }

    /**
     * Builds the drop-down menus and the photo grid once the layout is bound; the loading dialog
     * helper is a shared instance reused for every server round trip.
     */
    @Override
    protected void setupView() {
        addActionToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        initDropMenu();

        initRecycleview();
        mLoadingUtil = LoadingUtil.getInstance();
    }


    /**
     * Two-column vertical grid; seeding two empty strings makes the adapter show two empty slots
     * before any photo is picked.
     */
    private void initRecycleview() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        addPhotoRecycleview.setLayoutManager(gridLayoutManager);
        mAddPhotoAdapter = new AddPhotoAdapter(this);
        addPhotoRecycleview.setAdapter(mAddPhotoAdapter);
        mAddPhotoAdapter.setOnItemClickListener(this);
        mSelectedPhoto.add("");
        mSelectedPhoto.add("");
        mAddPhotoAdapter.setData(mSelectedPhoto);
    }


    /**
     * 添加照片
     *
     * @param view
     * @param position
     * @param photoUrl
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setOnItemClick(View view, int position, String photoUrl) {
        // Marks the request as a photo pick, so a later permission grant opens the photo picker
        // rather than the video picker.
        currentPhotoType = 2;
        // A filled slot opens the full-size viewer with a shared-element transition named
        // "sharedView"; an empty slot starts a new pick.
        if (!TextUtils.isEmpty(photoUrl)) {
            Intent intent = new Intent(this, ShowBigPhotoActivity.class);
            intent.putExtra("photoUrl", photoUrl);
            intent.putExtra("photoType", 1);
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, "sharedView").toBundle());
        } else {
            // With slots ["", ""] the user may pick two at once; with [p, ""] only one more, which
            // onActivityResult then places in slot 1.
            if (TextUtils.isEmpty(mSelectedPhoto.get(0))) {
                maxNum = 2;

            } else {
                maxNum = 1;
            }

            //申请SD卡读写及相机权限
            requireSomePermission();
        }
    }

    /**
     * 删除已添加的照片
     *
     * @param position
     * @param photoUrl
     */
    @Override
    public void setOnDeleteClick(int position, String photoUrl) {
        // Removing the entry and appending an empty string keeps two slots and shifts any
        // remaining photo to index 0. For example, deleting position 0 from [p, q] gives [q, ""].
        if (mSelectedPhoto != null) {
            mSelectedPhoto.remove(position);
            mSelectedPhoto.add("");
            mAddPhotoAdapter.setData(mSelectedPhoto);
        }
    }

    /**
     * Fills the four menus in city, area, police station, place order from the array returned by
     * the area data manager.
     */
    private void initDropMenu() {
        MenuHelper[] menuHelpers = MyApplication.getInstance().getAreaDataManager().prapereDropMenus(this, flAddAction, llCityLevel, llArea, llPolice, llPlaceName, tvCity, tvArea, tvPolice, tvPlaceName);
        cityMenu = menuHelpers[0];
        areaMenu = menuHelpers[1];
        ploliceMenu = menuHelpers[2];
        placeMenu = menuHelpers[3];
    }

    /**
     * Count of finished upload callbacks, both successes and failures, compared with the number of
     * images to detect the last one.
     */
    private int temp;
    /**
     * Set by any failed upload; it is volatile because OkHttp callback threads write it and other
     * callback threads read it.
     */
    private volatile boolean uploadFailed;

    @OnClick({R.id.tv_add_video, R.id.tv_add_video_again, R.id.ll_city_level, R.id.ll_area, R.id.ll_police, R.id.ll_place_name, R.id.iv_back, R.id.tv_submit, R.id.ll_begintime, R.id.ll_endtime, R.id.add_video, R.id.ic_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the video thumbnail only opens the picker while no video is chosen;
            // replacing a chosen video goes through tv_add_video_again.
            case R.id.add_video:
                if (mSelectedVideo == null || mSelectedVideo.size() == 0) {

                    //选择视频
                    currentPhotoType = 1;
                    requireSomePermission();
                }

                break;

            case R.id.ic_play:
                // Plays the chosen video from its resolved file path; this tap target is only made
                // visible after a video was picked.
                VideoPlayActivity.start(this, 2, GetPathFromUri.getInstance().getPath(this, mSelectedVideo.get(0)));
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_city_level:
                // Each menu opens only when enabled, which lets the cascade block a level until
                // its parent level has been chosen.
                if (cityMenu.getMenuEnabled()) {
                    cityMenu.showMenu();
                }
                break;
            case R.id.ll_area:
                if (areaMenu.getMenuEnabled()) {
                    areaMenu.showMenu();
                }
                break;
            case R.id.ll_police:
                if (ploliceMenu.getMenuEnabled()) {
                    ploliceMenu.showMenu();
                }
                break;
            case R.id.ll_place_name:
                if (placeMenu.getMenuEnabled()) {
                    placeMenu.showMenu();
                }
                break;

            case R.id.ll_begintime:
                alertTimePickerDialog(tvBeginTime, 1);
                break;
            case R.id.ll_endtime:
                alertTimePickerDialog(tvEndTime, 2);
                break;


            // When validation passes, the chain starts with the photo names. The photo list always
            // has two slots, so getUrlofImage runs and itself falls through to the video or the
            // plain submit when no slot is filled.
            case R.id.tv_submit:
                if (checkInputContent()) {
                    if (mSelectedPhoto != null && mSelectedPhoto.size() != 0) {
                        getUrlofImage();
                    } else {
                        if (mSelectedVideo != null && mSelectedVideo.size() != 0) {
                            getUrlofvideo();
                        } else {
                            submitAction();
                        }
                    }
                }
                break;
            case R.id.tv_add_video:

                //后台上传视频的时候，不能再添加视频
                if (CompressUploadManager.checkHaveUnUpSuccessVideoTask()) {
                    Toast.makeText(this, "当前后台有视频未上传完成,暂时不能添加视频", Toast.LENGTH_LONG).show();
                } else {
                    if (mSelectedVideo == null || mSelectedVideo.size() == 0) {
                        //添加视频
                        currentPhotoType = 1;
                        requireSomePermission();
                    }
                }
                break;
            // Unlike the other video entries, this one opens the picker even when a video is
            // already chosen, so the new pick replaces it.
            case R.id.tv_add_video_again:
                currentPhotoType = 1;
                requireSomePermission();
                break;


        }
    }

    /**
     * 校验输入的内容
     *
     * @return
     */
    private boolean checkInputContent() {
        boolean isCheckSuccess = false;
        DropDownResult rst = MyApplication.getInstance().getAreaDataManager().getResult();
        if (rst == null) {
            Toast.makeText(this, "查询失败,请重新请求地区数据", Toast.LENGTH_SHORT).show();
        } else {
            int sampleType = rst.codeType;
            String rstCode = rst.code;
            // Only a result of codeType 2 is accepted; the toast asks the user to choose a place,
            // so stopping at a higher menu level is rejected.
            if (sampleType != 2) {
                Toast.makeText(this, "请先选择场所再进行提交", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(rstCode) || "null".equals(rstCode)) {
                Toast.makeText(this, "场所编码为空,请重新选择", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(etActionName.getText().toString().trim())) {
                Toast.makeText(this, "请输入行动名称", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tvBeginTime.getText().toString().trim())) {
                Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tvEndTime.getText().toString().trim())) {
                Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
            } else {
                // Both fields are written by the picker as "yyyy-MM-dd HH:mm", so they parse back
                // with the same pattern.
                Date begindate = TimeUtil.parseTime(tvBeginTime.getText().toString(), "yyyy-MM-dd HH:mm");
                Date enddate = TimeUtil.parseTime(tvEndTime.getText().toString(), "yyyy-MM-dd HH:mm");
                long cha = enddate.getTime() - begindate.getTime();
                // Equal times pass and only a negative difference is rejected. For example, a
                // start of 10:00 and an end of 09:30 give -1,800,000 ms.
                if (cha < 0) {
                    Toast.makeText(this, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(etActionPeople.getText().toString().trim())) {
                        Toast.makeText(this, "请输入行动人员名称", Toast.LENGTH_SHORT).show();
                    } else {
                        if (TextUtils.isEmpty(etActionDesc.getText().toString().trim())) {
                            Toast.makeText(this, "请输入行动记录", Toast.LENGTH_SHORT).show();
                        } else {
                            isCheckSuccess = true;
                        }
                    }
                }
            }
        }
        return isCheckSuccess;
    }


    /**
     * 弹出时间选择器
     *
     * @param textView
     */
    private void alertTimePickerDialog(final TextView textView, final int type) {
        DatePickDialog dialog = new DatePickDialog(this);

        dialog.setYearLimt(5);

        // An empty field opens the picker at the current time; otherwise it reopens at the
        // previously chosen time parsed from the field.
        if (textView.getText().toString().isEmpty() || textView.getText().toString().isEmpty()) {
            dialog.setStartDate(new Date(System.currentTimeMillis()));
        } else {
            dialog.setStartDate(TimeUtil.parseTime(textView.getText().toString(), "yyyy-MM-dd HH:mm"));
        }

        if (type == 1) {
            dialog.setTitle("开始时间");
        } else {
            dialog.setTitle("结束时间");
        }

        dialog.setType(DateType.TYPE_YMDHM);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setOnChangeLisener(null);
        // The chosen date is written back in the same pattern that checkInputContent and
        // submitAction parse.
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                textView.setText(TimeUtil.format("yyyy-MM-dd HH:mm", date));
            }
        });
        dialog.show();
    }

    /**
     * 选择视频
     */
    private void chooseVideo() {
        // Opens the media picker limited to videos with a single selection; the picked URIs come
        // back through onActivityResult under REQUEST_CODE_CHOOSE_VIDEO.
        Matisse.from(this)
                .choose(MimeType.ofVideo(), false)
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.veltarix.cquanpolice.fileprovider", "test"))
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(
                            @NonNull List<Uri> uriList, @NonNull List<String> pathList) {

                        // The selection and check listeners only log; the actual result is taken
                        // in onActivityResult.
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
     * 选择图片
     */
    private void choosePhoto() {
        // Same picker set up for images, with the selection limit taken from maxNum as set by the
        // grid tap that opened it.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.veltarix.cquanpolice.fileprovider", "test"))
                .maxSelectable(maxNum)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(
                            @NonNull List<Uri> uriList, @NonNull List<String> pathList) {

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
        // A new video result replaces the whole selection. Glide renders a preview of the local
        // file into the add button, and the view swap shows the play icon and the replace link.
        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && resultCode == RESULT_OK) {
            if (data != null) {
                mSelectedVideo = Matisse.obtainResult(data);
                Uri uri = mSelectedVideo.get(0);
                String videoPath = GetPathFromUri.getInstance().getPath(this, uri);
                Glide.with(this).load(Uri.fromFile(new File(videoPath))).into(addVideo);

                tvAddVideo.setVisibility(View.GONE);
                icPlay.setVisibility(View.VISIBLE);
                tvAddVideoAgain.setVisibility(View.VISIBLE);

            }
        }
        if (requestCode == REQUEST_CODE_CHOOSE_PTHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                List<Uri> selectedImage = Matisse.obtainResult(data);
                // Two picks can only come from the maxNum == 2 case, so both slots are overwritten
                // in picked order.
                if (selectedImage != null && selectedImage.size() == 2) {

                    mSelectedPhoto.clear();
                    for (int i = 0; i < selectedImage.size(); i++) {
                        //选中的照片
                        Uri uri = selectedImage.get(i);
                        String imagePath = GetPathFromUri.getInstance().getPath(this, uri);
                        mSelectedPhoto.add(imagePath);
                    }

                } else if (selectedImage != null && selectedImage.size() == 1) {
                    // With one pick, maxNum tells which slot it fills: from ["", ""] it becomes
                    // [p, ""]; from [p, ""] the empty slot 1 is dropped and the pick appended,
                    // giving [p, q].
                    if (maxNum == 2) {
                        mSelectedPhoto.clear();
                        //选中的照片
                        Uri uri = selectedImage.get(0);
                        String imagePath = GetPathFromUri.getInstance().getPath(this, uri);
                        mSelectedPhoto.add(imagePath);
                        mSelectedPhoto.add("");
                    } else if (maxNum == 1) {
                        mSelectedPhoto.remove(1);
                        //选中的照片
                        Uri uri = selectedImage.get(0);
                        String imagePath = GetPathFromUri.getInstance().getPath(this, uri);
                        mSelectedPhoto.add(imagePath);
                    }

                }
                // The adapter is always refreshed with the whole two-slot list.
                mAddPhotoAdapter.setData(mSelectedPhoto);
            }
        }
    }


    //AfterPermissionGranted指在权限请求完成之后回调下面的方法
    @AfterPermissionGranted(GrantedNum)
    private void requireSomePermission() {
        String[] perms = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Have the permission, do the thing!
            if (currentPhotoType == 1) {
                chooseVideo();
            } else if (currentPhotoType == 2) {
                choosePhoto();
            }

        } else {
            // Ask for them
            EasyPermissions.requestPermissions(this, "该应用需要获取内存,相机权限", GrantedNum, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求权限的处理转给EasyPermission
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Returning true opts this activity into EventBus registration by BaseActivity, which
     * onSeverEvent needs to receive server replies.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Counts the filled photo slots and asks the server for that many file names with type 2. When
     * no slot is filled, it skips ahead to the video names or straight to the submit. Example:
     * slots [p, ""] request one name.
     */
    private void getUrlofImage() {
        int imgln = 0;
        P151211 p151211 = new P151211();
        for (String photoUrl : mSelectedPhoto) {
            if (!TextUtils.isEmpty(photoUrl)) {
                imgln++;
            }
        }
        if (imgln == 0) {
            //无图片
            if (mSelectedVideo != null && mSelectedVideo.size() != 0) {
                getUrlofvideo();
            } else {
                submitAction();
            }
        } else {
            p151211.setImgNum(imgln);
            p151211.setImgType(2);
            // The reply comes back asynchronously as event code 24 in onSeverEvent, which
            // continues the chain; the loading dialog stays up until then.
            TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(251211, p151211);
            mLoadingUtil.showDialogForLoading(this, "请稍等...");
        }
    }


    /**
     * Requests one server file name with type 3, since at most one video can be chosen; the reply
     * also arrives as event code 24.
     */
    private void getUrlofvideo() {
        P151211 p151211 = new P151211();
        p151211.setImgNum(1);
        p151211.setImgType(3);
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(251211, p151211);
        mLoadingUtil.showDialogForLoading(this, "请稍等...");
    }

    /**
     * 提交行动
     */
    private void submitAction() {
        DropDownResult rst = MyApplication.getInstance().getAreaDataManager().getResult();
        if (rst == null) {
            Toast.makeText(this, "查询失败,请重新请求地区数据", Toast.LENGTH_SHORT).show();
        } else {
            int codeType = rst.codeType;
            String code = rst.code;
            P152611 p152611 = new P152611();
            LawEnforcementInfo lawEnforcementInfo = new LawEnforcementInfo();
            // 设置场所编码
            lawEnforcementInfo.setSite_code(code);
            // 设置行动名称
            lawEnforcementInfo.setEnforcement_name(etActionName.getText().toString());
            // 设置开始时间
            lawEnforcementInfo.setEnforcement_begin(TimeUtil.parseTime(tvBeginTime.getText().toString(), "yyyy-MM-dd HH:mm"));
            lawEnforcementInfo.setEnforcement_end(TimeUtil.parseTime(tvEndTime.getText().toString(), "yyyy-MM-dd HH:mm"));
            //设置行动人员
            lawEnforcementInfo.setEnforcement_participant(etActionPeople.getText().toString());
            lawEnforcementInfo.setEnforcement_desc(etActionDesc.getText().toString());
            List<LawEnforcementMedia> lawEnforcementList = new ArrayList<>();

            // Photo names become media type 1 with a ".jpg" suffix, matching the fileName that
            // uploadImg later sends for each photo.
            if (mImgList == null || mImgList.size() == 0) {
                //没有图片

            } else {
                for (String imgName : mImgList) {
                    LawEnforcementMedia lawEnforcementMedia = new LawEnforcementMedia();
                    lawEnforcementMedia.setEnforcement_media_type(1);
                    lawEnforcementMedia.setEnforcement_media_address(imgName + ".jpg");
                    lawEnforcementList.add(lawEnforcementMedia);
                }
            }

            // Video names become media type 2 with a ".mp4" suffix.
            if (mVideoList == null || mVideoList.size() == 0) {
                //没有视频

            } else {
                for (String videoName : mVideoList) {
                    LawEnforcementMedia lawEnforcementMedia = new LawEnforcementMedia();
                    lawEnforcementMedia.setEnforcement_media_type(2);
                    lawEnforcementMedia.setEnforcement_media_address(videoName + ".mp4");
                    lawEnforcementList.add(lawEnforcementMedia);
                }
            }


            lawEnforcementInfo.setMediaList(lawEnforcementList);
            p152611.setLawInfo(lawEnforcementInfo);
            TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252611, p152611);
            mLoadingUtil.showDialogForLoading(this, "请稍等...");
        }
    }


    /**
     * Runs on the main thread, so UI calls are made directly here. Code 24 carries a file-name
     * reply, and code 25 carries the result of the action submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeverEvent(Event<BaseJjhField> event) {
        //处理服务器返回的事件
        switch (event.getCode()) {
            //获取上传文件名的响应
            case 24:

                mLoadingUtil.dismissDialogForLoadingDelay();
                P151212 response = (P151212) event.getData();
                if (response.getReturnCode() == 0) {
                    int imgType = response.getImgType();
                    // The echoed type tells which request this reply answers: 2 means photo names,
                    // after which video names are requested if a video exists; 3 means video
                    // names, which always go on to submit.
                    if (imgType == 2) {
                        //获取到了图片
                        mImgList = response.getImgList();
                        if (mSelectedVideo != null && mSelectedVideo.size() != 0) {
                            //获取视频的url
                            getUrlofvideo();
                        } else {
                            // Clearing the video names when no video is chosen keeps submitAction
                            // from attaching video entries left from an earlier attempt.
                            mVideoList.clear();
                            //提交行动
                            submitAction();
                        }

                    } else if (imgType == 3) {
                        //获取到了视频
                        mVideoList = response.getImgList();
                        //提交行动
                        submitAction();
                    }
                } else {
                    ErrorCodeCheckUtils.CheckErrorCode(this, response.getReturnCode());
                }

                break;


            //提交行动的响应
            case 25:

                mLoadingUtil.dismissDialogForLoadingDelay();
                P151012 response2 = (P151012) event.getData();
                // The record is accepted before any file is sent. Photos are uploaded first, and
                // uploadImg then starts the video upload. With only a video, the background
                // service is started here. With no media, the screen just closes.
                if (response2.getReturnCode() == 0) {
                    if (mImgList != null && mImgList.size() != 0) {
                        luBanCompressPicture();
                    } else if (mVideoList != null && mVideoList.size() != 0
                            && mSelectedVideo != null && mSelectedVideo.size() != 0) {
                        Uri uri = mSelectedVideo.get(0);
                        String videoPath = GetPathFromUri.getInstance().getPath(this, uri);
                        // The background service gets the local path and the server file name; the
                        // action name is saved in SpManager under the upload key, and the screen
                        // closes without waiting for the upload.
                        MyApplication.getInstance().startUploadService(videoPath, mVideoList.get(0));
                        SpManager.putString(YZPConstant.UPLOAD_VIDEO_ACTION_NAME, etActionName.getText().toString());
                        Toast.makeText(this, "视频后台上传中", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    ErrorCodeCheckUtils.CheckErrorCode(this, response2.getReturnCode());
                }

                break;
            default:
                break;

        }
    }

    /**
     * 图片压缩
     */
    private void luBanCompressPicture() {
        StringBuilder stringBuffer = new StringBuilder();
        String localAddress = SpManager.getString(YZPConstant.IMGUPLOAD_LOCAL);
        stringBuffer.append("http://").append(localAddress);
        List<File> files = new ArrayList<>();
        // Loops over the server names, so slot i of mSelectedPhoto is paired with name i; this
        // relies on filled slots preceding empty ones.
        for (int i = 0; i < mImgList.size(); i++) {
            int temp = i + 1;
            Luban.with(AddActionActivity.this)
                    .load(mSelectedPhoto.get(i))                         // 传入要压缩图片
                    .ignoreBy(100) // 忽略不压缩图片的大小: 小于100kb的图片不会被压缩
                    .setCompressListener(new OnCompressListener() { //设置回调

                        @Override
                        public void onStart() {
                            // 压缩开始前调用，可以在方法内启动 loading UI
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            files.add(file);

                            if (files.size() == mImgList.size()) {
                                uploadImg(stringBuffer.toString(), mImgList, files);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用

                        }
                    }).launch();
        }


    }

    /**
     * 上传图片到指定地址
     *
     * @param urlString
     * @param picName   文件名数组
     * @param images    文件数组
     */

    public void uploadImg(String urlString, List<String> picName, List<File> images) {

        if (TextUtils.isEmpty(urlString)) {
            Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
        } else {

            mLoadingUtil.showDialogForLoading(this, "正在上传图片...");
            temp = 0;
            uploadFailed = false;
            for (int i = 0; i < picName.size(); i++) {
                int index = i;
                //创建一个OkHttpClient对象
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build();

                MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
                //创建一个RequestBody(参数1：数据类型 参数2传递的参数)
                MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // The "file" part carries the compressed file under its local name; the "fileName"
                // part carries the server name plus ".jpg", which matches the address stored in
                // the submitted record.
                requestBody.addFormDataPart("file", images.get(index).getName(), RequestBody.create(MEDIA_TYPE_PNG, images.get(index)));

                requestBody.addFormDataPart("fileName", picName.get(index).concat(".jpg"));
                RequestBody requestBody1 = requestBody.build();
                //创建一个请求对象
                Request request = new Request.Builder()
                        .url(urlString)
                        .post(requestBody1)
                        .build();
                //发送请求获取响应
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // OkHttp calls back on a worker thread, so the dialog and toast are posted
                        // to the UI thread; the failure is also counted so the total can still
                        // reach the image count.
                        uploadFailed = true;
                        temp++;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingUtil.dismissDialogForLoadingDelay();
                                Toast.makeText(AddActionActivity.this, "失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) {
                        temp++;
                        if (!response.isSuccessful()) {
                            uploadFailed = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLoadingUtil.dismissDialogForLoadingDelay();
                                    Toast.makeText(AddActionActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        // Proceeds only on the callback that brings the count to the image total
                        // with no failure flagged. Example: two images, both 2xx, give temp 1 then
                        // 2 == 2. If either failed, the screen stays open.
                        if (temp == mImgList.size() && !uploadFailed) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLoadingUtil.dismissDialogForLoadingDelay();
                                    // Mirrors the code-25 video branch: a chosen video with a
                                    // server name is handed to the background upload service after
                                    // the photos succeed.
                                    if (mVideoList != null && mVideoList.size() != 0
                                            && mSelectedVideo != null && mSelectedVideo.size() != 0) {
                                        Uri uri = mSelectedVideo.get(0);
                                        String videoPath = GetPathFromUri.getInstance().getPath(AddActionActivity.this, uri);
                                        MyApplication.getInstance().startUploadService(videoPath, mVideoList.get(0));
                                        SpManager.putString(YZPConstant.UPLOAD_VIDEO_ACTION_NAME, etActionName.getText().toString());
                                        Toast.makeText(AddActionActivity.this, "视频后台上传中", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(AddActionActivity.this, "上传图片成功", Toast.LENGTH_SHORT).show();
                                    }
                                    finish();
                                }
                            });
                        }

                    }
                });
            }
        }
    }
}
