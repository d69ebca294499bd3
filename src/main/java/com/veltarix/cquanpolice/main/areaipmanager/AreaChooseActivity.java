/*
 * Lets the user pick an area server from a list passed in the starting intent and returns that
 * server's address to the caller. setupView reads the list and picks the only entry straight away
 * when there is exactly one; otherwise it shows the list, and the adapter calls back
 * setOnItemClick. The chosen address is split by parseAddress, cached locally and returned as the
 * result, while pressing back returns the exit code instead.
 */
package com.veltarix.cquanpolice.main.areaipmanager;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.constant.SystemConfig;

import java.util.List;

/**
 * 选择区域服务器:列表来自"AREAIPLIST",选中后返回"Net_ip""Net_port";返回键结果码-2表示退出应用
 */
public class AreaChooseActivity extends BaseActivity implements AreaChooseAdapter.OnItemClick {

    /**
     * Result code set by onBackPressed; it differs from the platform's RESULT_OK (-1) and
     * RESULT_CANCELED (0).
     */
    private static final int RESULT_EXIT = -2;

    @Override
    protected int initLayout() {
        return R.layout.activity_area_choose;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setupView() {
        setToolbar(false);
        setToolbrTitle("选择区域");
        RecyclerView rvArea = findViewById(R.id.rv_area_choose);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvArea.setLayoutManager(layoutManager);

        List<AppMarketingChannelBean> areaList = null;
        if (getIntent().getExtras() != null) {
            areaList = (List<AppMarketingChannelBean>) getIntent().getExtras().getSerializable("AREAIPLIST");
        }
        // With no list the screen stays open and empty, and only back leaves it.
        if (areaList == null || areaList.size() == 0) {
            Toast.makeText(this, "暂无可选区域", Toast.LENGTH_SHORT).show();
            return;
        }
        if (areaList.size() == 1) {
            //只有一个区域时直接选择
            setOnItemClick(0, areaList.get(0));
            return;
        }
        AreaChooseAdapter adapter = new AreaChooseAdapter(this, areaList);
        adapter.setOnItemClickListener(this);
        rvArea.setAdapter(adapter);
    }

    @Override
    public void setOnItemClick(int position, AppMarketingChannelBean bean) {
        // Uses the alternate address field, and falls back to the main one only when the alternate
        // is null or empty.
        String address = !TextUtils.isEmpty(bean.getServerAddrCop()) ? bean.getServerAddrCop() : bean.getServerAddr();
        String[] ipPort = parseAddress(address);
        if (ipPort == null) {
            Toast.makeText(this, "该区域服务器地址错误", Toast.LENGTH_SHORT).show();
            return;
        }
        new AreaIpManager().saveLocalAreaIpCache(ipPort[0], ipPort[1]);
        Intent intent = new Intent();
        intent.putExtra("Net_ip", ipPort[0]);
        intent.putExtra("Net_port", ipPort[1]);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * "ip:端口" 拆成 {ip, 端口},无端口时用默认端口,格式不对返回null
     */
    static String[] parseAddress(String address) {
        if (address == null || address.trim().isEmpty()) {
            return null;
        }
        address = address.trim();
        String ip = address;
        String port = SystemConfig.NET_PORT;
        // Splits at the last colon, e.g. " host:8080 " gives {host, 8080}; with no colon the whole
        // text becomes the ip and the default port applies. An address ending in ':' leaves an
        // empty port, which fails parsing and returns null.
        int index = address.lastIndexOf(':');
        if (index >= 0) {
            ip = address.substring(0, index).trim();
            port = address.substring(index + 1).trim();
        }
        if (ip.isEmpty()) {
            return null;
        }
        try {
            // The port must parse and lie in 1..65535; the trimmed text is returned, not the
            // parsed int.
            int p = Integer.parseInt(port);
            if (p <= 0 || p > 65535) {
                return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return new String[]{ip, port};
    }

    @Override
    public void onBackPressed() {
        //未选择区域时返回即退出
        setResult(RESULT_EXIT);
        finish();
    }
}
