/*
 * Shows the service entries for one service cycle, picked by a cycle id and room number passed in
 * the launching Intent. setupView reads both extras and labels the room. When the id is positive,
 * it sends a query through TalkServiceApi and opens a loading dialog. The reply arrives later as
 * an EventBus event that onSeverEvent handles on the main thread: it closes the dialog and either
 * fills SeverDetailAdapter or shows the empty view.
 */
package com.veltarix.cquanpolice.main.search.placelist.severlist;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.xiquan.common.bean.LavipeditumServiceInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.p152.P152501;
import com.veltarix.xiquan.common.massage.msg.p152.P152502;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间服务详情
 */
public class SeverDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R.id.rv_sever_detail)
    RecyclerView rvSeverDetail;
    @BindView(R.id.sever_detail_toolbar)
    Toolbar severDetailToolbar;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    /**
     * Cycle id read from the Intent; it is 0 when the extra is missing, and setupView treats 0 or
     * any negative value as invalid.
     */
    private int mSeverId;

    private LoadingUtil loadingUtil;
    private SeverDetailAdapter severListAdapter;

    /**
     * Launch helper; the extra keys "severId" and "roomNum" must match the keys setupView reads
     * back.
     */
    public static void start(Context context, int severId, String roomNum) {
        Intent intent = new Intent(context, SeverDetailActivity.class);
        intent.putExtra("severId", severId);
        intent.putExtra("roomNum", roomNum);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_sever_detail;
    }

    @Override
    protected void setupView() {

        severDetailToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        initLoading();
        mSeverId = getIntent().getIntExtra("severId", 0);
        String roomNum = getIntent().getStringExtra("roomNum");
        // A missing roomNum extra gives null, which string concatenation turns into the text
        // "null" after the label.
        tvRoomNum.setText("房号: " + roomNum);

        // With no usable id, no query is sent and no loading dialog opens, so the list never gets
        // data on this screen.
        if (mSeverId <=0){
            Toast.makeText(this,"数据异常", Toast.LENGTH_SHORT).show();
        } else {
            getSeverDetail();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSeverDetail.setLayoutManager(layoutManager);
        severListAdapter = new SeverDetailAdapter(this);
        rvSeverDetail.setAdapter(severListAdapter);



    }

    /**
     * 读取条等待
     */
    private void initLoading() {
        // Takes the shared LoadingUtil instance and registers a listener that dismisses the dialog
        // on the UI thread whenever LoadingUtil calls it; the type argument is not used.
        loadingUtil =LoadingUtil.getInstance();
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int type) {
                SeverDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingUtil.dismissDialogForLoadingDelay();
                    }
                });
            }
        });
    }

    /**
     * Returning true opts this activity into BaseActivity's EventBus registration; onSeverEvent
     * only receives replies while the activity is registered.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    //获取某个点位的巡更详情
    private void getSeverDetail() {
        // Builds a query that carries only the cycle id and sends it under query code 252551; the
        // result is not returned here but arrives later in onSeverEvent.
        P152501 p152501 = new P152501();
        p152501.setServiceCycleId(mSeverId);
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252551, p152501);
        loadingUtil.showDialogForLoading(this, "正在加载...");
    }

    /**
     * Called on the main thread for bus events with a BaseJjhField payload; only code 21 is
     * handled, and an event with that code must carry a P152502 or the cast throws
     * ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeverEvent(Event<BaseJjhField> event) {
        switch (event.getCode()) {
            case 21:
                // The dialog is closed before the result is checked, so it closes on success and
                // on failure alike.
                loadingUtil.dismissDialogForLoadingDelay();
                P152502 p152502 = (P152502) event.getData();
                // A return code of 0 means success; any other value only shows a toast and leaves
                // the rows already shown untouched.
                if (p152502.getReturnCode() == 0) {
                    List<LavipeditumServiceInfo> serviceList = p152502.getServiceList();
                    // Null and empty lists both show the empty view; unlike SeverListActivity, the
                    // adapter's earlier data is not cleared here.
                    if (serviceList != null &&  serviceList.size() != 0) {
                        severListAdapter.setData(serviceList);
                        llEmptyView.setVisibility(View.GONE);
                    } else {
                        llEmptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(this,"数据异常", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }
}
