/*
 * Screen for changing the login password. The confirm button checks the typed old password against
 * the stored PASSWORD value, then checks that the new and confirm fields are filled, at least 6
 * characters long and equal. It then sends a P152291 query through TalkServiceApi and shows a
 * loading dialog. The event-bus handler takes the code 14 reply as a P152292 and closes the
 * dialog. On return code 0 it clears the saved USERNAME and PASSWORD and sends the user back to
 * LoginActivity.
 */
package com.veltarix.cquanpolice.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.main.login.LoginActivity;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.p152.P152291;
import com.veltarix.xiquan.common.massage.msg.p152.P152292;
import com.veltarix.xiquan.common.util.XqLoginUtil;

import java.io.UnsupportedEncodingException;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyPasswordActivity extends BaseActivity implements CancelAdapt{


    /**
     * These views are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Taken from LoadingUtil.getInstance() in initLoading; the confirm button shows its dialog and
     * the reply handler dismisses it.
     */
    private LoadingUtil loadingUtil;


    /**
     * Opens the screen with a plain Intent and no extras, since the activity reads nothing from
     * its Intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ModifyPasswordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void setupView() {
        setToolbar(true);
        setToolbrTitle("修改登录密码");
        initLoading();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //强制关闭软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Any view's window token works here; etOldPwd is only read when the back arrow is
                // tapped, after binding.
                imm.hideSoftInputFromWindow(etOldPwd.getWindowToken(), 0);

                onBackPressed();
            }
        });
    }

    private void initLoading() {

        loadingUtil = LoadingUtil.getInstance();
        // The callback can arrive off the main thread, so the delayed dismiss is posted to the UI
        // thread.
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int DialogId) {

                //修改密码通知结束加载中...
                ModifyPasswordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingUtil.dismissDialogForLoadingDelay();
                    }
                });

            }
        });

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, which is where the layout from initLayout is
        // expected to be set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {


        // Read here and passed to userNameMd5 for md5_Password; the old-password check below does
        // not use that result.
        String randomNum = SpManager.getString(YZPConstant.LOGIN_CHALLENGE_RANDOM_NUM);


        //拼接md5加密的密码
        String password = SpManager.getString(YZPConstant.PASSWORD);
        String md5_Password = "";
        String oldPasswordMd5 = "";
        try {
            md5_Password = XqLoginUtil.userNameMd5(password, randomNum);
            // Hashes the stored username with the typed old password, and the check below compares
            // the result to the stored PASSWORD.
            oldPasswordMd5 = XqLoginUtil.userNameMd5(SpManager.getString(YZPConstant.USERNAME), etOldPwd.getText().toString().trim());

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // A failure is only logged, and both hashes keep their initial values.
            Logger.t("MY_TAG").i("MD5加密出错");
        }



        String oldPassword = etOldPwd.getText().toString().trim();
        String newPassword = etNewPwd.getText().toString().trim();
        String confirmPassword = etConfirmPwd.getText().toString().trim();

        // Checks run in a fixed order and only the first failure is shown. The old password passes
        // if PASSWORD is empty or matches oldPasswordMd5. For example, new "abc12" with confirm
        // "abc123" stops at the length check, because 5 < 6.
        if(TextUtils.isEmpty(oldPassword)){
            Toast.makeText(this, "请输入原始密码", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(password) || TextUtils.equals(password, oldPasswordMd5)) {

            if (TextUtils.isEmpty(newPassword)) {
                Toast.makeText(this, "请输入新的密码", Toast.LENGTH_SHORT).show();
            } else if (newPassword.length() < 6) {
                Toast.makeText(this, "密码不少于6位", Toast.LENGTH_SHORT).show();
            } else {
                //只有输入的是足够位数的新密码,才可以进入下一步:确认密码
                if (TextUtils.isEmpty(confirmPassword)) {
                    Toast.makeText(this, "请输入确认密码", Toast.LENGTH_SHORT).show();
                } else if (confirmPassword.length() < 6) {
                    Toast.makeText(this, "密码不少于6位", Toast.LENGTH_SHORT).show();
                } else {
                    //确认位数也足够

                    //判断2次输入的密码是否一致
                    if (TextUtils.equals(newPassword, confirmPassword)) {
                        //密码一致,发送修改密码请求

                        P152291 p152291 = new P152291();
                        // The old and new passwords go into the query as typed and trimmed, not
                        // hashed.
                        p152291.setOldPwd(oldPassword);
                        p152291.setNewPwd(newPassword);
                        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252291, p152291);
                        // The dialog stays up until the reply event dismisses it.
                        loadingUtil.showDialogForLoading(this,"正在修改");

                    } else {
                        //2次密码不一致
                        Toast.makeText(this, "确认密码不一样,请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }else {
            Toast.makeText(this, "原始密码不一致,请重新输入", Toast.LENGTH_SHORT).show();
        }





    }


    /**
     * MAIN mode lets the handler show Toasts and start activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyPwdEvent(Event<BaseJjhField> event) {

        // Any other event code is ignored.
        switch (event.getCode()) {
            //修改密码回包
            case 14:

                P152292 p152292 = (P152292) event.getData();

                //关闭修改密码的回调提示
                loadingUtil.dismissDialogForLoading();

                // The dialog is already closed above, so it goes away whatever the return code.
                if (p152292.getReturnCode() == 0) {
                    //修改成功
                    Toast.makeText(this, "修改成功,请重新登录", Toast.LENGTH_SHORT).show();
                    //请空保存的账号密码
                    SpManager.putString(YZPConstant.USERNAME, "");
                    // Clearing the saved credentials keeps the old password from being reused on
                    // the login screen.
                    SpManager.putString(YZPConstant.PASSWORD, "");

                    //跳转回登录页面
                    startActivity(new Intent(this, LoginActivity.class));
                    // Finishing removes this screen, so Back from LoginActivity does not return
                    // here.
                    finish();
                } else {
                    Toast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // The @Subscribe handler above only gets the reply if the activity is registered with the
        // event bus.
        return true;
    }
}
