/*
 * Drives the "mine" tab. When the tab becomes visible with its view created, it sends a
 * personal-info query and fills the name, unit and mobile fields from the P151222 reply (event
 * code 23). Its menu opens AboutActivity, ModifyPasswordActivity or a logout confirmation.
 * Confirming logout sends a query, shows a loading dialog and starts a one-second Timer. The
 * P151012 reply (code 12) or the sixth tick ends the wait, and either path clears stored
 * credentials and the area IP cache and restarts IP/port setup. timer and currentTime are touched
 * from both the UI thread and the timer thread.
 */
package com.veltarix.cquanpolice.main.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseLazyFragment;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.eventbus.EventBusUtil;
import com.veltarix.cquanpolice.main.areaipmanager.AreaIpManager;
import com.veltarix.cquanpolice.net.NetWork;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.socket.service.TalkServiceInterImpl;
import com.veltarix.cquanpolice.utils.ErrorCodeCheckUtils;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.dialog.AlertDialog;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.xiquan.common.bean.LoginAccnt;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.massage.msg.device.P151041;
import com.veltarix.xiquan.common.massage.msg.device.P151221;
import com.veltarix.xiquan.common.massage.msg.device.P151222;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseLazyFragment {
    @BindView(R.id.personal_fragment_toolbar)
    Toolbar personalFragmentToolbar;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.police_number)
    TextView policeNumber;
    @BindView(R.id.person_name)
    TextView personName;
    @BindView(R.id.police_name)
    TextView policeName;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_modify_pwd)
    LinearLayout llModifyPwd;

    private LoadingUtil loadingUtil;
    /*
    * 记录网络是否可用
    * */
    private boolean isNetConnect = true;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onNetworkChanged(NetWork network) {
        if (network.isConnected()) {
            isNetConnect = true;
        } else {
            isNetConnect = false;
        }
    }

    @Override
    protected void initViews() {
        initLoading();
    }

    /**
     * Follows the same pattern as the password screen: the listener posts a delayed dismissal to
     * the UI thread. The fragment must still be attached when the listener fires, because
     * getActivity() is used unchecked.
     */
    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int DialogId) {

                //通知结束加载中...
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        loadingUtil.dismissDialogForLoadingDelay();

                    }
                });

            }
        });
    }

    @Override
    protected void onInvisible() {

    }


    @Override
    protected void loadData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused on later createView calls instead of
        // being inflated again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        }

        return rootView;
    }


    /**
     * Sends an empty P151221 query. If the talk service has no implementation yet, nothing is sent
     * and the fields keep their old text.
     */
    private void getPersonalInfo() {
        P151221 p151221 = new P151221();
        TalkServiceInterImpl talkServiceImpl = TalkServiceApi.getInstance().getTalkServiceImpl();
        if (talkServiceImpl != null) {
            talkServiceImpl.sendQuery(251221, p151221);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(Event event) {
        switch (event.getCode()) {
            // Code 33 dismisses the loading dialog with a delay. If this tab is visible and its
            // view exists, personal info is requested again.
            case 33:
                loadingUtil.dismissDialogForLoadingDelay();
                if (getUserVisibleHint() && rootView != null) {
                    getPersonalInfo();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(Event<BaseJjhField> event) {
        switch (event.getCode()) {
            //退出登录回包
            case 12:

                // Code 12 is the logout reply, cast to P151012. stopCount() cancels the timeout so
                // the timer cannot repeat the cleanup after the reply.
                P151012 p151012 = (P151012) event.getData();

                //关闭结束加载中...
                loadingUtil.dismissDialogForLoadingDelay();
                stopCount();

                // Both outcomes clear the stored username and password, delete the area IP cache
                // and restart the IP/port setup. A failure also shows a toast and disconnects the
                // talk service first.
                if (p151012.getReturnCode() == 0) {
                    //退出登录成功

                    //请空保存的账号密码
                    SpManager.putString(YZPConstant.USERNAME, "");
                    SpManager.putString(YZPConstant.PASSWORD, "");

                    //删除区IP本地缓存
                    AreaIpManager areaIpManager = new AreaIpManager();
                    areaIpManager.deleteLocalAreaIpCache();
                    //重新初始化监听
                    TalkServiceApi.getInstance().getTalkServiceInter().queryIpAndPortInitAndroidClient();

                } else {

                    //退出失败
                    //弹Toast提示失败
                    Toast.makeText(activity, "退出登录失败,请重试", Toast.LENGTH_SHORT).show();


                    TalkServiceApi.getInstance().getTalkServiceImpl().disconnect();
                    //请空保存的账号密码
                    SpManager.putString(YZPConstant.USERNAME, "");
                    SpManager.putString(YZPConstant.PASSWORD, "");

                    //删除区IP本地缓存
                    AreaIpManager areaIpManager = new AreaIpManager();
                    areaIpManager.deleteLocalAreaIpCache();
                    //重新初始化监听
                    TalkServiceApi.getInstance().getTalkServiceInter().queryIpAndPortInitAndroidClient();

                }
                break;


            // Code 23 is the personal-info reply. On return code 0, the name and unit are filled
            // from LoginAccnt; otherwise ErrorCodeCheckUtils handles the code.
            case 23: {
                P151222 p151222 = (P151222) event.getData();

                loadingUtil.dismissDialogForLoading();
                if (p151222.getReturnCode() == 0) {
                    System.out.println("测试=====个人信息回包==" + p151222.getLoginAccnt().getReal_name());
                    LoginAccnt loginAccnt = p151222.getLoginAccnt();
                    personName.setText(loginAccnt.getReal_name());
                    policeName.setText(loginAccnt.getPopedomFullName());
                    String mobile = loginAccnt.getMobile();
                    if (!TextUtils.isEmpty(mobile)) {
                        // An 11-character mobile is masked, any other non-empty value is shown as
                        // is, and an empty or null one shows "未登记".
                        if (mobile.length() == 11) {
                            policeNumber.setText(encryptionMobile(mobile));
                        } else {
                            policeNumber.setText(mobile);
                        }
                    } else {
                        policeNumber.setText("未登记");
                    }

                } else {
                    ErrorCodeCheckUtils.CheckErrorCode(getActivity(), p151222.getReturnCode());
                }
                break;
            }
        }

    }

    /**
     * Registers with EventBus again after a result comes back, if not already registered, so code
     * 12, 23 and 33 events keep arriving.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //订阅EventBus
        if (!EventBusUtil.isRegistered(this))
            EventBusUtil.register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean userVisibleHint = getUserVisibleHint();
        // Runs each time the visibility hint changes. It requests fresh personal info and paints
        // the toolbar black, but only while visible and after rootView has been inflated.
        if (getUserVisibleHint() && rootView != null) {
            getPersonalInfo();
            personalFragmentToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        }

    }


    @OnClick({R.id.ll_about,R.id.ll_modify_pwd,R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_about:
                AboutActivity.start(getActivity());
                break;
            case R.id.ll_modify_pwd:
                ModifyPasswordActivity.start(getActivity());
                break;
            case R.id.tv_login_out:
                showTipDialog();
                break;
        }
    }

    /**
     * The positive button shows the loading dialog, stores the LOGIN_OUT marker, sends the logout
     * query and starts the timeout. The negative button adds no action.
     */
    private void showTipDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("提示")
                .setMessage("确定要退出登录吗")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        loadingUtil.showDialogForLoading(getActivity(), "正在退出...");
                        SpManager.putString(YZPConstant.LOGIN_OUT, "LOGIN_OUT");
                        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(251061, new P151041());
                        //倒计时6秒，代表登出的超时时间
                        startCount();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * 加密手机号
     */
    private String encryptionMobile(String mobile) {
        // Keeps the first 3 and last 4 characters, so "13812345678" becomes "138****5678". The
        // only caller passes 11 characters, so the substrings stay in range.
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length());
    }

    /**
     * timer is null when no logout timeout is running. currentTime counts the ticks of the current
     * run.
     */
    private Timer timer;
    private int currentTime = 0;

    public void startCount() {
        timer = new Timer();
        // The first tick runs immediately, then one per second. Ticks at 0, 1, ... 5 s raise
        // currentTime to 1 ... 6, so the timeout fires about 5 s after confirming.
        timer.schedule(new MyTimeTask(), 0, 1000);
    }

    //停止计数
    public void stopCount() {
        // With no timer running, only the counter and the field are reset. This is called from
        // both the UI thread and the timer thread.
        if (timer != null) {
            timer.cancel();
        }
        currentTime = 0;
        timer = null;

    }

    class MyTimeTask extends TimerTask {

        @Override
        public void run() {
            currentTime++;
            System.out.println("MY_TAG=================" + currentTime);
            // On the sixth tick the timer is stopped first. The same cleanup as a logout reply
            // then runs on the timer thread, and only the dialog dismissal is posted to the UI
            // thread.
            if (currentTime >= 6) {
                //停止计数
                stopCount();
                TalkServiceApi.getInstance().getTalkServiceImpl().disconnect();
                //关闭进度条
                Activity hostActivity = getActivity();
                // getActivity() is null once the fragment is detached. In that case the dismissal
                // is skipped, but the rest of the cleanup still runs.
                if (hostActivity != null) {
                    hostActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingUtil.dismissDialogForLoadingDelay();
                        }
                    });
                }
                SpManager.putString(YZPConstant.USERNAME, "");
                SpManager.putString(YZPConstant.PASSWORD, "");

                //删除区IP本地缓存
                AreaIpManager areaIpManager = new AreaIpManager();
                areaIpManager.deleteLocalAreaIpCache();
                //重新初始化监听
                TalkServiceApi.getInstance().getTalkServiceInter().queryIpAndPortInitAndroidClient();

            }
        }
    }

}
