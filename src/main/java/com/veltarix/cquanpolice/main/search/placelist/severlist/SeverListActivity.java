/*
 * Lists the service cycles for one site, whose code comes from the launching Intent, and opens a
 * tapped cycle in SeverDetailActivity. The list is fetched by sending a query through
 * TalkServiceApi, both at start (with a loading dialog) and on pull-to-refresh (with the refresh
 * header). Either way, the reply comes back as an EventBus event with code 20, which
 * onPlaceListEvent handles on the main thread. That handler closes the dialog, ends any running
 * refresh as passed or failed, and replaces or clears the adapter's rows. Row taps come back
 * through SeverListAdapter.OnItemClick, which this activity implements.
 */
package com.veltarix.cquanpolice.main.search.placelist.severlist;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.xiquan.common.bean.LavipeditumServiceCycle;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.p152.P152441;
import com.veltarix.xiquan.common.massage.msg.p152.P152492;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡更
 */
public class SeverListActivity extends BaseActivity
        implements OnRefreshListener, SeverListAdapter.OnItemClick {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_sever)
    Toolbar toolbarSever;
    @BindView(R.id.sever_classics_header)
    ClassicsHeader severClassicsHeader;
    @BindView(R.id.rv_sever)
    RecyclerView rvSever;
    @BindView(R.id.sever_refresh_layout)
    SmartRefreshLayout severRefreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    private LoadingUtil loadingUtil;
    private SeverListAdapter severListAdapter;
    /**
     * Site code from the "siteId" extra; if it is null or empty, every query is blocked, both at
     * start and on refresh.
     */
    private String mSiteCode;

    /**
     * Launch helper; the "siteId" key must match the key setupView reads back.
     */
    public static void start(Context context, String siteId) {
        Intent intent = new Intent(context, SeverListActivity.class);
        intent.putExtra("siteId", siteId);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_sever_list;
    }

    @Override
    protected void setupView() {
        toolbarSever.setBackgroundColor(getResources().getColor(R.color.black));
        // The Translate style makes the refresh header move with the content as the list is pulled
        // down.
        severClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        initLoading();
        mSiteCode = getIntent().getStringExtra("siteId");

        if (TextUtils.isEmpty(mSiteCode)) {
            Toast.makeText(this,"数据异常", Toast.LENGTH_SHORT).show();
        } else {
            // Only the first load shows the loading dialog; refreshes send the same query without
            // it and rely on the header instead.
            getSeverList();
            loadingUtil.showDialogForLoading(this,"正在加载...");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSever.setLayoutManager(layoutManager);
        severListAdapter = new SeverListAdapter(this);
        rvSever.setAdapter(severListAdapter);
        // Row taps reach setOnItemClick below; the adapter skips the call when no listener is set.
        severListAdapter.setOnItemClickListener(this);

        //刷新数据
        severRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Called by the refresh layout on pull-down. With no site code, the refresh ends at once as
     * failed; otherwise it stays open until onPlaceListEvent finishes it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(mSiteCode)) {
            Toast.makeText(this,"数据异常", Toast.LENGTH_SHORT).show();
            severRefreshLayout.finishRefresh(false);
        } else {
            getSeverList();
        }

    }

    /**
     * 读取条等待
     */
    private void initLoading() {
        // Same setup as in SeverDetailActivity: the shared LoadingUtil's listener dismisses the
        // dialog on the UI thread, whatever type it passes.
        loadingUtil =LoadingUtil.getInstance();
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int type) {
                SeverListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingUtil.dismissDialogForLoadingDelay();
                    }
                });
            }
        });
    }



    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Opens the detail screen with the cycle's id and room number; there, an id of 0 or less shows
     * an error toast instead of sending a query.
     */
    @Override
    public void setOnItemClick(LavipeditumServiceCycle severInfo) {
        //跳转详情
        SeverDetailActivity.start(this, severInfo.getId(), severInfo.getRoom_no());
    }

    //巡更点位
    private void getSeverList() {
        // Sends a single query condition, of type 2 with the site code as its value, under query
        // code 252441; the result arrives in onPlaceListEvent.
        P152441 p152441 = new P152441();
        List<QueryType> list = new ArrayList<>();
        list.add(new QueryType(2, mSiteCode+""));
        p152441.setQueryList(list);
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252441, p152441);
    }

    /**
     * Handles only code 20, whose payload must be a P152492; events with other codes pass through
     * untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaceListEvent(Event<BaseJjhField> event) {
        switch (event.getCode()) {
            case 20:
                // Called for every code 20 reply, including replies to a pull-to-refresh, when no
                // dialog was opened.
                loadingUtil.dismissDialogForLoadingDelay();
                P152492 p152492 = (P152492) event.getData();
                if (p152492.getReturnCode() == 0) {
                    // finishRefresh is called only while a refresh is running, because replies to
                    // the first load also arrive here.
                    if (severRefreshLayout.isRefreshing()) {
                        severRefreshLayout.finishRefresh(true);
                    }
                    List<LavipeditumServiceCycle> serviceCycleList = p152492.getServiceCycleList();
                    if (serviceCycleList != null && serviceCycleList.size() != 0) {
                        severListAdapter.setData(serviceCycleList);
                        llEmptyView.setVisibility(View.GONE);
                    } else {
                        // Passing null drops rows from an earlier load; getItemCount then returns
                        // 0 and the empty view shows instead.
                        severListAdapter.setData(null);
                        llEmptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (severRefreshLayout.isRefreshing()) {
                        severRefreshLayout.finishRefresh(false);
                    }
                    // On failure the earlier rows stay on screen, and the toast adds the return
                    // code after the message, for example 3 for a code of 3.
                    Toast.makeText(this,"数据异常"+p152492.getReturnCode(), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
