/*
 * Holds the program's fixed values as public static final fields of one class, with no methods and
 * no mutable state: string keys for per-user objects and server config entries, integer codes for
 * query fields, statuses, levels and message types, and text fragments for image and media paths.
 * Every field is a primitive or String initialised from a literal or another constant, so javac
 * copies each value into every class that reads it; changing a value means recompiling those
 * readers as well. Numeric codes come in small runs, and many runs reuse the same numbers, so a
 * code only has meaning together with the group it belongs to.
 */
package com.veltarix.xiquan.common.constant;

/**
 * 正常项目中静态变量不会有很多，也比较固定，用于记录码值和一些固定的内容
 * 如果有非常多，且不固定的，建议使用关心数据库，而产生的
 * 全局静态变量
 *
 */
public class XqConstant {


    /**
     * 动态用户缓存约定
     */
    public static final String OBJ_KEY_UID = "user.uid";
    /**
     * The message and sequence-manager keys come in pairs for the front, advert and control
     * channels. All nine OBJ_KEY values are distinct strings, so they can share one map without
     * one entry overwriting another.
     */
    public static final String OBJ_KEY_CURRENT_CLIENT = "current.client";
    public static final String OBJ_KEY_FRONT_MASSAGE = "front.msg";
    public static final String OBJ_KEY_FRONT_SEQ_MANAGER = "front.seqmamanger";
    public static final String OBJ_KEY_ADVERT_MASSAGE = "advert.msg";
    public static final String OBJ_KEY_ADVERT_SEQ_MANAGER = "advert.seqmamanger";
    public static final String OBJ_KEY_CC_MASSAGE = "control.msg";
    public static final String OBJ_KEY_CC_SEQ_MANAGER = "control.seqmamanger";
    public static final String OBJ_KEY_CONFIG = "server.config";
    public static final String AUDITNAME_SYSTEM = "system";
    /**
     * 动态字段约定
     * 和P152012对应，序号也和P152012中的规则定义一致，一方改变，另一方也要同时变更
     * 关键参数，请不要修改
     */
    public static final int COLUM_KEY_P152012_EMPLOY_ID = 1;
    /**
     * Base employee fields run from 1 to 28 with no gap and no repeat, so a new base field would
     * take 29.
     */
    public static final int COLUM_KEY_P152012_WX_ACCOUNT = 2;
    public static final int COLUM_KEY_P152012_OPEN_ID = 3;
    public static final int COLUM_KEY_P152012_WX_NICK_NAME = 4;
    public static final int COLUM_KEY_P152012_SITE_ID = 5;
    public static final int COLUM_KEY_P152012_UUID = 6;
    public static final int COLUM_KEY_P152012_EMPLOY_TYPE = 7;
    public static final int COLUM_KEY_P152012_STAGE_NAME = 8;
    public static final int COLUM_KEY_P152012_REAL_NAME = 9;

    public static final int COLUM_KEY_P152012_MOBILE = 10;
    public static final int COLUM_KEY_P152012_SEX= 11;
    public static final int COLUM_KEY_P152012_IDENTITY_CARD_CODE = 12;
    public static final int COLUM_KEY_P152012_IDENTITY_STATUS = 13;
    public static final int COLUM_KEY_P152012_HEIGHT = 14;
    public static final int COLUM_KEY_P152012_WEIGHT = 15;
    public static final int COLUM_KEY_P152012_MEASUREMENTS = 16;
    public static final int COLUM_KEY_P152012_DESCRIPTION = 17;
    public static final int COLUM_KEY_P152012_WORK_STATUS = 18;
    public static final int COLUM_KEY_P152012_ONLINE_STATUS = 19;
    public static final int COLUM_KEY_P152012_CQ_INDICATOR = 20;
    public static final int COLUM_KEY_P152012_EMPLOY_JOB = 21;
    public static final int COLUM_KEY_P152012_PARENT_ID = 22;

    public static final int COLUM_KEY_P152012_UNUSUAL_FLAG_ID = 23;
    public static final int COLUM_KEY_P152012_IDENTITY_ADDRESS = 24;
    public static final int COLUM_KEY_P152012_CURRENT_ADDRESS = 25;
    public static final int COLUM_KEY_P152012_HEADIMG_WEIXIN = 26;
    public static final int COLUM_KEY_P152012_TRAINING_STATUS = 27;
    public static final int COLUM_KEY_P152012_UNIONID = 28;
    //打卡信息分组内键
    public static final int COLUM_KEY_P152012_EMPLOY_STATUS_ID = 101;
    /**
     * Clock-in fields run from 101 to 105, leaving 29 to 100 free, so they can sit in the same
     * keyed structure as the base fields 1 to 28 without clashing.
     */
    public static final int COLUM_KEY_P152012_CLOCK_TIME = 102;
    public static final int COLUM_KEY_P152012_COORDINATE_X = 103;
    public static final int COLUM_KEY_P152012_COORDINATE_Y = 104;
    public static final int COLUM_KEY_P152012_CLOCK_STATUS = 105;

    /**
     * P152021 人员图片信息对应字段
     */
    public static final int COLUM_KEY_P152021_EMPLOY_HEAD_PORTRAIT = 201;
    /**
     * Image fields run from 201 to 206, a third range above the clock-in range, so all three
     * column-key groups stay distinct from one another.
     */
    public static final int COLUM_KEY_P152021_EMPLOY_IDENTITY_IMG = 202;
    public static final int COLUM_KEY_P152021_EMPLOY_IDENTITY_IMG_VERSO = 203;
    public static final int COLUM_KEY_P152021_EMPLOY_REAL_VERIFY_IMG = 204;
    public static final int COLUM_KEY_P152021_EMPLOY_ART = 205;
    public static final int COLUM_KEY_P152021_EMPLOY_DKRZ_IMG = 206;
    /**
     * P151131 查询层级：上级、自身、下级
     */
    public static final int COLUM_KEY_P151131_QUERY_PARENT = -1;
    /**
     * The three levels are signed offsets around the current node: -1 one step up, 0 the node
     * itself and 1 one step down. QUERY_ID_NOT_MATCHING below is also -1, so a bare -1 is
     * ambiguous unless its group is known.
     */
    public static final int COLUM_KEY_P151131_QUERY_ME = 0;
    public static final int COLUM_KEY_P151131_QUERY_SON = 1;
    /**
     * 前端条件字段参数
     */
    public static final int P152101_QUERYTYPE_PARENT = 1;
    /**
     * Unlike P151131, parent and child are 1 and 2 here, and there is no value for the node
     * itself. The two sets are not interchangeable: 1 means child in P151131 but parent here.
     */
    public static final int P152101_QUERYTYPE_CHILD = 2;


    /**
     * These condition keys use each of 1 to 13 exactly once, though not in declaration order,
     * because TRAINING_STATUS takes 13 ahead of 8 to 12. The next free key is 14.
     */
    public static final int P152241_POPEDOM_CODE = 1;
    public static final int P152241_SITE_CODE = 2;
    public static final int P152241_EMPLOYEE_ID = 3;
    public static final int P152241_IDENTITY_CARD_CODE = 4;
    public static final int P152241_SRRZ_STATUS = 5;
    public static final int P152241_HISTORY_STATUS = 6;
    public static final int P152241_DK_STATUS = 7;
    public static final int P152241_TRAINING_STATUS = 13;

    public static final int P152241_ONLINE_STATUS = 8;
    public static final int P152241_ACTIVE_FLAG = 9;
    public static final int P152241_UNUSUAL_FLAG = 10;
    public static final int P152241_EMPLOYEE_QRCODE = 11;
    public static final int P152241_SRRZ_PAY_STATUS = 12;
    /**
     * P152201 统计维度
     */
    public static final int P152201_POPEDOM_CODE = 1;
    /**
     * The dimension codes reuse 1 and 2 with the same meaning as P152241_POPEDOM_CODE and
     * P152241_SITE_CODE. They are separate constants, however, so changing one set does not change
     * the other.
     */
    public static final int P152201_SITE_CODE = 2;

    /**
     * 雇管人员类型
     */
    public static final int EMPLOYEE_TYPE_GONGGUAN = 4;
    /**
     * 每周几的枚举，不要修改顺序
     */
    public static final int WEEK_SUNDAY_SEVEN = 0;
    /**
     * Sunday is 0 here, and Monday to Saturday are 1 to 6. java.util.Calendar numbers Sunday 1
     * through Saturday 7, and java.time.DayOfWeek numbers Monday 1 through Sunday 7, so a value
     * from either needs mapping before use. For example, Calendar.SUNDAY - 1 = 0, and
     * DayOfWeek.SUNDAY.getValue() % 7 = 7 % 7 = 0.
     */
    public static final int WEEK_MONDAY_ONE = 1;
    public static final int WEEK_TUESDAY_TWO = 2;
    public static final int WEEK_WEDNESDAY_THREE = 3;
    public static final int WEEK_THURSDAY_FOUR = 4;
    public static final int WEEK_FRIDAY_FIVE = 5;
    public static final int WEEK_SATURDAY_SIX = 6;

    /**
     * Levels run from 0 to 5 in the order they are declared, with no gaps.
     */
    public static final int POPEDOM_LEVEL_CHINA = 0;
    public static final int POPEDOM_LEVEL_PROVINCE = 1;
    public static final int POPEDOM_LEVEL_CITY = 2;
    public static final int POPEDOM_LEVEL_TOWN = 3;
    public static final int POPEDOM_LEVEL_POLICE = 4;
    public static final int POPEDOM_LEVEL_SITE = 5;
    public static final int QUERY_ID_NOT_MATCHING = -1;
    /**
     * This is kept as a String because its leading zeros are part of it: Integer.parseInt would
     * turn it into 1 and lose the six-character width.
     */
    public static final String SITE_LEVEL_CODE_DEFAULT = "000001";
    /**
     * These are integer fallbacks, 4 and 5. The string keys SYS_CONFIG_EMPLOYEE_AUTOMATIC_DK_TIME
     * and SYS_CONFIG_TRAINING_SERIES_STATISTICS appear further down under matching names.
     */
    public static final int AUTOMATIC_DK_TIME_DEFAULT = 4;
    public static final int AUTOMATIC_TRAINING_SERIES_STATISTICS_TIME_DEFAULT = 5;
    /**
     * Although it is defined through another constant, it is still a compile-time constant equal
     * to 4. It has the same number as EMPLOYEE_TYPE_GONGGUAN, which belongs to a different group
     * of codes, so comparing the two would match by accident.
     */
    public static final int DEFAULT_POPEDOMLEVEL = POPEDOM_LEVEL_POLICE;

    /**
     * 雇管系统参数
     */
    public static final int EMPLOYEE_CLOCK_DAYS = 7;
    /**
     * ON and OFF are 1 and 0. The COMMON_STATUS, BROADCAST alert, MSG_BROADCAST send flag and
     * CONSIGNEE address constants below use the same pair, and each set is declared on its own
     * even though the numbers match.
     */
    public static final int EMPLOYEE_ACTIVE_FLAG_ON = 1;
    public static final int EMPLOYEE_ACTIVE_FLAG_OFF = 0;

    /**
     * 典型的用户登录类型
     */
    public static final int USER_LOGIN_TYPE_USER = 1;
    /**
     * Login types take 1 to 3, and 0 is not assigned to any of them.
     */
    public static final int USER_LOGIN_TYPE_GUEST = 2;
    public static final int USER_LOGIN_TYPE_SERVER = 3;

    /**
     * 常规图片默认配置
     */
    public static final String IMG_URL_PREFIX = "http://";
    /**
     * IMG_TYPE_DEFAULT carries its own leading dot, while MEDIA_SPLIT further down is the bare
     * dot, so appending both before an extension would give two dots.
     */
    public static final String IMG_SPLIT_DEFAULT = "/";
    public static final String IMG_TYPE_DEFAULT = ".jpg";
    /**
     * These two are names of config entries, not domains themselves; the inside and outside
     * domains are looked up through different keys.
     */
    public static final String CONFIG_KEY_IMAGE_DOMAIN  = "image.domain";
    public static final String CONFIG_KEY_INSIDE_IMAGE_DOMAIN = "inside.image.domain";

    /**
     * 公共名称通用项配置
     */
    public static final String MEDIA_SPLIT = ".";
    /**
     * STRING_CONNECTOR is a hyphen, while IMG_EM_IDENTITY_CONNECTOR below is an underscore, so
     * names joined with one will not split on the other.
     */
    public static final String STRING_CONNECTOR = "-";
    /**
     * 群购、淘客图片路径前缀
     */
    public static final String IMG_GROUP_PREFIX = "group";
    /**
     * Path segments come as roots with sub-segments: group goes with the three gp-prefixed subs,
     * and taoke goes with shop and goods.
     */
    public static final String IMG_TAOKE_ROOT_PREFIX = "taoke";
    public static final String SUB_TAOKE_SHOP_IMG_PREFIX = "shop";
    public static final String SUB_TAOKE_GOODS_IMG_PREFIX = "goods";
    public static final String SUB_IMG_GROUP_GOODS_HEADER_PREFIX = "gpdheader";
    public static final String SUB_IMG_GROUP_GOODS_DETAIL_PREFIX = "gpdetail";
    public static final String SUB_IMG_GROUP_LIST_PREFIX = "gplist";

    /**
     * 雇管人员图片前缀
     */
    public static final String IMG_EM_ART_PREFIX = "emart";
    /**
     * "emid" is a prefix of "emidv", so a startsWith test for the identity prefix also matches
     * reverse-side names. Telling the two apart needs an exact comparison or a check of the
     * following character.
     */
    public static final String IMG_EM_IDENTITY_PREFIX = "emid";
    public static final String IMG_EM_IDENTITY_VERSO_PREFIX = "emidv";
    public static final String IMG_EM_REAL_VERIFY_PREFIX = "emre";
    public static final String IMG_EM_HEAD_PREFIX = "emh";
    public static final String IMG_EM_IDENTITY_CONNECTOR= "_";
    public static final String IMG_EM_CLCOK_REAL_FACE_PREFIX = "emcrf";
    public static final String IMG_EM_IDENTITY = "ide";

    public static final String IMG_SITE_PREFIX_DEFAULT = "std";
    public static final String IMG_SITE_LOGO_PREFIX = "stlogo";

    public static final String IMG_LAVI_ROOT_PREFIX = "lavi";
    public static final String SUB_IMG_LAVI_WARNING_PREFIX = "warning";

    public static final String IMG_CONSUME_PACKAGES_PREFIX = "cpicon";

    public static final String IMG_ADVERT_PREFIX = "advert";

    public static final String IMG_ROOM_TRADE_PREFIX = "roomta";

    /**
     * reportcop and reportdelate both begin with "report" and first differ at the seventh
     * character. Each of the three roots has its own img and video sub-segment below.
     */
    public static final String REPORT_POLICE_ROOT_PREFIX = "reportcop";
    public static final String REPORT_DELATE_ROOT_PREFIX = "reportdelate";
    public static final String LAW_ENFORCE_ROOT_PREFIX = "lawen";

    public static final String SUB_LAW_ENFORCE_IMG_PREFIX = "lawimg";
    public static final String SUB_LAW_ENFORCE_VIDEO_PREFIX = "lawvideo";
    public static final String SUB_REPORT_POLICE_IMG_PREFIX = "reportimg";
    public static final String SUB_REPORT_POLICE_VIDEO_PREFIX = "reportvideo";
    public static final String SUB_REPORT_DELATE_IMG_PREFIX = "delateimg";
    public static final String SUB_REPORT_DELATE_VIDEO_PREFIX = "delatevideo";

    /**
     * 其他常量
     */
    public static final String SYS_SITE_DKTIME_STRING = "05:00:00";
    public static final int SYSTEM_DAY_START = 12;
    /**
     * The date separator is a comma, which differs from the colon in TABLE_BEAN_UNION_SPLIT, so
     * the two kinds of joined strings split differently.
     */
    public static final String DATE_SEPARATOR = ",";
    /**
     * The pattern letters follow SimpleDateFormat and DateTimeFormatter: yyyy is the year, MM the
     * month, dd the day, HH the hour from 0 to 23, mm the minutes and ss the seconds. MM and mm
     * differ only in case and must not be swapped. SYS_SITE_DKTIME_STRING above uses the same
     * HH:mm:ss layout as the time part of this pattern.
     */
    public static final String COLUM_KEY_CLOCK_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * 数据上报的默认配置
     */
    public static final String JJH_SERVER_REPORT_HOSTNAME = "open.cms.aliyun.com";
    /**
     * The URL value is the hostname followed by a path and carries no scheme.
     */
    public static final String JJH_SERVER_REPORT_URL = "open.cms.aliyun.com/metrics/put";
    /**
     * This is a char, not a String, so it compares with == against a single character such as one
     * returned by charAt. It equals the first character of JJH_USER_LOGIN_TOKEN_SPLIT.
     */
    public static final char JJH_USER_LOGIN_TOKEN_KEY = 'J';
    public static final String JJH_USER_LOGIN_TOKEN_SPLIT = "JJH";
    /**
     * 多表key组合键合并时的分隔符约定
     */
    public static final String TABLE_BEAN_UNION_SPLIT = ":";
    /**
     * These values are non-ASCII text, so javac's source encoding, for example UTF-8, must match
     * the file's encoding for them to compile as written.
     */
    public static final String JOB_NAME_GENERAL_MANAGER = "总经理";
    public static final String JOB_NAME_MODEL = "模特";
    /**
     * AREA_CHOOSE_DESC is a prefix of AREA_CHOOSE_DESC_COP, so a startsWith test on the shorter
     * value matches both.
     */
    public static final String AREA_CHOOSE_DESC = "area_choose_desc";
    public static final String AREA_CHOOSE_DESC_COP = "area_choose_desc_cop";
    /**
     * This is the String "0", not the int 0, so it compares with equals and never matches an
     * Integer.
     */
    public static final String SYS_DICT_SALARY_TYPE_MY = "0";

    /**
     * 广播相关约定
     * 是否需要提醒 1 ： 是，  0： 否
     */
    public static final int BROADCAST_NEED_ALERT = 1;
    public static final int BROADCAST_NOT_NEED_ALERT = 0;
    public static final int COMMON_STATUS_ENABLE = 1;
    public static final int COMMON_STATUS_DISABLE = 0;

    /**
     * 显示上的长度设定
     */
    public static final int BROADCAST_PUSH_TITLE_LENGTH = 15;
    public static final int BROADCAST_PUSH_CONTENT_LENGTH = 47;

    /**
     * 个推消息类型约定
     * 100开头：广播公告;
     * 200开头：主动邀请、房屋报备等业务
     * 400开头: 广告推荐
     */
    public static final String GETUI_BROADCAST_MSG_TYPE_PREFIX = "100";
    public static final String GETUI_BUSINESS_MSG_TYPE_PREFIX = "200";
    public static final String GETUI_ADVERT_MSG_TYPE_PREFIX = "400";
    public static final String GETUI_MSG_TITLE_ROOM = "放房业务";
    public static final String GETUI_MSG_TITLE_INVITE = "应邀业务";
    public static final String GETUI_MSG_TITLE_YIJIAN_BAOJING = "一键报警";

    /**
     * 一键报警状态约定
     * 1-正常告警
     */
    public static final int SERCURITY_WARNING_TYPE_NORMAL = 1;
    /**
     * P1524xx、P152231 条件字段参数
     */
    public static final int P1524XX_POPEDOM_CODE = 1;
    /**
     * P1524XX and P152231 both use 1 for popedom code and 2 for site code, and after that only
     * P1524XX continues, with 3 to 6.
     */
    public static final int P1524XX_SITE_CODE = 2;
    public static final int P152231_POPEDOM_CODE = 1;
    public static final int P152231_SITE_CODE = 2;
    public static final int P1524XX_SITE_ID = 3;
    public static final int P1524XX_WARNING_LEVEL = 4;
    public static final int P1524XX_WARNING_TYPE = 5;
    public static final int P1524XX_WARNING_INSPECTERID = 6;

    /**
     * P152821 and P154101 both number their keys from 1 and use 1 for popedom code. Site code,
     * however, is 5 in P152821 and 2 in P154101, so keys cannot be carried from one set to the
     * other.
     */
    public static final int COLUM_KEY_P152821_POPEDOM_CODE = 1;
    public static final int COLUM_KEY_P152821_REPORT_TITLE = 2;
    public static final int COLUM_KEY_P152821_REPORT_TYPE = 3;
    public static final int COLUM_KEY_P152821_REPORTER_ID = 4;
    public static final int COLUM_KEY_P152821_SITE_CODE = 5;
    public static final int COLUM_KEY_P154101_POPEDOM_CODE = 1;
    public static final int COLUM_KEY_P154101_SITE_CODE = 2;
    public static final int COLUM_KEY_P154101_SITE_ID = 3;
    public static final int COLUM_KEY_P154101_REPORTER_ID = 4;
    public static final int COLUM_KEY_P154101_LOG_TITLE = 5;

    /**
     * P157xxx 约定的前端传参key值
     */
    public static final int P157011_QUERYTYPE_GROUP_LIST_TIME_BEGIN = 101;
    /**
     * These keys start at 101 and 201, and P157251 below uses 1001, which keeps them apart from
     * the small numbers used by most other groups.
     */
    public static final int P157011_QUERYTYPE_GROUP_MY_ORDER_LIST_ORDER_STATUS = 201;
    /**
     * As a double, 0.01 is stored as the nearest binary fraction rather than exactly one
     * hundredth, so any comparison against it compares approximations.
     */
    public static final double GROUP_GPPAYAMOUNT_MIN = 0.01;

    public static final int P157251_TAOKE_CATEGORY_ID = 1001;

    public static final int GROUP_MY_ORDER_LIST_ORDER_STATUS_SEARCH_ALL = 0;

    /**
     * 群资讯人数统计，加
     */
    public static final int GROUP_INFO_COUNT_TYPE_ADD = 1;
    /**
     * 群资讯人数统计，减
     */
    public static final int GROUP_INFO_COUNT_TYPE_SUB = 2;
    /**
     * The value is six "-1" fields joined by ":", the same character as TABLE_BEAN_UNION_SPLIT;
     * splitting it on that separator gives six equal parts.
     */
    public static final String MSG_SEND_ALL_STRING = "-1:-1:-1:-1:-1:-1";

    /**
     * 系统config 常量
     */
    public static final String SYS_CONFIG_NO_CONFIGKEY = "NO_CONFIGKEY";
    public static final String SYS_CONFIG_EMPLOYEE_AUTOMATIC_DK_TIME = "employee.automatic.dk.time";
    public static final String SYS_CONFIG_TRAINING_SERIES_STATISTICS = "training.series.statistics.time";
    public static final String SYS_CONFIG_IMGUPLOAD_IOS = "imgupload.ios";
    public static final String SYS_CONFIG_IMGUPLOAD_NET = "imgupload.net";
    public static final String SYS_CONFIG_IMGUPLOAD_LOCAL = "imgupload.local";
    /**
     * This is an int flag, 1, even though it sits among the string config keys.
     */
    public static final int SYS_AUTO_CLCOK_FLAG = 1;
    public static final String SYS_CONFIG_EMPLOYEE_ACTIVE_FLAG_DAYS = "employee.active.flag.days";
    /**
     * This is an int fallback of 3 days, declared next to SYS_CONFIG_EMPLOYEE_ACTIVE_FLAG_DAYS.
     */
    public static final int ACTIVE_FLAG_DAYS = 3;
    public static final String SYS_CONFIG_MAX_ARTPHOTOS_NUM = "max.artphotos.num";
    public static final String SYS_CONFIG_LOCAL_CITY_CODE = "local.city.code";
    public static final String SYS_CONFIG_LOCAL_PROVINCE_CODE = "local.province.code";
    public static final String SYS_CONFIG_BUSSINESS_ROOM_ENABLE_EMPLOYEETYPE = "bussiness.room.enable.employeetype";
    public static final String SYS_CONFIG_CLOCK_INTERVAL = "clock.interval";
    public static final String SYS_CONFIG_CLOCK_DISTANCE = "clock.distance";
    public static final String SYS_CONFIG_EMPLOYEE_POINTS = "employee.points.default";
    public static final String SYS_CONFIG_ROOM_NORESPONSE_CLOSE_INTERVAL = "room.noresponse.close.interval";
    public static final String SYS_CONFIG_ROOM_CONFIRM_NEED_AUTOCANCLE_INTERVAL = "room.confirm.need.autocancle.interval";
    public static final String SYS_CONFIG_PLATFORM_POPEDOM_VERSION = "platform.popedom.version";
    public static final String SYS_CONFIG_PLATFORM_EMPLOYEE_LOGIN_OPEN_VERSION = "employee.login.open.version";
    public static final String SYS_CONFIG_PLATFORM_BUSSINESS_ENABLE = "platform.bussiness.enable";
    public static final String SYS_CONFIG_PLATFORM_GROUP_ENABLE = "platform.group.enable";
    public static final String SYS_CONFIG_PLATFORM_DELIVERY_POPEDOM_VERSION = "platform.delivery.popedom.version";
    public static final String SYS_CONFIG_PLATFORM_INVITE_ENABLE = "platform.invite.enable";
    public static final String SYS_CONFIG_PLATFORM_ROOM_ENABLE = "platform.room.enable";
    public static final String SYS_CONFIG_PLATFORM_GROUP_PAY_RESULT_EXPIRE ="platform.group.pay.result.expire";
    public static final String SYS_CONFIG_PLATFORM_GROUP_PAY_RESULT_DELAY = "platform.group.pay.result.delay";
    public static final String SYS_CONFIG_PLATFORM_GROUP_PAY_RESULT_DELAY_REPEATE = "platform.group.pay.result.delay.repeate";
    public static final String SYS_CONFIG_PLATFORM_INTERVAL_ROOM_NO_DAMAGES_AFTER_ARRIVAL = "platform.interval.room.no.liquidated.damages.after.arrival";
    public static final String SYS_CONFIG_PLATFORM_INTERVAL_ROOM_NO_DAMAGES_AFTER_SENDROOMNUM = "platform.interval.room.no.liquidated.damages.after.sendroomnum";
    public static final String SYS_CONFIG_PLATFORM_INTERVAL_ROOM_NO_DAMAGES_AFTER_COMFIRM_ARRIVAL = "platform.interval.room.no.liquidated.damages.after.comfirm.arrival";
    public static final String SYS_CONFIG_PLATFORM_ADVERT_BOTTOMPIC_BANNER_LOADING = "platform.advert.bottompic.banner.loading";
    public static final String SYS_CONFIG_PLATFORM_ADVERT_BOTTOMPIC_VERTICAL_LOADING = "platform.advert.bottompic.vertical.loading";
    public static final String SYS_CONFIG_PLATFORM_ADVERT_BOTTOMPIC_BANNER_NODATA = "platform.advert.bottompic.banner.nodata";
    public static final String SYS_CONFIG_PLATFORM_ADVERT_BOTTOMPIC_VERTICAL_NODATA = "platform.advert.bottompic.vertical.nodata";
    public static final String SYS_CONFIG_PLATFORM_ADVERT_REPORT_TRIGGER_SHOWNUM = "platform.advert.report.trigger.shownum";
    public static final String SYS_CONFIG_ROOM_FROZEN_POINTS_RATE = "room.frozen.points.rate";
    public static final String SYS_CONFIG_IS_UPDATE_TRAJECTORY = "is.update.trajectory";
    public static final String SYS_CONFIG_LAW_ENFORCEMENT_MEDIA_DOMAIN = "law.enforcement.media.domain";
    public static final String SYS_CONFIG_LAW_ENFORCEMENT_MEDIA_REQUIRE = "law.enforcement.media.require";
    /**
     * This is the same number, 7, as EMPLOYEE_CLOCK_DAYS, but it is declared separately, so
     * changing one leaves the other unchanged.
     */
    public static final int SYS_TRAJECTORY_QUERY_DAYS = 7;
    public static final String SYS_CONFIG_EMPLOYEE_LOGIN_OPEN = "employee.login.open";
    public static final String SYS_CONFIG_EMPLOYEE_LOGIN_OPEN_CHOOSE = "employee.login.open.choose";
    public static final int    EMPLOYEE_SRRZ_PAY_OPEN = 1;
    public static final String SYS_CONFIG_PLATFORM_FEE_RATE_ROOM_OWNER_COMMON = "platform.fee.rate.room.owner.common";
    public static final String SYS_CONFIG_PLATFORM_FEE_RATE_ROOM_CUSTOMER_COMMON = "platform.fee.rate.room.customer.common";
    public static final String SYS_CONFIG_PLATFORM_MEMBER_EXPIRED_REMIND = "platform.member.expired.remind";
    public static final String SYS_CONFIG_PLATFORM_BUSINESS_SEARCH_DISTANCE_DEFAULT = "platform.business.search.distance.default";
    public static final String SYS_CONFIG_PLATFORM_FEE_RATE_ROOM_OWNER_DEFAULTS = "platform.fee.rate.room.owner.defaults";
    public static final String SYS_CONFIG_PLATFORM_ACCNT_PAY_RESULT_EXPIRE = "platform.accnt.pay.result.expire";
    public static final String SYS_CONFIG_EMPLOYEE_QRCODE_EXPIRE = "employee.qrcode.expire";
    public static final String SYS_CONFIG_EMPLOYEE_QRCODE_EXPIRE_QUERY = "employee.qrcode.expire.query";
    public static final String SYS_CONFIG_ALIYUN_SIMILARITYSCORE = "aliyun.similarityscore";
    /**
     * This is a compile-time int of 80, separate from the string key
     * SYS_CONFIG_ALIYUN_SIMILARITYSCORE just above.
     */
    public static final int SYS_CONFIG_ALIYUN_SIMILARITYSCORE_DEFAULT = 80;
    /**
     * 阿里云人脸比对返回的错误码
     */
    public static final String ALIYUN_COMPAREFACES_ERROR_COMPAREFACESERROR = "Error.CompareFacesError";
    /**
     * The codes fall into two families, Error.* and InvalidParam.*, and each is a full dotted
     * string with mixed case.
     */
    public static final String ALIYUN_COMPAREFACES_ERROR_INTERNALERROR = "Error.InternalError";
    public static final String ALIYUN_COMPAREFACES_ERROR_NOFACEDETECTED = "Error.NoFaceDetected";
    public static final String ALIYUN_COMPAREFACES_ERROR_NOPERMISSIONACCESS = "Error.NoPermissionAccess";
    public static final String ALIYUN_COMPAREFACES_INVALIDPARAM_FACEPICNOTGIVEN = "InvalidParam.FacePicNotGiven";
    public static final String ALIYUN_COMPAREFACES_INVALIDPARAM_IMAGETYPEEMPTY = "InvalidParam.ImageTypeEmpty";
    public static final String ALIYUN_COMPAREFACES_INVALIDPARAM_IMAGETYPEINVALID = "InvalidParam.ImageTypeInvalid";
    public static final String ALIYUN_COMPAREFACES_INVALIDPARAM_IMAGEVALUEPATTERNERROR = "InvalidParam.ImageValuePatternError";
    public static final String ALIYUN_COMPAREFACES_INVALIDPARAM_PARAMMISSING = "InvalidParam.ParamMissing";
    public static final String SYS_CONFIG_TRANS_AMOUNT_PERCENT = "employee.balance.trans.amount.percent";
    public static final String SYS_CONFIG_TRANS_AMOUNT_MIN = "employee.balance.trans.amount.min";
    public static final String SYS_CONFIG_POINT_BALANCE_CAST_RATE = "point.balance.cast.rate";
    public static final String SYS_CONFIG_POINT_DEDUCTION_RATIO_EXTRA = "point.deduction.ratio.extra";
    public static final String SYS_CONFIG_PLATFORM_RECRUITMENT_WORK_PERCENT_MAX = "platform.recruitment.work.percent.max";
    public static final String SYS_CONFIG_PLATFORM_RECRUITMENT_WORK_PERCENT_MIN = "platform.recruitment.work.percent.min";
    public static final String SYS_CONFIG_PLATFORM_RECRUITMENT_DEFAULT_POPEDOMCODE = "platform.recruitment.default.popedomcode";
    public static final String SYS_CONFIG_PLATFORM_RECRUITMENT_UNSUITABLE_RESUME_TEMPLATE = "platform.recruitment.unsuitable.resume.template";
    public static final String SYS_CONFIG_PLATFORM_RECRUITMENT_ENABLE = "platform.recruitment.enable";
    /**
     * Recruitment type, favourite type and favourite confirm/cancel each use 1 and 2, with no 0.
     * These are three separate sets whose numbers happen to match.
     */
    public static final int RECRUITMENT_TYPE_ZP = 1;
    public static final int RECRUITMENT_TYPE_YP = 2;
    public static final int RECRUITMENT_FAVORITE_TYPE_COMPANY = 1;
    public static final int RECRUITMENT_FAVORITE_TYPE_POSITION = 2;
    public static final String RECRUITMENT_SALARY_SCOPE_UNIT = "K";
    public static final int RECRUITMENT_FAVORITE_CONFIRM = 1;
    public static final int RECRUITMENT_FAVORITE_CANCEL= 2;
    /**
     * 收货地址是否为默认地址
     */
    public static final int CONSIGNEE_ADDRESS_PRIMARY = 1;
    public static final int CONSIGNEE_ADDRESS_UNPRIMARY = 0;

    /**
     * 客户端断开连接的状态
     */
    public static final int CLIENT_DISCONNECT_EXCEPTION = 2;
    /**
     * The disconnect states are 1 and 2; 0 is not used.
     */
    public static final int CLIENT_DISCONNECT_OK = 1;

    /**
     * push 消息参数
     */
    public static final int MSG_BROADCAST_SEND_FLAG_T = 1;
    public static final int MSG_BROADCAST_SEND_FLAG_F = 0;
    /**
     * P153021 parameter keys run from 1 to 6. The value groups that follow reuse a key's number as
     * their first digit: message types are 1 and 11 to 13 for key 1, send types are 2, 21 and 22
     * for key 2, and receiver types are 41 to 44 for key 4.
     */
    public static final int P153021_MSG_TYPE = 1;
    public static final int P153021_SEND_TYPE = 2;
    public static final int P153021_SENDER_ID = 3;
    public static final int P153021_RECEIVER_TYPE_DEFUALT = 4;
    public static final int P153021_RECEIVER_SCOPE_POPEDOM = 5;
    public static final int P153021_RECEIVER_SCOPE_SITE = 6;

    /**
     * push 消息类型
     */
    public static final int P153021_MSG_TYPE_DEFAULT = 1;
    /**
     * HYDT is 12 and XZFG is 11 even though they are declared in the other order. The default
     * type, 1, has the same number as the key P153021_MSG_TYPE.
     */
    public static final int P153021_MSG_TYPE_HYDT = 12;
    public static final int P153021_MSG_TYPE_XZFG = 11;
    public static final int P153021_MSG_TYPE_PXXX = 13;

    /**
     * push 消息发送类型
     */
    public static final int P153021_SEND_TYPE_DEFUALT = 2;
    /**
     * The default send type, 2, has the same number as the key P153021_SEND_TYPE. Police and
     * association follow at 21 and 22.
     */
    public static final int P153021_SEND_TYPE_POLICE = 21;
    public static final int P153021_SEND_TYPE_ASSOCIATION = 22;

    /**
     * The receiver types run from 41 to 44, all starting with the 4 of
     * P153021_RECEIVER_TYPE_DEFUALT.
     */
    public static final int P153021_RECEIVER_TYPE_GLC = 41;
    public static final int P153021_RECEIVER_TYPE_MM = 42;
    public static final int P153021_RECEIVER_TYPE_LD = 43;
    public static final int P153021_RECEIVER_TYPE_CYRY = 44;
    /**
     * 系统账号类型
     */
    public static final int SYS_ACCNT_TYPE_ASSOCIATION = 1;
    /**
     * Association is 1 and police is 2 here. P153011 below uses the reverse order, police 11 and
     * association 12, while the P153021 send types use police 21 and association 22, so one set
     * cannot be derived from another by adding a fixed offset.
     */
    public static final int SYS_ACCNT_TYPE_POLICE = 2;
    public static final int SYS_ACCNT_TYPE_SITE = 3;

    /**
     * The business types are declared as 3, 2, 12 and 11, out of numeric order, and no type uses
     * 1.
     */
    public static final int P153011_BUS_TYPE_INVITE = 3;
    public static final int P153011_BUS_TYPE_ROOM = 2;
    public static final int P153011_BUS_TYPE_BROADCAST_ASSOCIATION = 12;
    public static final int P153011_BUS_TYPE_BROADCAST_POLICE = 11;

    /**
     * The P156011 condition keys use each of 1 to 8 exactly once.
     */
    public static final int P156011_SEARCH_BOX = 1;
    public static final int P156011_SITE_ID = 2;
    public static final int P156011_POSITION_TYPE = 3;
    public static final int P156011_POSITION_STATUS = 4;
    public static final int P156011_WORK_PERCENT = 5;
    public static final int P156011_EARNEST_MONEY = 6;
    public static final int P156011_EMPLOYEE_ID = 7;
    public static final int P156011_POPEDOM_CODE = 8;

    /**
     * P156241 uses 1 and 2, and P155011 below uses only 1. Both restart from 1 like the other
     * per-group key sets.
     */
    public static final int P156241_SEARCH_BOX = 1;
    public static final int P156241_OFFER_TYPE = 2;

    public static final int P155011_SITE_NAME = 1;

}
