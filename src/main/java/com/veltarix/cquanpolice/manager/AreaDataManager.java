/*
 * Keeps the area hierarchy behind four cascading drop-down columns, where column index k holds the
 * level with administrative rank k + 2. init resets state and sends the first query, and
 * recieveP151232 consumes the replies: it fills popedomFatherMap with the user's ancestors and
 * caches child lists per popedom code in popedomsSonsMap. prapereDropMenus then builds one
 * MenuHelper per column. Columns up to the user's own column show a fixed name, and later ones
 * offer the cached children of the previous column's selection. A pick in onPopupMenuClick records
 * the choice and clears deeper columns; for area columns it also calls querySon, so the reply
 * refills the next column through updateSonData, and getResult reports the deepest current choice.
 */
package com.veltarix.cquanpolice.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.eventbus.EventBusUtil;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;
import com.veltarix.cquanpolice.widget.dropmenu.OnMenuClick;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.SiteinfoDto;
import com.veltarix.xiquan.common.massage.msg.device.P151131;
import com.veltarix.xiquan.common.massage.msg.device.P151232;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every MenuHelper created below receives this instance as its OnMenuClick along with its column
 * index, which onPopupMenuClick then switches on as rank.
 */
public class AreaDataManager implements OnMenuClick {
    /**
     * 各列是否可选择的标记，true可选，false固定显示
     */
    private boolean[] popedomFlag = {false, false, false, false};
    /**
     * 4列 列helper
     */
    private MenuHelper[] menuHelpers = new MenuHelper[4];

    /**
     * Option lists per column: slot k holds the SiteinfoDto entries behind column k's menu, and
     * display position p maps to entry p - 1 because position 0 is the "全部" item.
     */
    private List<SiteinfoDto>[] popedomListTree = new List[4];

    /**
     * 按级别保存的上级区域信息
     */
    private Map<Integer, SiteinfoDto> popedomFatherMap;

    /**
     * 各列菜单选取的数据
     */
    private SiteinfoDto[] popedomArray = new SiteinfoDto[4];

    /**
     * 用户权限
     */
    private SiteinfoDto userPopedom;
    /**
     * Overwritten by every successful reply, including the child-query replies handled in case 1.
     */
    private int selfRank;   //用户层级
    /**
     * Last display position chosen per column: -1 means the column has no data, 0 means "全部", and
     * any larger value is restored by initHelperPosition when the menus are rebuilt.
     */
    private int[] postionFour = new int[4];

    /**
     * Children of the user's own area from the initial reply; setParentData places them as options
     * of the column after the user's.
     */
    private List<SiteinfoDto> nextLevelList;                    //下级目录
    /**
     * Area that getResult reports when no site is chosen; every area pick and every "全部" pick
     * resets it.
     */
    private SiteinfoDto currPopedom;                            //用户目录下指定
    /**
     * Set only by a pick in the site column (index 3); any other pick clears it, so getResult
     * falls back to currPopedom.
     */
    private SiteinfoDto currSiteInfo;                           //用户目录下指定

    /**
     * 查询结果集
     */
    private Map<String, List<SiteinfoDto>> popedomsSonsMap;      //用户目录下S子目录数据
    private List<SiteinfoDto> siteinfoDtoListOne;                //用户目录下S的站点数据

    /**
     * 初始化
     */
    public void init() {
        //初始化数据结构
        popedomFatherMap = new ConcurrentHashMap<>();
        // Recreating both maps on each init drops every ancestor and child list cached by an
        // earlier session; ConcurrentHashMap rejects null values, which is why callers check lists
        // before putting them.
        popedomsSonsMap = new ConcurrentHashMap<>();
        //重置数据
        resertAllDataToInit();
        // isQuery 0 requests the initial hierarchy for the stored popedom code; recieveP151232
        // branches on the isQuery value carried in the reply.
        P151131 p151131 = new P151131();
        p151131.setIsQuery(0);
        p151131.setPopedomCode(SpManager.getString(YZPConstant.APP_RUTURN_POPEDOMCODE));
        // Nothing comes back from this call; state changes only when recieveP151232 is given the
        // reply.
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(251231, p151131);
    }

    /**
     * 重置数据
     */
    private void resertAllDataToInit() {
        // Every column goes back to fixed, and all helpers, option lists and selections are
        // dropped, so nothing from a previous hierarchy leaks into the next reply.
        popedomFlag[0] = false;
        popedomFlag[1] = false;
        popedomFlag[2] = false;
        popedomFlag[3] = false;
        menuHelpers[0] = null;
        menuHelpers[1] = null;
        menuHelpers[2] = null;
        menuHelpers[3] = null;
        popedomListTree[0] = null;
        popedomListTree[1] = null;
        popedomListTree[2] = null;
        popedomListTree[3] = null;
        userPopedom = null;
        popedomArray[0] = null;
        popedomArray[1] = null;
        popedomArray[2] = null;
        popedomArray[3] = null;
        currPopedom = null;
        currSiteInfo = null;
        // -1 marks each column as having no selection, so initHelperPosition treats it as unset.
        postionFour[0] = -1;
        postionFour[1] = -1;
        postionFour[2] = -1;
        postionFour[3] = -1;
    }

    /**
     * 查询下级层级数据
     *
     * @param siteinfoDto
     */
    public void querySon(SiteinfoDto siteinfoDto) {
        // isQuery 1 asks for the children of the given area; the reply is cached under its popedom
        // code and handed to updateSonData.
        P151131 p151131 = new P151131();
        p151131.setIsQuery(1);
        p151131.setPopedomCode(siteinfoDto.getPopedom_code());
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(251231, p151131);
    }


    /*
        处理151232返回数据包
     */
    public void recieveP151232(BaseJjhField baseJjhField) {
        // The caller must pass a P151232, since the cast throws ClassCastException for any other
        // BaseJjhField.
        P151232 p151232 = (P151232) baseJjhField;
        // A non-zero return code is ignored without logging, and all state stays as it was.
        if (p151232.getRtnCode() == 0) {
            int isQuery = p151232.getIsQuery();
            selfRank = p151232.getSelfRank();
            switch (isQuery) {
                case 0:
                    /*
                        初始化数据
                     */
                    List<SiteinfoDto> popedomInfoLists = p151232.getPopedomInfoLists();
                    // On an empty or missing list the method returns before userPopedom is set, so
                    // getResult keeps returning null and event 33 is not posted.
                    if (popedomInfoLists == null || popedomInfoLists.size() == 0) {
                        Logger.t("MY_TAG").i("服务器返回数据非法，请联系系统管理员");
                        return;
                    } else {
                        for (SiteinfoDto siteinfoDto : popedomInfoLists) {
                            // Keyed by administrative rank, so a later entry with the same rank
                            // replaces an earlier one.
                            popedomFatherMap.put(siteinfoDto.getAdministrative_ranks(), siteinfoDto);
                        }
                        // Relies on the list holding an entry whose rank equals selfRank, because
                        // setControlEnabled reads userPopedom's rank next.
                        userPopedom = popedomFatherMap.get(selfRank);
                        //当前选中的目录或站点
                        currPopedom = userPopedom;
                        // Must follow the userPopedom assignment, since the selectable columns are
                        // derived from its rank.
                        setControlEnabled();
                        nextLevelList = p151232.getSiteInfoList();
                        // nextLevelList has to be assigned first, because setParentData copies it
                        // into popedomListTree.
                        setParentData();
                        if (nextLevelList != null) {
                            // Cached under the reply's code; the column after the user's looks its
                            // options up by the user's popedom_code, so the two codes must match
                            // for those options to appear.
                            popedomsSonsMap.put(p151232.getPopedomCode(), nextLevelList);
                        }
                        // Posted last, once every structure above is filled.
                        EventBusUtil.sendEvent(new Event<String>(33, ""));
                    }
                    break;
                case 1:
                    List<SiteinfoDto> siteInfoList = p151232.getSiteInfoList();
                    String popedomCode = p151232.getPopedomCode();
                    // Shadows the field but holds the same value, which was already stored in the
                    // field above.
                    int selfRank = p151232.getSelfRank();
                    // An empty reply is not cached, yet updateSonData still runs so deeper columns
                    // are reset; if a list was cached earlier for the same code, updateSonData
                    // reads that older list.
                    if (siteInfoList == null || siteInfoList.size() == 0) {
                        updateSonData(selfRank, popedomCode);
                    } else {
                        popedomsSonsMap.put(popedomCode, siteInfoList);
                        updateSonData(selfRank, popedomCode);
                    }
                    break;
            }
        }
    }

    /**
     * 通过级别设置数据，将查询下层级数据放入数组
     */
    private void setParentData() {
        // For rank r, ancestors fill slots 0..r-3, the user takes slot r-2, and the user's
        // children become options of column r-1. For example, rank 3 sets slot 0 to the rank-2
        // ancestor, slot 1 to the user, and popedomListTree[2] to the children. Rank 5 has no
        // later column, and other ranks change nothing.
        switch (selfRank) {
            case 2:
                popedomArray[0] = userPopedom;
                popedomListTree[1] = nextLevelList;
                break;
            case 3:
                popedomArray[0] = popedomFatherMap.get(2);
                popedomArray[1] = userPopedom;
                popedomListTree[2] = nextLevelList;
                break;
            case 4:
                popedomArray[0] = popedomFatherMap.get(2);
                popedomArray[1] = popedomFatherMap.get(3);
                popedomArray[2] = userPopedom;
                popedomListTree[3] = nextLevelList;
                break;
            case 5:
                popedomArray[0] = popedomFatherMap.get(2);
                popedomArray[1] = popedomFatherMap.get(3);
                popedomArray[2] = popedomFatherMap.get(4);
                popedomArray[3] = userPopedom;
                break;
        }
    }

    /**
     * 设置4列可得属性
     */
    private void setControlEnabled() {
        // Only the columns after the user's column become selectable; column 0 stays fixed in
        // every case, and ranks outside 2..5 leave all four flags false from the reset.
        switch (userPopedom.getAdministrative_ranks()) {
            case 2:
                popedomFlag[0] = false;
                popedomFlag[1] = true;
                popedomFlag[2] = true;
                popedomFlag[3] = true;
                break;
            case 3:
                popedomFlag[0] = false;
                popedomFlag[1] = false;
                popedomFlag[2] = true;
                popedomFlag[3] = true;

                break;
            case 4:
                popedomFlag[0] = false;
                popedomFlag[1] = false;
                popedomFlag[2] = false;
                popedomFlag[3] = true;

                break;
            case 5:
                popedomFlag[0] = false;
                popedomFlag[1] = false;
                popedomFlag[2] = false;
                popedomFlag[3] = false;

                break;
        }
    }

    /**
     * 到处4列菜单
     *
     * @param context
     * @param anchor
     * @param oneTv     1列下拉控件
     * @param twoTv     2列下拉控件
     * @param threeTv   3列下拉控件
     * @param fourTv    4列下拉控件
     * @param textView1
     * @param textView2
     * @param textView3
     * @param textView4
     * @return MenuHelper[]
     */
    public MenuHelper[] prapereDropMenus(
            Context context,
            FrameLayout anchor,
            final View oneTv,
            final View twoTv,
            final View threeTv,
            final View fourTv,
            final TextView textView1,
            final TextView textView2,
            final TextView textView3,
            final TextView textView4) {
        // 初始化view
        initHelperPosition(1, context, anchor, oneTv, textView1);
        // Each call replaces all four helpers from the current flags, selections and cache, so it
        // must run after the initial reply has been applied.
        initHelperPosition(2, context, anchor, twoTv, textView2);
        initHelperPosition(3, context, anchor, threeTv, textView3);
        initHelperPosition(4, context, anchor, fourTv, textView4);

        // Returns the field array itself, so a later call overwrites the slots the caller already
        // holds.
        return menuHelpers;
    }

    /**
     * position is 1-based and the helper lands in slot position - 1; textView4 is the label for
     * whichever column is being built.
     */
    private void initHelperPosition(int position, Context context, FrameLayout anchor, View view, final TextView textView4) {
        List<String> threeDates;
        List<String> strings;
        MenuHelper helper;
        switch (position) {
            //一列
            case 1:
                // Column 0 is built only while it is not selectable, which holds for every flag
                // value set in this class.
                if (!popedomFlag[0]) {
                    // A fixed column shows its own entry from popedomArray as a single disabled
                    // item.
                    if (popedomArray[position - 1] != null) {
                        String name = popedomArray[position - 1].getPopedomName();
                        //新建一个集合，名称
                        threeDates = new ArrayList<>();
                        threeDates.add(name);
                        //构建控件
                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                threeDates, anchor, textView4, position - 1);
                        menuHelpers[position - 1] = helper;
                        helper.updateTextView(threeDates.get(0));
                        helper.setEnabled(false);
                    } else {
                        // Without an entry the menu gets an empty item list and the "全部" label,
                        // and its position is marked -1.
                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                getNullShowString(), anchor, textView4, position - 1);
                        postionFour[position - 1] = -1;
                        menuHelpers[position - 1] = helper;
                        helper.updateTextView("全部");
                        helper.setEnabled(false);
                    }
                }
                break;
            //二列
            case 2:
                // A selectable column takes its options from the cached children of the previous
                // column's selection.
                if (popedomFlag[1]) {
                    if (popedomArray[position - 2] != null) {
                        // Null when no reply for that code has been cached; getShowStrList then
                        // yields only "全部".
                        List<SiteinfoDto> arrayList = popedomsSonsMap.get(popedomArray[position - 2].getPopedom_code());
                        strings = getShowStrList(arrayList);

                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                strings, anchor, textView4, position - 1);
                        if (arrayList == null || arrayList.size() == 0) {
                            helper.updateTextView(strings.get(0));
                            helper.setCurrentPosition(0);
                        } else {
                            // Restores an earlier pick above 0; both 0 and -1 normalise to 0. For
                            // example, postionFour[1] = 2 with children [A, B, C] gives options
                            // ["全部", A, B, C], and the label shows B.
                            if (postionFour[position - 1] != 0 && postionFour[position - 1] != -1) {
                                helper.updateTextView(strings.get(postionFour[position - 1]));
                                helper.setCurrentPosition(postionFour[position - 1]);
                            } else {
                                postionFour[position - 1] = 0;
                                helper.updateTextView(strings.get(0));
                                helper.setCurrentPosition(0);
                            }
                        }
                        // Enabled even when "全部" is the only option.
                        helper.setEnabled(true);
                    } else {
                        // When the previous column has no selection there is nothing to list, so
                        // the column is disabled and shows "全部".
                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                getNullShowString(), anchor, textView4, position - 1);
                        postionFour[position - 1] = -1;
                        helper.updateTextView("全部");
                        helper.setCurrentPosition(0);
                        helper.setEnabled(false);
                    }
                    menuHelpers[position - 1] = helper;
                } else {
                    // Not selectable here, so the column shows the fixed ancestor or user entry
                    // stored at its own index.
                    if (popedomArray[position - 1] != null) {
                        String name = popedomArray[position - 1].getPopedomName();
                        //新建一个集合，名称
                        threeDates = new ArrayList<>();
                        threeDates.add(name);
                        //构建控件
                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                threeDates, anchor, textView4, position - 1);
                        menuHelpers[position - 1] = helper;
                        helper.updateTextView(threeDates.get(0));
                        helper.setEnabled(false);
                    } else {
                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                getNullShowString(), anchor, textView4, position - 1);
                        postionFour[position - 1] = -1;
                        menuHelpers[position - 1] = helper;
                        helper.updateTextView("全部");
                        helper.setEnabled(false);
                    }
                }
                break;
            //三列
            case 3:
                // Same scheme as column 1: options come from the children of the column 1
                // selection.
                if (popedomFlag[2]) {
                    if (popedomArray[position - 2] != null) {
                        List<SiteinfoDto> arrayList = popedomsSonsMap.get(popedomArray[position - 2].getPopedom_code());
                        strings = getShowStrList(arrayList);

                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                strings, anchor, textView4, position - 1);
                        if (arrayList == null || arrayList.size() == 0) {
                            helper.updateTextView(strings.get(0));
                            helper.setCurrentPosition(0);
                        } else {
                            if (postionFour[position - 1] != 0 && postionFour[position - 1] != -1) {
                                helper.updateTextView(strings.get(postionFour[position - 1]));
                                helper.setCurrentPosition(postionFour[position - 1]);
                            } else {
                                postionFour[position - 1] = 0;
                                helper.updateTextView(strings.get(0));
                                helper.setCurrentPosition(0);
                            }
                        }
                        helper.setEnabled(true);
                    } else {
                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                getNullShowString(), anchor, textView4, position - 1);
                        postionFour[position - 1] = -1;

                        helper.updateTextView("全部");
                        helper.setCurrentPosition(0);
                        helper.setEnabled(false);
                    }
                    menuHelpers[position - 1] = helper;
                } else {
                    if (popedomArray[position - 1] != null) {
                        String name = popedomArray[position - 1].getPopedomName();
                        //新建一个集合，名称
                        threeDates = new ArrayList<>();
                        threeDates.add(name);
                        //构建控件
                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                threeDates, anchor, textView4, position - 1);
                        menuHelpers[position - 1] = helper;
                        helper.updateTextView(threeDates.get(0));
                        helper.setEnabled(false);
                    } else {
                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                getNullShowString(), anchor, textView4, position - 1);
                        postionFour[position - 1] = -1;

                        menuHelpers[position - 1] = helper;
                        helper.updateTextView("全部");
                        helper.setEnabled(false);
                    }
                }
                break;
            //四列
            case 4:
                // Site column: options are the cached children of the column 2 selection.
                if (popedomFlag[3]) {
                    if (popedomArray[position - 2] != null) {
                        List<SiteinfoDto> arrayList = popedomsSonsMap.get(popedomArray[position - 2].getPopedom_code());
                        strings = getShowStrList(arrayList);

                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                strings, anchor, textView4, position - 1);
                        if (arrayList == null || arrayList.size() == 0) {
                            helper.updateTextView(strings.get(0));
                            helper.setCurrentPosition(0);
                        } else {
                            if (postionFour[position - 1] != 0 && postionFour[position - 1] != -1) {
                                helper.updateTextView(strings.get(postionFour[position - 1]));
                                helper.setCurrentPosition(postionFour[position - 1]);
                            } else {
                                postionFour[position - 1] = 0;
                                helper.updateTextView(strings.get(0));
                                helper.setCurrentPosition(0);
                            }
                        }
                        menuHelpers[position - 1] = helper;
                        helper.setEnabled(true);
                    } else {
                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                getNullShowString(), anchor, textView4, position - 1);
                        postionFour[position - 1] = -1;
                        menuHelpers[position - 1] = helper;
                        helper.updateTextView("全部");
                        helper.setCurrentPosition(0);
                        helper.setEnabled(false);
                    }
                } else {
                    if (popedomArray[position - 1] != null) {
                        String name = popedomArray[position - 1].getPopedomName();
                        //新建一个集合，名称
                        threeDates = new ArrayList<>();
                        threeDates.add(name);
                        //构建控件
                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                threeDates, anchor, textView4, position - 1);
                        menuHelpers[position - 1] = helper;
                        helper.updateTextView(threeDates.get(0));
                        helper.setEnabled(false);
                    } else {
                        helper = new MenuHelper(context, view, AreaDataManager.this,
                                getNullShowString(), anchor, textView4, position - 1);
                        postionFour[position - 1] = -1;
                        menuHelpers[position - 1] = helper;
                        helper.updateTextView("全部");
                        helper.setEnabled(false);
                    }
                }
                break;
        }
    }

    /**
     * 单击某列，更新子级数据
     */
    private void updateSonData(int i, String popedomCode) {
        List<SiteinfoDto> arrayList;
        List<String> strings;
        switch (i) {
            //展开2
            case 2:
                // Rank 2: columns 2 and 3 are disabled, and the selections in columns 1 to 3 are
                // cleared.
                menuHelpers[i].setEnabled(false);
                menuHelpers[i].updateTextView("全部");

                popedomArray[i - 1] = null;
                popedomArray[i] = null;

                menuHelpers[i + 1].setEnabled(false);
                menuHelpers[i + 1].updateTextView("全部");
                popedomArray[i + 1] = null;


                // Positions become 0 rather than -1, so a rebuilt menu shows "全部" for these
                // columns.
                postionFour[i - 1] = 0;
                postionFour[i] = 0;
                postionFour[i + 1] = 0;

                // Read from the cache rather than the reply, so the empty-reply path sees whatever
                // is stored for that code.
                arrayList = popedomsSonsMap.get(popedomCode);
                //没有数据，变为只能选择全部
                if (arrayList == null || arrayList.size() == 0) {
                    strings = getShowStrList(arrayList);
                    menuHelpers[i - 1].updateData(strings);
                    menuHelpers[i - 1].updateTextView(strings.get(0));
                    menuHelpers[i - 1].setCurrentPosition(0);
                } else {
                    strings = getShowStrList(arrayList);
                    menuHelpers[i - 1].updateData(strings);
                    menuHelpers[i - 1].updateTextView(strings.get(0));
                    menuHelpers[i - 1].setEnabled(true);

                    //初始化下一列的数据
                    menuHelpers[i - 1].setCurrentPosition(0);
                    // Without this, onPopupMenuClick would map positions onto the previous list.
                    popedomListTree[i - 1] = arrayList;
                }
                break;
            //展开3
            case 3:
                // Rank 3: column 3 is disabled, the selections in columns 2 and 3 are cleared, and
                // column 2 gets the list.
                menuHelpers[i].setEnabled(false);
                menuHelpers[i].updateTextView("全部");

                popedomArray[i - 1] = null;
                popedomArray[i] = null;
                arrayList = popedomsSonsMap.get(popedomCode);
                postionFour[i - 1] = 0;
                postionFour[i] = 0;
                //没有数据，变为只能选择全部
                if (arrayList == null || arrayList.size() == 0) {
                    //没有数据
                    strings = getShowStrList(arrayList);
                    menuHelpers[i - 1].updateData(strings);
                    menuHelpers[i - 1].updateTextView(strings.get(0));
                    menuHelpers[i - 1].setCurrentPosition(0);
                } else {
                    strings = getShowStrList(arrayList);
                    menuHelpers[i - 1].updateData(strings);
                    menuHelpers[i - 1].updateTextView(strings.get(0));
                    menuHelpers[i - 1].setEnabled(true);

                    //初始化下一列的数据
                    menuHelpers[i - 1].setCurrentPosition(0);
                    popedomListTree[i - 1] = arrayList;
                }
                break;
            // Rank 4 fills the site column, which has no later column; unlike ranks 2 and 3, it is
            // enabled even when only "全部" is shown.
            case 4:
                //查询站点列，不存在子目录

                popedomArray[i - 1] = null;
                arrayList = popedomsSonsMap.get(popedomCode);
                postionFour[i - 1] = 0;
                //没有数据，变为只能选择全部
                if (arrayList == null || arrayList.size() == 0) {
                    strings = getShowStrList(arrayList);
                    menuHelpers[i - 1].updateData(strings);
                    menuHelpers[i - 1].updateTextView(strings.get(0));
                    menuHelpers[i - 1].setCurrentPosition(0);
                    menuHelpers[i - 1].setEnabled(true);
                } else {
                    strings = getShowStrList(arrayList);
                    menuHelpers[i - 1].updateData(strings);
                    menuHelpers[i - 1].updateTextView(strings.get(0));
                    menuHelpers[i - 1].setEnabled(true);
                    //初始化下一列的数据
                    menuHelpers[i - 1].setCurrentPosition(0);
                    popedomListTree[i - 1] = arrayList;
                }
                break;
        }
    }

    /**
     * Builds display labels with "全部" at index 0 ahead of one label per entry, so the labels are
     * offset by one from the list. For example, [A, B] becomes ["全部", A, B], and null or empty
     * input gives ["全部"].
     */
    private List<String> getShowStrList(List<SiteinfoDto> arrayList) {
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        if (arrayList != null && arrayList.size() != 0) {
            for (SiteinfoDto siteinfoDto : arrayList) {
                // Uses popedomName unless it is empty, then falls back to machinery_full_name.
                strings.add(TextUtils.isEmpty(siteinfoDto.getPopedomName()) ? siteinfoDto.getMachinery_full_name() : siteinfoDto.getPopedomName());
            }
        }
        return strings;
    }

    /**
     * 监听菜单的点击事件
     *
     * @param rank .
     * @param pos  .
     */
    @Override
    public void onPopupMenuClick(int rank, int pos) {
        // rank is the column index; column 0 has no case. pos is the display position, where 0
        // means "全部".
        switch (rank) {
            case 1:
                List<SiteinfoDto> arrayList = popedomListTree[rank];
                // Rejects only pos beyond the list size. For example, size 3 with pos 3 passes and
                // reads entry 2.
                if (popedomListTree[rank] == null || popedomListTree[rank].size() < pos) {
                    Logger.t("MY_TAG").e("列[" + rank + "]为空");
                    return;
                }
                // "全部" in column 1 makes the user's area current and resets columns 1 to 3.
                if (pos == 0) {
                    currPopedom = userPopedom;
                    currSiteInfo = null;

                    // rank + 1 and rank + 2 are columns 2 and 3, which have no parent selection
                    // any more.
                    menuHelpers[rank + 1].setEnabled(false);
                    menuHelpers[rank + 2].setEnabled(false);

                    menuHelpers[rank + 1].updateTextView("全部");
                    menuHelpers[rank + 2].updateTextView("全部");
                    menuHelpers[rank].updateTextView("全部");

                    postionFour[1] = 0;
                    popedomArray[1] = null;
                    postionFour[2] = 0;
                    popedomArray[2] = null;
                    postionFour[3] = 0;
                    popedomArray[3] = null;
                } else {
                    // pos - 1 skips the "全部" item at position 0.
                    SiteinfoDto siteinfoDto = popedomListTree[rank].get(pos - 1);
                    // An identity comparison, so re-picking the same object does nothing and sends
                    // no query.
                    if (popedomArray[rank] == siteinfoDto) {
                        Logger.t("MY_TAG").e("列[" + rank + "]选择[" + siteinfoDto.getPopedom_code() + "]与当前[" + popedomArray[rank].getPopedom_code() + "相同,不处理");
                        break;
                    }
                    // Entries with id 0 are ignored and leave the current selection in place.
                    if (siteinfoDto.getId() != 0) {
                        popedomArray[rank] = siteinfoDto;
                        postionFour[rank] = pos;
                        menuHelpers[rank].updateTextView(siteinfoDto.getPopedomName());
                        currPopedom = siteinfoDto;
                        currSiteInfo = null;
                        // The reply goes through recieveP151232 case 1 and refills column 2 via
                        // updateSonData.
                        querySon(currPopedom);
                    }
                }
                break;
            case 2:
                if (popedomListTree[rank] == null || popedomListTree[rank].size() < pos) {
                    Logger.t("MY_TAG").e("列[" + rank + "]为空");
                    return;
                }
                // "全部" in column 2 makes the column 1 selection current and resets columns 2 and
                // 3.
                if (pos == 0) {
                    currPopedom = popedomArray[rank - 1];
                    currSiteInfo = null;

                    menuHelpers[rank + 1].setEnabled(false);
                    menuHelpers[rank + 1].updateTextView("全部");
                    menuHelpers[rank].updateTextView("全部");

                    popedomArray[2] = null;
                    popedomArray[3] = null;

                    postionFour[2] = 0;
                    popedomArray[2] = null;
                } else {
                    // Same lookup and checks as in column 1, one column deeper.
                    SiteinfoDto siteinfoDto = popedomListTree[rank].get(pos - 1);
                    if (popedomArray[rank] == siteinfoDto) {
                        Logger.t("MY_TAG").e("列[" + rank + "]选择[" + siteinfoDto.getPopedom_code() + "]与当前[" + popedomArray[rank].getPopedom_code() + "相同,不处理");
                        break;
                    }
                    if (siteinfoDto.getId() != 0) {
                        popedomArray[rank] = siteinfoDto;
                        postionFour[rank] = pos;
                        menuHelpers[rank].updateTextView(siteinfoDto.getPopedomName());
                        currPopedom = siteinfoDto;
                        currSiteInfo = null;
                        // The reply refills the site column.
                        querySon(currPopedom);
                    }
                }
                break;
            case 3:
                // "全部" in the site column returns to the column 2 selection and drops the site.
                if (pos == 0) {
                    menuHelpers[rank].updateTextView("全部");
                    postionFour[rank] = 0;
                    currPopedom = popedomArray[rank - 1];
                    currSiteInfo = null;
                    popedomArray[3] = null;
                    postionFour[3] = 0;
                    popedomArray[3] = null;
                } else {
                    // Sites have no children, so the pick is recorded without a query.
                    SiteinfoDto siteinfoDto = popedomListTree[3].get(pos - 1);
                    menuHelpers[rank].updateTextView(siteinfoDto.getPopedomName());
                    popedomArray[rank] = siteinfoDto;
                    postionFour[rank] = pos;
                    // currPopedom is left unchanged; getResult prefers the site.
                    currSiteInfo = siteinfoDto;
                }
                break;
        }
    }

    /**
     * A fresh empty list each call, used for columns with nothing to offer.
     */
    private List<String> getNullShowString() {
        return new ArrayList<>();
    }

    //获取当前选择结果
    public DropDownResult getResult() {
        // null until the initial reply has set currPopedom.
        if (currSiteInfo == null) {
            if (currPopedom == null) {
                return null;
            } else {
                return new DropDownResult(DropDownResult.CODE_TYPE_POPEDOM, currPopedom.getPopedom_code(), currPopedom.getPopedomName());
            }
        } else {
            // The site's code also comes from its popedom_code, converted with String.valueOf.
            return new DropDownResult(DropDownResult.CODE_TYPE_SITE, String.valueOf(currSiteInfo.getPopedom_code()), currSiteInfo.getPopedomName());
        }
    }
}
