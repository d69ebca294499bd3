/*
 * Drives a four-column cascading drop-down for picking a place to report: three
 * administrative-area columns (city, area, street, placed by rank) and a site column. At login,
 * init sends a query for the user's own area. The replies then climb parent by parent until a city
 * is reached, and the user's children or sites are fetched. While the login reply is held in
 * pCache, each child or site reply finishes login through doLoginOk, which clears pCache. Later
 * replies instead refill the columns left empty by onPopupMenuClick. The helpers and lists per
 * column are indexed 0..3 in parallel, and getResult reports the deepest choice.
 */
package com.veltarix.cquanpolice.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.eventbus.EventBusUtil;
import com.veltarix.cquanpolice.main.login.LoginActivity;
import com.veltarix.cquanpolice.main.splash.SplashActivity;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.AppUtil;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;
import com.veltarix.cquanpolice.widget.dropmenu.OnMenuClick;
import com.veltarix.xiquan.common.bean.PopedomInfo;
import com.veltarix.xiquan.common.constant.XqEnumConstant;
import com.veltarix.xiquan.common.massage.bean.SiteinfoDto;
import com.veltarix.xiquan.common.massage.msg.device.P151102;
import com.veltarix.xiquan.common.massage.msg.device.P151132;
import com.veltarix.xiquan.common.massage.msg.p152.P152232;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PopedomManager implements OnMenuClick {
    /**
     * Replaced in init only by an argument of exactly 8 characters. It is sent in the first query
     * and is the key whose children fill column 0 when that column is selectable.
     */
    private String popedomCode = "33000000";
    /**
     * The chosen area per column 0..2, filled by rank in queryParentAndSet (CITY to 0, AREA to 1,
     * STREET to 2); null means 全部 or nothing chosen.
     */
    private PopedomInfo[] popedomArray = new PopedomInfo[3];
    /**
     * Whether each column's menu is enabled for the user; dealRankDisable turns on the columns
     * below the user's own rank.
     */
    private boolean[] popedomFlag = {false, false, false, true};
    /**
     * One helper per column, created in initHelperPosition; updateIndexToNull, updateIndexToAll
     * and onPopupMenuClick dereference these, so the menus must be built first.
     */
    private MenuHelper[] menuHelpers = new MenuHelper[4];

    /**
     * The list backing each of columns 0..2, with the 全部 entry at index 0; onPopupMenuClick maps a
     * clicked position back through it.
     */
    private List<PopedomInfo>[] popedomListTree = new List[3];
    /**
     * Selected position per column: 0 is 全部, -1 marks an emptied, disabled column, and other
     * values index the column's list.
     */
    private int[] postionFour = new int[4];
    /**
     * The deepest chosen area, reported by getResult when no site is chosen; on 全部 it falls back
     * one level up.
     */
    private PopedomInfo currPopedom;
    /**
     * The user's own area from the isQuery 0 reply; it decides which columns are enabled and is
     * where column 0's 全部 falls back to.
     */
    private PopedomInfo userpopedom;
    /**
     * Site list behind column 3, 全部 first; currSiteInfo is the chosen site, or null for 全部 or
     * none.
     */
    private List<SiteinfoDto> siteinfoDtoListOne;
    private SiteinfoDto currSiteInfo;

    /**
     * Child lists keyed by parent code, each starting with a 全部 entry; ConcurrentHashMap rejects
     * null keys and values.
     */
    private Map<String, List<PopedomInfo>> popedomsSonsMap;
    private Map<String, List<SiteinfoDto>> siteSonsMap;
    /**
     * Every area seen so far, keyed by code, so a reply with isQuery 1 can find the parent its
     * children belong to.
     */
    private Map<String, PopedomInfo> all;

    public PopedomManager() {
        Logger.t("MY_TAG").i("PopedomManager --> 初始化");
    }

    /**
     * Must run before any reply arrives, since it creates the maps those replies write into.
     * Example: a 7-character or null code keeps the default code, and only an 8-character one
     * replaces it. The query with isQuery 0 starts the login chain answered in receiveP151132.
     */
    public void init(String popedomCode, P151102 pCache) {
        this.pCache = pCache;
        if (popedomCode == null || popedomCode.length() != 8) {
            Logger.t("MY_TAG").i("PopedomManager --> 地区查询失败，使用默认值[" + this.popedomCode + "]");
        } else {
            this.popedomCode = popedomCode;
        }
        popedomsSonsMap = new ConcurrentHashMap<>();
        siteSonsMap = new ConcurrentHashMap<>();
        all = new ConcurrentHashMap<>();
        TalkServiceApi.getInstance().getTalkServiceImpl().sendPopedomQuery(this.popedomCode, 0);
    }

    /**
     * isQuery tells which request a reply answers: 0 is the user's own area, -1 a parent asked for
     * by queryParent, and 1 the children asked for by querySonWhenInit or querySonWhenOk.
     */
    public void receiveP151132(P151132 p151132) {
        int isQuery = p151132.getIsQuery();
        p151132.getPopedomCode();
        switch (isQuery) {
            case 0:
                List<PopedomInfo> popedomInfoLists0 = p151132.getPopedomInfoLists();
                // Exactly one area is accepted for an own-area reply; an empty or longer list only
                // logs and halts the login chain here.
                if (popedomInfoLists0 == null || popedomInfoLists0.size() == 0 || popedomInfoLists0.size() > 1) {
                    Logger.t("MY_TAG").i("服务器返回数据非法，请联系系统管理员");
                } else {
                    // The rank flags are set before the climb starts, so initHelperPosition sees
                    // them once the menus are built.
                    userpopedom = popedomInfoLists0.get(0);
                    dealRankDisable();
                    queryParentAndSet(userpopedom);
                }
                break;
            case -1:
                List<PopedomInfo> popedomInfoLists_1 = p151132.getPopedomInfoLists();
                if (popedomInfoLists_1 == null || popedomInfoLists_1.size() == 0 || popedomInfoLists_1.size() > 1) {
                    Logger.t("MY_TAG").i("服务器返回数据非法，请联系系统管理员");
                } else {
                    // Each parent reply feeds back into queryParentAndSet, which asks for the next
                    // parent until a city is placed.
                    queryParentAndSet(popedomInfoLists_1.get(0));
                }
                break;
            case 1:
                List<PopedomInfo> popedomInfoLists = p151132.getPopedomInfoLists();
                // The parent must already be in all, put there by queryParentAndSet or by an
                // earlier children reply.
                PopedomInfo target = all.get(p151132.getPopedomCode());
                if (target == null) {
                    String msg = "收到的行政区[" + p151132.getPopedomCode() + "]找不到爸爸";
                    Logger.t("MY_TAG").i(msg);
                }
                // Copies the reply into a new list, so prepending 全部 does not alter the reply's
                // own list.
                List<PopedomInfo> genlist = new ArrayList<>();
                if (popedomInfoLists != null) {
                    for (PopedomInfo p151 : popedomInfoLists) {
                        genlist.add(p151);
                    }
                }
                // Each child is linked to its parent by id and by code in extend1 and registered
                // in all, so its own children can be resolved later.
                for (PopedomInfo p151 : genlist) {
                    p151.setParent_id(target.getId());
                    p151.setExtend1(target.getPopedom_code());
                    all.put(p151.getPopedom_code(), p151);
                }

                // 添加全部
                PopedomInfo temp = new PopedomInfo();
                // This entry gets the parent's code but no id; onPopupMenuClick treats an entry
                // whose id is 0 as the 全部 choice.
                temp.setParent_id(target.getId());
                temp.setExtend1(target.getPopedom_code());
                temp.setPopedom_name("全部");
                temp.setPopedom_code(target.getPopedom_code());
                genlist.add(0, temp);

                // Cached by parent code so that initHelperPosition and updateIndexToAll can read
                // the list later without a new query.
                popedomsSonsMap.put(target.getPopedom_code(), genlist);
                // Example: during login, the children of an AREA parent go to column 2 and
                // doLoginOk ends login. After login, the same reply fills column 2 through
                // updateIndexToAll.
                if (pCache != null) {
                    int index = getSonIndexFromPpopedomInfo(target);
                    popedomListTree[ index ] = genlist;
                    doLoginOk();
                } else {
                    updateIndexToAll(getSonIndexFromPpopedomInfo(target));
                }
                break;
            default:
                Logger.t("MY_TAG").i("你不可能看到这句话!!");
                break;
        }
    }

    /**
     * Maps a parent's rank to the column its children occupy: PROVINE 0, CITY 1, AREA 2 and STREET
     * 3. Any rank the switch does not handle logs and yields 0.
     */
    private int getSonIndexFromPpopedomInfo(PopedomInfo target) {
        int tempR = 0;
        XqEnumConstant.PopedomInfoAdministrativeRanks popedomInfoAdministrativeRanks = XqEnumConstant.PopedomInfoAdministrativeRanks.toPopedomInfoAdministrativeRanks(target.getAdministrative_ranks());
        switch (popedomInfoAdministrativeRanks) {
            case COUNTRY:
                Logger.t("MY_TAG").i("你不可能看到这句话!!理论上这个永远用不到");
                break;
            case PROVINE:
                tempR = 0;
                break;
            case CITY:
                tempR = 1;
                break;
            case AREA:
                tempR = 2;
                break;
            case STREET:
                tempR = 3;
                Logger.t("MY_TAG").i("你不可能看到这句话!!理论上这个永远用不到");
                break;

            default:
                Logger.t("MY_TAG").i("你不可能看到这句话!!理论上这个永远用不到");
                break;
        }
        return tempR;
    }

    /**
     * The login reply, held while the login-time queries are outstanding. Non-null sends child and
     * site replies into doLoginOk; null sends them into updateIndexToAll.
     */
    private P151102 pCache;


    /**
     * Called once the user's children or sites are known. Event 5 goes out while the splash screen
     * is on top and event 4 while the login screen is, each carrying the held reply. Otherwise a
     * failed reply opens the login screen, and a success only logs.
     */
    private void doLoginOk() {
        if (AppUtil.isActivityTop(SplashActivity.class, MyApplication.getInstance())) {
            EventBusUtil.sendEvent(new Event(5, pCache));
        } else if (AppUtil.isActivityTop(LoginActivity.class, MyApplication.getInstance())) {
            EventBusUtil.sendEvent(new Event(4, pCache));
        } else {
            if (pCache.getReturnCode() != 0) {
                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            } else {
                Logger.t("MY_TAG").i("自动重连登录成功");
            }
        }
        // Clearing the reply ends login mode, so later child and site replies refresh menus
        // instead of finishing login again.
        pCache = null;
    }

    /**
     * Handles a site list for a street. On an error code the login still finishes if it is
     * pending, so a failed site query does not hold it up.
     */
    public void receiveP152232(P152232 p152232) {
        if (p152232.getReturnCode() != 0) {
            String msg = "这是个错误，查询不出下级!!";
            Logger.t("MY_TAG").e(msg);
            if (pCache != null) {
                doLoginOk();
            }
        } else {
            List<SiteinfoDto> siteinfoDtoList = p152232.getSiteinfoDtoList();
            List<SiteinfoDto> genList = new ArrayList<>();
            // The owning street code comes from the reply's client marks, which querySonWhenInit
            // and querySonWhenOk fill with the street code itself.
            String myCode = p152232.getClientMarks();
            if (siteinfoDtoList != null) {
                for (SiteinfoDto your :siteinfoDtoList) {
                    if (your.getPopedom_code() == null) {
                        Logger.t("MY_TAG").e("收到的场所没有管区，丢弃!!");
                        continue;
                    }
                    // With no client marks, the first site carrying a code sets the owner.
                    // Example: sites A(X), B(X) and C(Y) keep A and B, log C, and give [全部, A, B].
                    if (myCode == null) {
                        myCode = your.getPopedom_code();
                        genList.add(your);
                    } else {
                        if (myCode.equals(your.getPopedom_code())) {
                            genList.add(your);
                        } else {
                            String msg = "收到的场所管区[" + your.getPopedom_code() + "]与当前管区[" + myCode + "]不一致";
                            Logger.t("MY_TAG").e(msg);
                        }
                    }
                }
            }
            // The 全部 entry has short name 全部; onPopupMenuClick treats it as 全部 only when its id is
            // also 0.
            SiteinfoDto temp = new SiteinfoDto();
            temp.setPopedom_code(myCode);
            temp.setSite_name("全部");
            temp.setSite_short_name("全部");
            genList.add(0, temp);

            siteSonsMap.put(myCode, genList);
            // After login, the list fills column 3; during login, column 3's list is taken from
            // the street placed in popedomArray[2].
            if (pCache == null) {
                updateIndexToAll(3);
            } else {
                siteinfoDtoListOne =siteSonsMap.get(popedomArray[2].getPopedom_code()) ;
                doLoginOk();
            }
        }
    }

    /**
     * Example: a CITY user gets columns 1 and 2 enabled while column 0 stays fixed to their city.
     * A STREET or COUNTRY user gets no area column enabled.
     */
    private void dealRankDisable() {
        XqEnumConstant.PopedomInfoAdministrativeRanks popedomInfoAdministrativeRanks = XqEnumConstant.PopedomInfoAdministrativeRanks.toPopedomInfoAdministrativeRanks(userpopedom.getAdministrative_ranks());
        switch (popedomInfoAdministrativeRanks) {
            case COUNTRY:
                break;
            case PROVINE:
                popedomFlag[0] = true;
                popedomFlag[1] = true;
                popedomFlag[2] = true;
                break;
            case CITY:
                popedomFlag[1] = true;
                popedomFlag[2] = true;
                break;
            case AREA:
                popedomFlag[2] = true;
                break;
            case STREET:
                break;

            default:
                break;
        }
    }


    /**
     * One step of the climb from the user's area toward the city. STREET and AREA store themselves
     * and ask for their parent; CITY stores itself and starts the child query. PROVINE and COUNTRY
     * are only recorded in all and send no further query.
     */
    private void queryParentAndSet(PopedomInfo popedomInfo) {
        XqEnumConstant.PopedomInfoAdministrativeRanks popedomInfoAdministrativeRanks = XqEnumConstant.PopedomInfoAdministrativeRanks.toPopedomInfoAdministrativeRanks(popedomInfo.getAdministrative_ranks());
        // Recording every area in all lets a later children reply find it as its parent.
        all.put(popedomInfo.getPopedom_code(), popedomInfo);
        switch (popedomInfoAdministrativeRanks) {
            case COUNTRY:
                break;
            case PROVINE:
                break;
            case CITY:
                popedomArray[0] = popedomInfo;
                doPersonAndUpOk();
                break;
            case AREA:
                popedomArray[1] = popedomInfo;
                queryParent(popedomInfo.getPopedom_code());
                break;
            case STREET:
                popedomArray[2] = popedomInfo;
                queryParent(popedomInfo.getPopedom_code());
                break;

            default:
                break;
        }
    }

    /**
     * The reply returns as isQuery -1 and re-enters queryParentAndSet one level higher.
     */
    private void queryParent(String popedomCode) {
        TalkServiceApi.getInstance().getTalkServiceImpl().sendPopedomQuery(popedomCode, -1);
    }

    /**
     * Runs once the city is placed, so the columns above the user are filled before the user's own
     * children are fetched.
     */
    private void doPersonAndUpOk() {
        currPopedom = userpopedom;
        querySonWhenInit();
    }

    /**
     * Marks the columns below the user's rank as empty (-1) and asks for the user's children.
     * Example: an AREA user sets only column 3 to -1, and the street reply fills column 2 through
     * the login path. A STREET user asks for sites instead.
     */
    private void querySonWhenInit() {
        XqEnumConstant.PopedomInfoAdministrativeRanks popedomInfoAdministrativeRanks = XqEnumConstant.PopedomInfoAdministrativeRanks.toPopedomInfoAdministrativeRanks(currPopedom.getAdministrative_ranks());
        switch (popedomInfoAdministrativeRanks) {
            case COUNTRY:
                break;
            case PROVINE:
                postionFour[1] = -1;
                postionFour[2] = -1;
                postionFour[3] = -1;
                TalkServiceApi.getInstance().getTalkServiceImpl().sendPopedomQuery(currPopedom.getPopedom_code(), 1);
                break;
            case CITY:
                postionFour[2] = -1;
                postionFour[3] = -1;
                TalkServiceApi.getInstance().getTalkServiceImpl().sendPopedomQuery(currPopedom.getPopedom_code(), 1);
                break;
            case AREA:
                postionFour[3] = -1;
                TalkServiceApi.getInstance().getTalkServiceImpl().sendPopedomQuery(currPopedom.getPopedom_code(), 1);
                break;
            case STREET:
                // The street code is sent twice; receiveP152232 reads it back as the owning code.
                TalkServiceApi.getInstance().getTalkServiceImpl().sendSiteQueryByPopedomCode(currPopedom.getPopedom_code(), currPopedom.getPopedom_code());
                break;

            default:
                break;
        }
    }

    /**
     * Runs after a user click on a real area. It empties and disables the lower columns through
     * their helpers, then asks for the new children. The reply, arriving with pCache null,
     * repopulates the next column through updateIndexToAll.
     */
    private void querySonWhenOk(PopedomInfo popedomInfo) {
        XqEnumConstant.PopedomInfoAdministrativeRanks popedomInfoAdministrativeRanks = XqEnumConstant.PopedomInfoAdministrativeRanks.toPopedomInfoAdministrativeRanks(popedomInfo.getAdministrative_ranks());
        switch (popedomInfoAdministrativeRanks) {
            case COUNTRY:
                break;
            case PROVINE:
                updateIndexToNull(1);
                updateIndexToNull(2);
                updateIndexToNull(3);
                TalkServiceApi.getInstance().getTalkServiceImpl().sendPopedomQuery(popedomInfo.getPopedom_code(), 1);
                break;
            case CITY:
                updateIndexToNull(1);
                updateIndexToNull(2);
                updateIndexToNull(3);
                TalkServiceApi.getInstance().getTalkServiceImpl().sendPopedomQuery(popedomInfo.getPopedom_code(), 1);
                break;
            case AREA:
                updateIndexToNull(2);
                updateIndexToNull(3);
                TalkServiceApi.getInstance().getTalkServiceImpl().sendPopedomQuery(popedomInfo.getPopedom_code(), 1);
                break;
            // A street has no sub-areas, so nothing is cleared and sites are requested; their
            // reply fills column 3.
            case STREET:
                TalkServiceApi.getInstance().getTalkServiceImpl().sendSiteQueryByPopedomCode(popedomInfo.getPopedom_code(), popedomInfo.getPopedom_code());
                break;

            default:
                break;
        }
    }

    /**
     * Empties a column: position -1, no entries, blank text, and disabled. The column's list and
     * selection are dropped so getResult and later clicks cannot use stale data. The helper must
     * already exist.
     */
    private void updateIndexToNull(int index) {
        postionFour[index] = -1;
        menuHelpers[index].updateData(genNullShowString());
        menuHelpers[index].updateTextView(" ");
        menuHelpers[index].setEnabled(false);
        switch (index) {
            case 0:
            case 1:
            case 2:
                popedomListTree[index] = null;
                popedomArray[index] = null;
                break;
            case 3:
                siteinfoDtoListOne = null;
                currSiteInfo = null;
                break;

            default:
                break;
        }
    }

    /**
     * Fills a column from the cached children of the area chosen one column to the left, selects
     * 全部 at position 0, and enables the menu. Column 3 reads the site cache of the chosen street
     * and clears any chosen site.
     */
    private void updateIndexToAll(int index) {
        switch (index) {
            case 0:
            case 1:
            case 2:
                postionFour[index] = 0;
                PopedomInfo pp = popedomArray[index - 1];
                if (pp == null) {
                    Logger.t("MY_TAG").e("查无数据[" + (index - 1));
                } else {
                    // The lookup key is the left column's area, which must match the parent code
                    // the reply was cached under in receiveP151132.
                    List<PopedomInfo> oneList = popedomsSonsMap.get(popedomArray[index - 1].getPopedom_code());
                    List<String> oneListData = genStringListFromPopedomList(oneList);
                    menuHelpers[index].updateData(oneListData);
                    // Index 0 is always present, since every cached list starts with its 全部 entry.
                    menuHelpers[index].updateTextView(oneListData.get(0));
                    menuHelpers[index].setEnabled(true);
                    popedomListTree[index] = oneList;
                }
                break;
            case 3:
                postionFour[index] = 0;
                PopedomInfo ppp = popedomArray[index - 1];
                List<SiteinfoDto> oneListss = siteSonsMap.get(popedomArray[index - 1].getPopedom_code());
                List<String> oneListDatass = genStringListFromSiteinfoList(oneListss);
                menuHelpers[index].updateData(oneListDatass);
                menuHelpers[index].updateTextView(oneListDatass.get(0));
                menuHelpers[index].setEnabled(true);
                siteinfoDtoListOne = oneListss;
                currSiteInfo = null;
                break;

            default:
                break;
        }
    }

    /**
     * Builds the helper for one column; i counts from 1, so i 1..4 maps to columns 0..3. An
     * enabled column lists the cached children and restores the stored position's text. A disabled
     * column shows its fixed area as a single disabled entry. A column without a chosen parent is
     * empty and disabled at -1.
     */
    private void initHelperPosition(int i, Context context, FrameLayout flContent, View parentView, TextView tvContent) {
        switch (i - 1) {
            case 0:
                if (popedomFlag[0]) {
                    // The enabled column 0 lists the children of the code given to init, cached
                    // there when that code's children reply arrived.
                    List<PopedomInfo> oneList = popedomsSonsMap.get(popedomCode);
                    List<String> oneListData = genStringListFromPopedomList(oneList);
                    MenuHelper menuHelperTemp = new MenuHelper(context, parentView, this, oneListData, flContent, tvContent, 0);
                    menuHelpers[0] = menuHelperTemp;
                    if(postionFour[0]==0){
                        postionFour[0] = 0;
                        menuHelperTemp.updateTextView(oneListData.get(0));
                    } else {
                        menuHelperTemp.updateTextView(oneListData.get(postionFour[0]));
                    }

                    menuHelperTemp.setEnabled(true);
                } else {
                    // A fixed column shows only the area found by the parent climb, so the user
                    // sees it but cannot change it.
                    List<PopedomInfo> oneList = new ArrayList<>();
                    oneList.add(popedomArray[0]);
                    List<String> oneListData = genStringListFromPopedomList(oneList);
                    MenuHelper menuHelperTemp = new MenuHelper(context, parentView, this, oneListData, flContent, tvContent, 0);
                    menuHelpers[0] = menuHelperTemp;
                    menuHelperTemp.updateTextView(oneListData.get(0));
                    menuHelperTemp.setEnabled(false);
                }
                break;
            case 1:
                if (popedomFlag[1]) {

                    // Column 1 can list children only when column 0 has an area chosen; otherwise
                    // it is built empty at -1.
                    if (popedomArray[0] != null) {
                        List<PopedomInfo> oneList = popedomsSonsMap.get(popedomArray[0].getPopedom_code());
                        List<String> oneListData = genStringListFromPopedomList(oneList);
                        MenuHelper menuHelperTemp = new MenuHelper(context, parentView, this, oneListData, flContent, tvContent, 1);
                        if(postionFour[1]!=0){
                            menuHelperTemp.updateTextView(oneListData.get(postionFour[1]));
                        } else {
                            postionFour[1]=0;
                            menuHelperTemp.updateTextView(oneListData.get(0));
                        }

                        menuHelperTemp.setEnabled(true);
                        menuHelpers[1] = menuHelperTemp;
                    } else {
                        MenuHelper menuHelperTemp = new MenuHelper(context, parentView, this, genNullShowString(), flContent, tvContent, 1);
                        postionFour[1] = -1;
                        menuHelperTemp.updateTextView(" ");
                        menuHelperTemp.setEnabled(false);
                        menuHelpers[1] = menuHelperTemp;
                    }
                } else {
                    List<PopedomInfo> oneList = new ArrayList<>();
                    oneList.add(popedomArray[1]);
                    List<String> oneListData = genStringListFromPopedomList(oneList);
                    MenuHelper menuHelperTemp = new MenuHelper(context, parentView, this, oneListData, flContent, tvContent, 1);
                    menuHelpers[1] = menuHelperTemp;
                    menuHelperTemp.updateTextView(oneListData.get(0));
                    menuHelperTemp.setEnabled(false);
                }
                break;
            case 2:
                if (popedomFlag[2]) {

                    if (popedomArray[1] != null) {
                        List<PopedomInfo> oneList = popedomsSonsMap.get(popedomArray[1].getPopedom_code());
                        List<String> oneListData = genStringListFromPopedomList(oneList);
                        MenuHelper menuHelperTemp = new MenuHelper(context, parentView, this, oneListData, flContent, tvContent, 2);
                        if(postionFour[2]!=0){
                            menuHelperTemp.updateTextView(oneListData.get(postionFour[2]));
                        } else {
                            postionFour[2]=0;
                            menuHelperTemp.updateTextView(oneListData.get(0));
                        }
                        menuHelperTemp.setEnabled(true);
                        menuHelpers[2] = menuHelperTemp;
                    } else {
                        MenuHelper menuHelperTemp = new MenuHelper(context, parentView, this, genNullShowString(), flContent, tvContent, 2);
                        postionFour[2] = -1;
                        menuHelperTemp.updateTextView(" ");
                        menuHelperTemp.setEnabled(false);
                        menuHelpers[2] = menuHelperTemp;
                    }
                } else {
                    List<PopedomInfo> oneList = new ArrayList<>();
                    oneList.add(popedomArray[2]);
                    List<String> oneListData = genStringListFromPopedomList(oneList);
                    MenuHelper menuHelperTemp = new MenuHelper(context, parentView, this, oneListData, flContent, tvContent, 2);
                    menuHelpers[2] = menuHelperTemp;
                    menuHelperTemp.updateTextView(oneListData.get(0));
                    menuHelperTemp.setEnabled(false);
                }
                break;
            case 3:
                // The site column needs a chosen street; it has no rank flag of its own.
                if (popedomArray[2] != null) {
                    List<SiteinfoDto> oneList = siteSonsMap.get(popedomArray[2].getPopedom_code());
                    List<String> oneListData = genStringListFromSiteinfoList(oneList);
                    MenuHelper menuHelperTemp = new MenuHelper(context, parentView, this, oneListData, flContent, tvContent, 3);
                    if(postionFour[3]!=0){
                        menuHelperTemp.updateTextView(oneListData.get(postionFour[3]));
                    } else {
                        postionFour[3]=0;
                        menuHelperTemp.updateTextView(oneListData.get(0));
                    }
                    menuHelperTemp.setEnabled(true);
                    menuHelpers[3] = menuHelperTemp;
                } else {
                    MenuHelper menuHelperTemp = new MenuHelper(context, parentView, this, genNullShowString(), flContent, tvContent, 3);
                    postionFour[3] = -1;
                    menuHelperTemp.updateTextView(" ");
                    menuHelperTemp.setEnabled(false);
                    menuHelpers[3] = menuHelperTemp;
                }
                break;

            default:
                break;
        }
    }

    /**
     * A click on a position in a column. It is ignored when the column has no list, when the
     * position is past the list's end, or when the same object is picked again. A real area is
     * selected and its children are requested. The 全部 entry clears this column and the columns
     * below it and moves currPopedom back one level.
     */
    @Override
    public void onPopupMenuClick(int column, int position) {
        switch (column) {
            case 0:
                if (popedomListTree[0] == null ||  (popedomListTree[0].size() < (position + 1))) {
                    Logger.t("MY_TAG").e("列[" + column + "]为空");
                } else {
                    PopedomInfo tempp = popedomListTree[0].get(position);
                    // Compares object identity, which works because the lists hold the same
                    // objects that popedomArray stores.
                    if (popedomArray[0] == tempp) {
                        Logger.t("MY_TAG").e("列[" + column + "]选择[" + tempp.getPopedom_code() + "]与当前[" + popedomArray[column].getPopedom_code() + "相同,不处理");
                    } else {
                        // A nonzero id marks a real area from the server, while the locally built
                        // 全部 entry is picked out by an id of 0.
                        if (tempp.getId() != 0) {
                            popedomArray[0] = tempp;
                            postionFour[0] =position;
                            menuHelpers[column].updateTextView(tempp.getPopedom_name());
                            currPopedom = tempp;
                            querySonWhenOk(currPopedom);
                        } else {
                            // Choosing 全部 in column 0 clears that column's area, so the result
                            // falls back to the user's own area.
                            popedomArray[0] = null;
                            postionFour[0] =position;
                            menuHelpers[column].updateTextView(tempp.getPopedom_name());
                            currPopedom = userpopedom;
                            //触发删除下级
                            updateIndexToNull(1);
                            updateIndexToNull(2);
                            updateIndexToNull(3);
                        }
                    }
                }
                break;
            case 1:
                if (popedomListTree[1] == null || (popedomListTree[1].size() < (position + 1))) {
                    Logger.t("MY_TAG").e("列[" + column + "]为空");
                } else {
                    PopedomInfo tempp = popedomListTree[1].get(position);
                    if (popedomArray[1] == tempp) {
                        Logger.t("MY_TAG").e("列[" + column + "]选择[" + tempp.getPopedom_code() + "]与当前[" + popedomArray[column].getPopedom_code() + "相同,不处理");
                    } else {
                        if (tempp.getId() != 0) {
                            popedomArray[1] = tempp;
                            postionFour[1] =position;
                            menuHelpers[column].updateTextView(tempp.getPopedom_name());
                            currPopedom = tempp;
                            querySonWhenOk(currPopedom);
                        } else {
                            popedomArray[1] = null;
                            postionFour[1] =position;
                            menuHelpers[column].updateTextView(tempp.getPopedom_name());
                            // Going back to column 0's area means the result covers the whole
                            // chosen city, or is null if column 0 is also on 全部.
                            currPopedom = popedomArray[0];
                            //触发删除下级
                            updateIndexToNull(2);
                            updateIndexToNull(3);
                        }
                    }
                }
                break;
            case 2:
                if (popedomListTree[2] == null || (popedomListTree[2].size() < (position + 1))) {
                    Logger.t("MY_TAG").e("列[" + column + "]为空");
                } else {
                    PopedomInfo tempp = popedomListTree[2].get(position);
                    if (popedomArray[2] == tempp) {
                        Logger.t("MY_TAG").e("列[" + column + "]选择[" + tempp.getPopedom_code() + "]与当前[" + popedomArray[column].getPopedom_code() + "相同,不处理");
                    } else {
                        if (tempp.getId() != 0) {
                            popedomArray[2] = tempp;
                            postionFour[2] =position;
                            menuHelpers[column].updateTextView(tempp.getPopedom_name());
                            currPopedom = tempp;
                            querySonWhenOk(currPopedom);
                        } else {
                            popedomArray[2] = null;
                            postionFour[2] =position;
                            menuHelpers[column].updateTextView(tempp.getPopedom_name());
                            // The result falls back to the chosen area in column 1, which is null
                            // if that column is on 全部.
                            currPopedom = popedomArray[1];
                            //触发删除下级
                            updateIndexToNull(3);
                        }
                    }
                }
                break;
            case 3:
                if (siteinfoDtoListOne == null || (siteinfoDtoListOne.size() < (position + 1))) {
                    Logger.t("MY_TAG").e("列[" + column + "]为空");
                } else {
                    SiteinfoDto tempp = siteinfoDtoListOne.get(position);
                    if (currSiteInfo == tempp) {
                        Logger.t("MY_TAG").e("列[" + column + "]选择[" + tempp.getSite_name() + "]与当前[" + currSiteInfo.getSite_name() + "相同,不处理");
                    } else {
                        postionFour[3] =position;
                        menuHelpers[column].updateTextView(tempp.getSite_short_name());
                        // Only the locally built entry has both the 全部 short name and id 0, so a
                        // real site named 全部 is still selectable.
                        if(!TextUtils.isEmpty(tempp.getSite_short_name())&& NULL_STRING.equals(tempp.getSite_short_name()) &&tempp.getId()==0){
                            currSiteInfo = null;
                        } else {
                            currSiteInfo = tempp;
                        }

                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * The names come in list order, so menu positions match list indexes, which onPopupMenuClick
     * relies on.
     */
    private List<String> genStringListFromPopedomList(List<PopedomInfo> popedomInfos) {
        List<String> temp = new ArrayList<String>();
        for (PopedomInfo p : popedomInfos) {
            temp.add(p.getPopedom_name());
        }
        return temp;
    }

    /**
     * Uses the short names, matching the text onPopupMenuClick shows for a chosen site.
     */
    private List<String> genStringListFromSiteinfoList(List<SiteinfoDto> siteinfo) {
        List<String> temp = new ArrayList<String>();
        for (SiteinfoDto p : siteinfo) {
            temp.add(p.getSite_short_name());
        }
        return temp;
    }

    /**
     * Returns type 2 with the site code as text when a site is chosen, otherwise type 1 with the
     * current area's code. currPopedom must be set, which happens once the login chain reaches
     * doPersonAndUpOk.
     */
    public DropDownResult getResult() {
        if (currSiteInfo == null) {
            return new DropDownResult(1, currPopedom.getPopedom_code(), "");
        } else {
            return new DropDownResult(2, "" + currSiteInfo.getSite_code(), "");
        }

    }

    /**
     * The label of the 全部 entries; onPopupMenuClick compares site short names with it.
     */
    private static final String NULL_STRING = "全部";

    /**
     * A new empty list for each call, used as the contents of disabled menus.
     */
    private List<String> genNullShowString() {
        return new ArrayList<>();
    }
}
