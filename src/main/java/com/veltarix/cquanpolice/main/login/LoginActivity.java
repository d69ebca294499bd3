/*
 * Signs a user in over the app's socket connection. A login tap checks both fields and shows a
 * loading dialog. If the socket is connected, it sends the login at once; otherwise it stores the
 * name and hashed password and starts the socket again. The server's reply arrives as an EventBus
 * event handled on the main thread. On success it saves the user id, permission code and
 * credentials and opens MainActivity; on failure it clears the stored credentials and shows the
 * error code. EventBus registration starts in setupView and ends in onDestroy.
 */
package com.veltarix.cquanpolice.main.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.eventbus.EventBusUtil;
import com.veltarix.cquanpolice.main.MainActivity;
import com.veltarix.cquanpolice.main.webview.WebViewActivity;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151102;
import com.veltarix.xiquan.common.util.XqLoginUtil;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login screen whose views are bound by ButterKnife from activity_login.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_login_xieyi)
    TextView tvLoginXieyi;


    private ImageView ivBack;

    /**
     * Shared dialog instance from LoadingUtil.getInstance(); initLoading attaches the listener
     * that closes it and shows a network message.
     */
    private LoadingUtil mLoadingUtil;

    /**
     * Entry point for other screens; the intent carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void setupView() {
        // Registering here, before any login tap, lets onLoginEvent receive the server reply.
        EventBusUtil.register(this);//eventBus订阅

        setToolbar(false);
        setToolbrTitle("登录");

        initLoading();//loading样式
    }

    /**
     * loading样式,超时回调时提示登陆失败并关闭loading
     */
    private void initLoading() {
        mLoadingUtil = LoadingUtil.getInstance();

        // The toast and dismissal are wrapped in runOnUiThread so they run on the main thread
        // whichever thread calls the listener.
        mLoadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int showLong) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoginActivity.this, "登陆失败,请检查网络", Toast.LENGTH_SHORT).show();
                        mLoadingUtil.dismissDialogForLoading();
                    }
                });
            }
        });
    }

    //-----------------------------------接受eventBus(login)------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void  onLoginEvent(Event<BaseJjhField> event){
        // Only code 31 is handled, and its data is cast to P151102; every other code is ignored.
        switch (event.getCode()){
            //登陆
            case 31:
                P151102 p151102 = (P151102) event.getData();
                mLoadingUtil.dismissDialogForLoading();//消失loadView
                // A returnCode of 0 with returnId 5 saves id 5 and opens MainActivity. A
                // returnCode of 0 with returnId 0 only closes the dialog, so the screen stays with
                // no message.
                if (p151102.getReturnCode() == 0) {
                    if (p151102.getReturnId()>0){
                        int returnId = p151102.getReturnId();//用户编号
                        String popedomCode = p151102.getPopedomCode();//用户权限代码

                        SpManager.putInt(YZPConstant.APP_RUTURN_ID, returnId);
                        SpManager.putString(YZPConstant.APP_RUTURN_POPEDOMCODE, popedomCode);
                        SpManager.putString(YZPConstant.USERNAME, etUserName.getText().toString().trim());
                        // The stored password is the hash from savedPassword, never the typed
                        // text.
                        SpManager.putString(YZPConstant.PASSWORD, savedPassword());

                        // An empty marker means the next login tap takes the connected-or-not
                        // branch instead of the re-init branch.
                        SpManager.putString(YZPConstant.LOGIN_OUT, "");//清除登出标记

                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        Logger.t("MY_TAG").i("登陆成功,跳转到MaiActivity");
                        // Finishing removes the login screen, so back from MainActivity does not
                        // return here.
                        finish();
                    }
                }else {
                    // Any nonzero returnCode clears the stored name and password.
                    SpManager.putString(YZPConstant.USERNAME, "");//LoginFail用户名赋值空
                    SpManager.putString(YZPConstant.PASSWORD,"");

                    // The code is appended to the message; for example, 25112 shows "密码错误25112".
                    if (p151102.getReturnCode() == 25111) {
                        Toast.makeText(LoginActivity.this, "用户名不存在或错误"+p151102.getReturnCode(), Toast.LENGTH_SHORT).show();
                    }else if (p151102.getReturnCode() == 25112) {
                        Toast.makeText(LoginActivity.this, "密码错误"+p151102.getReturnCode(), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(LoginActivity.this, "用户名或密码错误"+p151102.getReturnCode(), Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            default:
                break;
        }
    }

    //-----------------------------------------点击事件--------------------------------------------
    @OnClick({R.id.tv_login, R.id.tv_login_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //登陆
            case R.id.tv_login:

                // Both values are trimmed, so a field holding only spaces counts as empty.
                final String usernName = etUserName.getText().toString().trim();
                final String passWord = etPassword.getText().toString().trim();

                if (TextUtils.isEmpty(usernName)) {
                    Toast.makeText(LoginActivity.this, "请输入用户名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(passWord)) {
                    Toast.makeText(LoginActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    //显示loadView
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLoadingUtil.showDialogForLoading(LoginActivity.this, "正在登陆...");
                        }
                    });

                    // After a logout the socket is always started again, whatever its current
                    // state.
                    if ("LOGIN_OUT".equals(SpManager.getString(YZPConstant.LOGIN_OUT))) {//已登出,重新initSocket
                        SpManager.putString(YZPConstant.USERNAME, etUserName.getText().toString().trim());
                        SpManager.putString(YZPConstant.PASSWORD, savedPassword());

                        //initSocket
                        MyApplication.initSocketConnect();
                        Logger.t("MY_TAG").i("Login界面,重新initSocket");

                    } else {
                        // When connected, the login is sent directly and SpManager is not written
                        // here; credentials are saved only on a successful reply.
                        if (TalkServiceApi.getInstance().getTalkServiceImpl().haveConnect()){//如果当前socket状态为已连接,直接Login
                            TalkServiceApi.getInstance().getTalkServiceImpl().login(etUserName.getText().toString().trim(), savedPassword());
                            Logger.t("MY_TAG").i("已连接Login界面,登录");
                        }else {//如果当前socket状态为未连接
                            // The credentials are written before initSocketConnect so they are in
                            // SpManager when the new socket is set up.
                            SpManager.putString(YZPConstant.USERNAME, etUserName.getText().toString().trim());
                            SpManager.putString(YZPConstant.PASSWORD, savedPassword());
                            //initSocket
                            MyApplication.initSocketConnect();
                            Logger.t("MY_TAG").i("未连接Login界面,重新initSocket");
                        }
                    }
                }

                break;
            //用户协议
            case R.id.tv_login_xieyi:
                WebViewActivity.start(this,"http://www.portal.example/terms.html");
                break;
            default:
                break;
        }
    }


    // 保存和登录用的是用户名与密码的md5(AndroidClient.login再与挑战码做md5),不保存明文密码
    private String savedPassword() {
        // Hashes the trimmed name together with the trimmed password; an
        // UnsupportedEncodingException yields "", and that value is then stored or sent.
        try {
            return XqLoginUtil.userNameMd5(etUserName.getText().toString().trim(), etPassword.getText().toString().trim());
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    //-----------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        //回到MainActivity,并带上退出标记
        Intent intent = new Intent(this, MainActivity.class);
        // super.onBackPressed is not called, so this screen is not finished here; MainActivity is
        // brought up with the EXIT_TAG extra instead.
        intent.putExtra("EXIT_TAG", "SINGLETASK");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {//activity 销毁
        super.onDestroy();
        // The check skips unregistering when registration never happened.
        if (EventBusUtil.isRegistered(this))
            EventBusUtil.unregister(this);//解除eventBus订阅
    }
}
