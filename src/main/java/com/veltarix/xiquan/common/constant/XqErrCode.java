/*
 * Declares the program's integer error codes as constants, grouped by feature area, with Chinese
 * comments giving each code's message. The class extends XqEpcErrCode, so callers reach the
 * inherited codes and these through one class name. There are no methods, state or required call
 * order: other code picks a constant, and the int value is what tells one failure from another.
 * Every field here is a public static final int compile-time constant, so javac copies the value
 * into each class that reads it, and a changed value reaches those classes only after they are
 * recompiled.
 */
package com.veltarix.xiquan.common.constant;

/**
 * A field declared here with the same name as one in XqEpcErrCode hides the inherited field when
 * read through XqErrCode, so a name clash quietly changes the value callers get without any
 * compile error.
 */
public class XqErrCode extends XqEpcErrCode {

    /**
     * Group-purchase, consignee and payment codes take every value from 25701 through 25731,
     * declared out of numeric order. Before picking a new value, search the whole class and the
     * superclass rather than adding one to the last line's number, because the compiler does not
     * check uniqueness.
     */
    public static final int GROUP_PURCHASE_INFO_NOT_EXIST = 25701;  // 团购项目不存在
    public static final int GROUP_PURCHASE_INFO_TIME_END = 25719;  // 团购项目时间已结束
    public static final int GROUP_PURCHASE_MOST_LIMIT = 25711;  // 已达到自己最多购买数量
    public static final int GROUP_RECVADDRESS_CANNOT_EMPTY = 25720;  // 收件人地址不能为空
    public static final int GROUP_RECVNAME_CANNOT_EMPTY = 25721;  // 收件人姓名不能为空
    public static final int GROUP_RECVPHONE_CANNOT_EMPTY = 25722;  // 收件人手机号码不能为空
    public static final int GROUP_PURCHASE_PAYABLE_AMOUNT_INVALID = 25712;  // 需付款金额必须大于0
    /**
     * Separate from GROUP_PURCHASE_TOTAL_MOST_LIMIT (25713) on the next line: this code's message
     * asks the user to retry later, while 25713 reports that the total maximum was reached. The
     * two values let a receiver tell these cases apart.
     */
    public static final int GROUP_PURCHASE_TOTAL_LIMIT = 25715;  // 已达到数量上限，请稍后再试
    public static final int GROUP_PURCHASE_TOTAL_MOST_LIMIT = 25713;  // 已达到总购的最大数量
    /**
     * One of several "list cannot be empty" codes in this class, alongside QUERY_LIST_CANNOT_EMPTY
     * (25224), COMMON_QUERY_LIST_CANNOT_EMPTY (10021) and RECRUITMENT_QUERY_LIST_CANNOT_EMPTY
     * (25609). The constant a check uses decides which number the receiver sees.
     */
    public static final int GROUP_PURCHASE_QUERY_LIST_CANNOT_EMPTY = 25706;  // 收货信息不能为空
    public static final int GROUP_PURCHASE_UNKOWN_QUERY_TYPE = 25707;  // 未识别查询类型
    public static final int GROUP_PURCHASE_UNKOWN_ORDER_STATUS = 25708;  // 未知的订单状态
    public static final int PROMOTION_GOODS_ORDER_IS_NOT_YOURS = 25709;  // 该订单不属于当前用户

    /**
     * The consignee codes 25702 to 25705 and 25710 share the 257xx series with group purchase, so
     * the hundreds digit alone does not identify the feature that raised a code.
     */
    public static final int GROUP_ORDER_INFO_STATUS_INVALID = 25718;  // 该状态下不能操作
    public static final int CONSIGNEE_ADDRESS_NOT_EXIST = 25702;  // 收件地址不存在
    public static final int CONSIGNEE_ORDER_INFO_NOT_EXIST = 25705;  // 订单不存在
    public static final int CONSIGNEE_ADDRESS_ADD_ID_EXIST = 25703;  // 收件地址已存在，不能添加
    public static final int CONSIGNEE_ADDRESS_EDIT_ID_NOT_EXIST = 25704;  // 收件地址不存在，不能修改
    public static final int CONSIGNEE_ADDRESS_NOT_YOURS = 25710;  // 收件地址不属于当前用户

    /**
     * The payment codes follow no separate numbering. Their values fall among the group-purchase
     * codes, from 25714 to 25731.
     */
    public static final int PAY_ALIPAY_SERIAL_INFO_NOT_EXIST = 25714;  // 支付宝交易流水信息不存在
    public static final int PAY_ALIPAY_SERIAL_INFO_INVALID = 25716;  // 支付宝交易流水信息验证有误
    public static final int PAY_ALIPAY_SERIAL_INFO_ERROR = 25717;  // 支付宝交易流水信息错误
    /**
     * Shares its message text with PAY_WECHAT_SERIAL_INFO_NOT_EXIST (25731) below but has a
     * different value. A caller testing for 25726 will not match a failure reported as 25731, and
     * the reverse is also true.
     */
    public static final int PAY_WECHATPAY_SERIAL_INFO_NOT_EXIST = 25726;  // 微信交易流水信息不存在
    public static final int PAY_WECHAT_PREPAY_INFO_FAIL = 25723;  // 微信预支付交易信息错误
    public static final int PAY_WECHAT_PAY_INFO_ERROR = 25724;  // 支付信息有误
    public static final int PAY_WECHAT_SERIAL_INFO_NOT_EXIST = 25731;  // 微信交易流水信息不存在

    public static final int GROUP_ORDER_PAYMENTTYPE_DISACCORD = 25725;  // 付款信息不一致

    /**
     * GROUP_GPPAYAMOUNT_INVALID and GROUP_GPPAYAMOUNT_BALANCE_INVALID take the next free values,
     * 25727 and 25728. The two consume-package codes that follow take 25729 and 25730.
     */
    public static final int GROUP_GPPAYAMOUNT_INVALID = 25727;  // 付款信息金额有误

    public static final int GROUP_GPPAYAMOUNT_BALANCE_INVALID = 25728;  // 余额不足，不能购买

    public static final int CONSUME_PACKAGEINFO_NOT_EXIT = 25729;  // 消费补贴账户/绿券账户信息不存在

    public static final int CONSUME_PACKAGEINFO_MOST_LIMIT = 25730;  // 消费补贴余额/绿券余额不足

    /**
     * A six-digit code. Callers must compare the full int: 252150 and CLOCK_COORDINATE_ILLEGAL
     * (25215) are different codes, even though the first is the second with a trailing zero.
     */
    public static final int TODAY_ALREADY_REPORT_BUSSINESS_LOG = 252150;  // 今天已上报
    /**
     * 推送广播
     */
    public static final int BROADCAST_DETAIL_ID_ILLEGAL = 25301;  // 打开消息时，未能找到对应消息

    /**
     * 反馈已读状态
     */
    public static final int FEEDBACKREAD_IS_EMPTY = 25302;  // 已阅人数为空
    /**
     * The read-feedback codes 25302 to 25304 continue the 253xx series from the broadcast code
     * 25301 just above.
     */
    public static final int FEEDBACKREAD_MESSAGE_BROADCAST_ID_IS_EMPTY = 25303;  // 消息消息id为空
    public static final int FEEDBACKREAD_READ_TIME_IS_EMPTY = 25304;  // 已读时间为空
    /**
     * Filed with the 251xx series, which runs from 25101 to 25126 across login, picture and
     * marketing-channel constants declared in several places in this class.
     */
    public static final int ILLEGAL_PIC_NUM = 25115;  // 非法图片数量
    /**
     * The only code in the 159xx range declared here.
     */
    public static final int CUST_NAME_IS_EXIST = 15901;  // 户主用户名存在
    public static final int LOGIN_EQ_IS_NOT_EXISTED = 25105;  // 设备UUID尚未注册
    /**
     * 评价
     */
    public static final int UNKOWN_EVALUATE_TAGKEY = 25401;  // 未知的评价标签
    /**
     * The evaluation codes form the contiguous run 25401 to 25405.
     */
    public static final int EVALUATE_BUSSINESS_NOT_EXISTE = 25402;  // 评价业务不存在
    public static final int BUSSINESS_HAS_EVALUATED = 25403;  // 评价业务已存在
    public static final int EVALUATE_TAG_INFO_ERROR = 25404;  // 评价标签有误
    public static final int LAVI_INVALID_BUSSINESS_LOGID = 25405;  // 该飞行检查服务订单不存在
    /**
     * 营销通道
     */
    public static final int APP_MARKETING_CHANNEL_EXISTED = 25118;    // 营销通道已存在
    public static final int APP_MARKETING_CHANNEL_NOT_CHOOSE = 25120;    // 请选择营销通道
    public static final int APP_MARKETING_CHANNEL_CHOOSE_EXISTED = 25121;    // 请选择微信或者支付宝
    public static final int APP_MARKETING_CHANNEL_CHOOSE_CLOSE = 25123;    // 微信、支付宝、银联支付暂未开通
    public static final int APP_MARKETING_CHANNEL_NOT_EXISTED = 25117;    // 营销通道不存在
    /**
     * These five constants carry no message comment, so their names are the only description in
     * this class.
     */
    public static final int SYS_DESC_KEY_IS_BLANK = 25119;
    public static final int SITE_SEARCH_NAME_IS_BLANK = 25122;
    public static final int EMPLOYEE_TRANS_AMOUNT_MIN_FAILED = 25124;
    public static final int EMPLOYEE_TRANS_ALIPAY_COUNT_NAME_EXISTED = 25125;
    public static final int EMPLOYEE_TRANS_ALIPAY_ERROR = 25126;
    /**
     * The points and balance codes 25526 to 25528 continue the 255xx room-trade series declared
     * further down, which ends at 25525, although they are placed here.
     */
    public static final int EMPLOYEE_POINTS_NOT_ENOUGH = 25526;    // 用户积分不足
    public static final int EMPLOYEE_BALANCE_NOT_ENOUGH = 25527;    // 用户余额不足
    public static final int EMPLOYEE_BALANCE_NOT_EXIST = 25528;    // 余额布财账户不存在

    /**
     * 员工身份操作
     */
    public static final int TRAINING_INFO_NOT_EXIST = 252113; //学习内容不存在
    public static final int TRAINING_EXAM_SUCCESS_EXIST = 252114; //学习内容已考试
    public static final int TRAINING_EXAM_NOT_EXIST = 252115; //考试内容不存在
    public static final int TRAINING_EXAM_EXIST = 252116; //学习内容已通过
    public static final int TRAINING_EXAM_EXPIRED = 252117; //学习内容过期
    /**
     * The codes 252118, 252120 and 252119 are declared out of numeric order. When adding a code
     * nearby, check the values themselves rather than their position.
     */
    public static final int USER_OPERATOR_NOT_MATCH = 252118; //操作对象与操作人不在同一班组
    public static final int OPERATOR_OBJ_IS_NOT_EXISTED = 252120; //操作对象不存在
    public static final int OPERATOR_OBJ_IS_NOT_YOUR_CHILD = 252119; //操作对象不是你的下级
    /**
     * Starts the 2525x to 2529x run of employee and on-site service codes, which continues to
     * 25299. SCANED_PARENT_IS_LEAVE_JOB fills 25293 at the end of the list.
     */
    public static final int EMPLOYEE_CHILDREN_EXIST_CANNOT_DIMISSION = 25258; //人员有下级,不能免职
    public static final int EMPLOYEE_IDENTITY_VERIFY = 25259; //识别人员身份核验码
    public static final int EMPLOYEE_IDENTITY_FAILED = 25260; //人员识别失败
    public static final int EMPLOYEE_IDENTITY_DATA_FAILED = 25261;
    public static final int EMPLOYEE_ACCNT_IS_NOT_YOURS = 25262; //人员非本公司人员
    public static final int LAVI_SERVICE_BEGIN_REPORT_SITE_TYPE_NOT_MATCH = 25263; //服务和设备不在同一个区域
    public static final int NEED_PERFECT_EMPLOYEEINFO = 252121; //客服中心自律分认证
    public static final int LAVI_SERVICE_BEGIN_REPORT_HAVENOT_ON_DUTY = 25264; //请先出勤
    public static final int LAVI_EM_HAVE_BEGIN_SERVICE = 25265; //个人已开始服务
    public static final int LAVI_ROOM_NO_CANOT_EMPTY = 25266; //房间号不能为空
    public static final int LAVI_SERVICE_DURATION_INVALID = 25267; //服务时长不符合规定
    public static final int LAVI_SERVICE_DESC_CANOT_EMPTY = 25268; //请简述此次服务
    /**
     * These three constants and LAVI_SERVICE_NOT_YOUR_BUSSINESS (25277) have no message comment,
     * so their meaning is given only by their names.
     */
    public static final int LAVI_ROOM_STATUS_IS_NULL = 25269;
    public static final int LAVI_SERVICE_INFO_IS_NULL = 25270;
    public static final int LAVI_SERVICE_INFO_SERVICE_EXPIRE_IS_NULL = 25271;
    public static final int LAVI_SERVICE_INFO_SERVICE_IS_END = 25272; //该服务气瓶检查周期已结束
    public static final int LAVI_ROOM_STATUS_IS_END = 25273; //该房间气瓶服务已经开始
    public static final int LAVI_SERVICE_CYCLE_NOT_EXISTE = 25274; //该房间号缺气瓶服务记录
    public static final int LAVI_SERVICE_CYCLE_IS_ENDED = 25275; //该房间气瓶服务已经结束
    public static final int LAVI_USER_TOO_MANY_ON_WORK_RECORD = 25276; //当前您存在两个必须签到点，请至少签到一个点
    public static final int LAVI_SERVICE_NOT_YOUR_BUSSINESS = 25277;
    public static final int LAVI_INSPECT_STATUS_ILLEGAL = 25278; //当前服务状态非法！
    public static final int LAVI_REPORT_WARNINGINFO_IS_NULL = 25279; //告警信息
    public static final int LAVI_REPORT_WARNINGINFO_CUSTLIST_CANNOT_NULL = 25280;
    public static final int LAVI_INVALID_WARNING_ID = 25281; //这个warningId在warningInfo中不存在
    public static final int LAVI_WARNINGINFO_NOT_EXIST = 25282; //告警信息不存在
    public static final int LAVI_SERVICEDETAIL_IS_NULL = 25283; //服务明细不能为空
    public static final int LAVI_REPORT_WARNINGINFO_OVER_MAX_IMG_SIZE = 25284; //告警记录上传图片过多！
    public static final int LAVI_NO_SUPERVISE_AUTH = 25285; //没有监督权限！
    public static final int LAVI_SITE_ID_NOT_MATCH = 25286; //服务不在监督员负责区域！
    public static final int POLICE_QUERY_POPEDOM_NOT_YOUR_BUSSINESS = 25287; //没有查看权限
    public static final int POLICE_LOGINACCNT_IS_NULL = 25288; //监督人不能为空
    /**
     * QR-code handling uses 25289 to 25291 here, and the expiry code EMPLOYEE_QRCODE_IS_EXPIRED
     * uses 25295 a few lines down.
     */
    public static final int UNKOWN_QRCODEINFO = 25289; //无效二维码
    public static final int QRCODEINFO_IS_BLANK = 25290; //二维码内容为空或者格式不正确
    public static final int QRCODEINFO_PARSE_FAILED = 25291;  // 二维码解析失败
    public static final int ALREADY_EMPLOYEE_OF_THE_SITE = 25292; //人员已是该区域的员工或上级，不可再分配
    public static final int LAVI_SITE_CANNOT_OFF_DUTY_WITHOUT_END_WORK = 25294; // 服务未结束，不能退出该区域！
    public static final int EMPLOYEE_QRCODE_IS_EXPIRED = 25295;  // 二维码已失效，请重新生成
    public static final int DEMISSION_EM_IS_NOT_EXISTED = 25296;  // 数据错误
    public static final int DEMISSION_SITE_ID_IS_NOT_EXISTED = 25297;  // 区域已淘汰
    public static final int DEMISSION_EM_ALREADY_LEAVE_JOB = 25298;  // 该员工已离职
    public static final int DEMISSION_EM_NOT_YOUR_SITE = 25299;  // 该员工非本区域员工
    /**
     * Declared after 25299 but valued 25293, which fills the gap between
     * ALREADY_EMPLOYEE_OF_THE_SITE (25292) and LAVI_SITE_CANNOT_OFF_DUTY_WITHOUT_END_WORK (25294).
     */
    public static final int SCANED_PARENT_IS_LEAVE_JOB = 25293;  // 你的上级已经离职
    /** lavi：签到-签退-换房-监督
     * */
    public static final int CLOCK_UNKNOWN_ACTIONTYPE = 25210; // 非法参数
    public static final int CLOCK_NOT_ON_JOB = 25211; // 不用开工
    public static final int EM_SRRZ_FAIL = 25212; // 生物识别失败
    public static final int EM_CLOCK_DISTANCE_TOO_FAR = 25213; // 上班离班点距离过远
    public static final int EM_ALREADY_ON_WORK = 25214; // 你已开工
    public static final int CLOCK_COORDINATE_ILLEGAL = 25215; // 坐标超限
    public static final int CLOCK_OUTOF_TIME = 25216; // 签到签退时间超过规定
    public static final int EM_ALREADY_OFF_DUTY = 25217; // 你已签退
    public static final int EM_ALREADY_BUSY = 25218; // 正在服务中
    public static final int EM_ALREADY_IDLE = 25219; // 无服务中

    /**
     * The lowest six-digit code in the 2521xx span, placed among the clock codes and not with the
     * enforcement block that names this span.
     */
    public static final int DEMISSION_EM_NOT_YOUR_CHILD = 252100; // 被免职人员不是你的下级

    /**
     * The DKRZ and image-type codes use 25220 to 25223, declared in reverse order.
     * EM_DKRZ_SIMILARITY_SCORE_ERR takes 25245, outside that run.
     */
    public static final int EM_DKRZ_DK_OR_FACE_PIC_NULL = 25222;
    public static final int EM_DKRZ_EMPTY = 25221;
    public static final int UNKOWN_IMG_TYPE = 25220;
    public static final int EM_DKRZ_INTERNAL_ERR = 25223;
    public static final int EM_DKRZ_SIMILARITY_SCORE_ERR = 25245;
    public static final int EM_IS_NOT_EFFECTIV_EMPLOYEE = 252139; // 该用户非您名下可用员工

    // 阿里云人脸比对
    public static final int ALIYUN_COMPAREFACES_ERROR_NOFACEDETECTED = 25249;
    public static final int ALIYUN_COMPAREFACES_INVALIDPARAM_IMAGETYPEINVALID = 25250;
    public static final int ALIYUN_COMPAREFACES_INVALIDPARAM_IMAGEVALUEPATTERNERROR = 25251;
    public static final int ALIYUN_COMPAREFACES_INVALIDPARAM_FACEPICNOTGIVEN = 25252;
    public static final int ALIYUN_COMPAREFACES_INVALIDPARAM_IMAGETYPEEMPTY = 25253;
    public static final int ALIYUN_COMPAREFACES_ERROR_COMPAREFACESERROR = 25254;
    public static final int ALIYUN_COMPAREFACES_ERROR_NOPERMISSIONACCESS = 25255;
    public static final int ALIYUN_COMPAREFACES_INVALIDPARAM_PARAMMISSING = 25256;
    public static final int ALIYUN_COMPAREFACES_ERROR_INTERNALERROR = 25257;

    // 不可登陆相关
    public static final int LOGIN_NO_LOGIN_OR_TIMEOUT = 10001;
    public static final int NO_PERMISSIIN = 10002;
    public static final int LOGIN_TIMEOUT = 10003;
    public static final int LOGIN_PWD_WRONG = 10004;
    public static final int LOGIN_USER_CANNOT_NULL = 10005;
    public static final int LOGIN_USER_NOT_EXIST = 10006;
    public static final int LOGIN_USER_FORBIDDEN = 10007;
    public static final int LOGIN_ERROR_SPACIL_CODE = 10008;
    public static final int LOGIN_NULL_SPACIL_CODE = 10009;
    public static final int LOGIN_FORBIDDEN_IP = 10010;
    public static final int TERMINAL_INFO_EXPIRED = 10011;
    public static final int LOGIN_OUT = 10012;
    public static final int LOGIN_TOKEN_EXPIRED = 10014;
    public static final int LOGIN_TOKEN_ILLEGAL = 10015;
    public static final int LOGIN_TOKEN_PC_FORBIDDEN = 10016;
    public static final int LOGIN_LOGGED_IN = 10017;
    public static final int LOGIN_WECHAT_SERVER_ERR = 10018;
    public static final int LOGIN_NAME_NOT_EXISTED = 11002;
    // 新旧密码两个常量使用同一错误码
    public static final int LOGIN_NEW_PASSWORD_CANNOT_NULL = 25248;
    public static final int LOGIN_OLD_PASSWORD_FORBIDDEN = 25248;
    /**
     * In the 900xx range with the API login codes 90001 and 90002 declared near the end of the
     * class, although it is placed among the login constants.
     */
    public static final int LOGIN_USER_KICK_CODE = 90003; //账号已被踢出
    /**
     * The 251xx login-input codes run downward from 25113 to 25101 in declaration order.
     */
    public static final int LOGIN_ACCNT_TYPE_ERROR = 25113; //账号非电脑端账号，不允许登陆
    public static final int UNKOWN_COMMON_PIC_TYPE = 25114; //非法图片类型
    public static final int LOGIN_PASSWORD_FORBIDDEN = 25112; //密码不符合规则
    public static final int LOGIN_PASSWORD_EMPTY = 25110; //密码不能为空
    public static final int LOGIN_LOGINAME_INFO_EMPTY = 25111; //loginAccntInfo不能为空
    public static final int LOGIN_LOGINAME_EMPTY = 25109; //loginAccnt不能为空
    public static final int LOGIN_OPENID_FORBIDDEN = 25108;
    public static final int LOGIN_OPENID_EMPLOYEE_EMPTY = 25107;
    public static final int LOGIN_OPENID_EMPTY = 25106; //OPENID不能为空
    public static final int LOGIN_IDENTIFY_ERROR = 25104;
    public static final int LOGIN_LOGIN_CODE_EMPTY = 25103; //loginCode不能为空
    public static final int LOGIN_WEIXIN_CODE_EMPTY = 25102; //微信二维码loginCode及用户身份类型不能为空
    public static final int LOGIN_EQ_UUID_EMPTY = 25101; //登录设备UUID不能为空
    /**
     * ESS-前端错误
     */
    public static final int SITE_FUNCTION_EXECUTER_NOT_EXISTE = 252127; //功能执行人已离职！
    public static final int PLEASE_LEAVE_JOB_FIRST = 252128; //您已进入或签到其他场所，请先签退相关岗位！
    public static final int ENTER_LEAVE_JOB_PROCESS = 252129; //你正在申报过程中，请先完成离职申报！
    public static final int REPROT_POLICE_RECORD_IS_NULL = 252130; //记录不存在
    public static final int REPROT_POLICE_REPORTER_MOBILE_IS_NULL = 252131; //想要上报的记录的操作人ID不能为空
    public static final int REPORT_SITE_IS_NOT_EXISTED = 252132; //上报人所属区域不存在
    public static final int QUERY_REPORT_TYPE_ERROR = 252133; //非法类型
    public static final int QUERY_REPORT_POPEDOM_CODE_IS_NULL = 252134;
    public static final int REPROT_POLICE_RECORD_IS_NOT_YOURS = 252135;
    public static final int QUERY_REPORTER_ID_ERROR = 252136; //非法ID
    public static final int QUERY_TIME_INTERVAL_ERROR = 252137; //非法时间
    public static final int EM_HAS_NO_PERMISSION_SEARCH_TRAJECTORY = 252138; //该功能不对您开放
    public static final int EM_HAS_NO_FUNCTION_PERMISSION = 252140; //无使用权限
    public static final int EM_HAS_NO_FUNCTION_PERMISSION_FOR_THIS_MAN = 252141; //该用户无使用权限
    public static final int DEMISSON_EM_IS_NOT_EXIST = 252142; //离职人员不存在
    public static final int DEMISSON_EM_IS_NOT_LEAVE_JOBING = 252143; //该用户无离职申请。无法免职
    public static final int UNKOWN_DEMISSON_ACTION_TYPE = 252144; //离职动作类型非法
    public static final int UNKOWN_DICT_TYPE = 252145; //字典类型非法
    public static final int TODAY_ALREADY_REPORT_NORMAL_WARNINGINFO = 252146;
    /**
     * Room-trade codes take 25501 through 25525 in no particular order. The points and balance
     * codes 25526 to 25528 declared earlier continue this series.
     */
    public static final int ESTIMATED_PEOPLE_NUM_CANNOT_BE_EMPTY = 25508; // 人数不能为空
    public static final int ETA_BEGIN_CANNOT_BE_EMPTY = 25506; // 开始时间不能为空
    public static final int ETA_END_CANNOT_BE_EMPTY = 25507; // 结束时间不能为空
    public static final int ROOM_NUM_CANNOT_BE_EMPTY = 25514; // 房间数量不能为空
    public static final int ROOM_IS_NO_REMAIN = 25509; // 房间没有本次计划中要求的数量，请重新定位查询
    public static final int REMAIN_ROOM_NUM_NOT_ENOUGH = 25517; // 还有另外x个房间没有预定
    public static final int USER_CANNOT_ROOM = 25510; // 本区域不可预定房间
    /**
     * Differs from ROOM_TRADE_ID_CANNOT_BE_EMPTY (25505), declared at the end of this group, only
     * by an underscore in the name, but the two values differ. Choosing the wrong name changes the
     * code the receiver sees with no compile error.
     */
    public static final int ROOMTRADE_ID_CANNOT_BE_EMPTY = 25502; // 供需信息id不能为空
    public static final int ROOMTRADE_INFO_NOT_EXIST = 25503; // 供需信息不存在
    public static final int ROOMTRADE_INFO_NOT_MINE = 25504; // 供需信息不是你发布的
    public static final int ROOMTRADE_INFO_NOT_PUBLISH = 25523; // 未发布的供需信息不可预定
    public static final int ROOM_ORDER_IS_NOT_CURRENTUSER_BOOK = 25513; // 预定订单不是当前供需方结算
    public static final int ROOM_ORDER_IS_NOT_BELONG_CURRENTUSER = 25512; // 您不是预定人
    public static final int ROOM_ORDER_ID_CANNOT_BE_EMPTY = 25511; // 订单id不能为空
    /**
     * Shares its message with CONSIGNEE_ORDER_INFO_NOT_EXIST (25705) but is a separate value, so
     * room orders and consignee orders report a missing order with different numbers.
     */
    public static final int ROOM_ORDER_IS_NOT_EXIST = 25515; // 订单不存在
    public static final int ROOM_ORDER_IS_ALREADY_CANCEL = 25518; // 订单已取消
    public static final int ROOM_ORDER_CURRENT_STATUS_NOT_MATCH = 25525; // 乙方状态已手动改变
    public static final int ROOM_ORDER_CURRENT_STATUS_CANOT_CANCEL = 25519; // 入住后不能操作取消
    public static final int ROOM_OWNER_CANNOT_BOOK_SELF = 25522; // 乙方不能预定自己的房间
    public static final int NOT_ENOUGH_ACCNT_AVAILABLE = 25520; // 当前可用房间已不足
    public static final int ROOM_ORDER_ROOMCOSTACTUAL_CANNOT_BE_EMPTY = 25516; // 实际消费房间费用不能为空
    public static final int EXSIT_UNREACH_ORDER_CANNOT_BOOK = 25524; // 存在待入住订单不能预定次日订单
    public static final int USER_POINTS_INFO_IS_NULL = 25521; // 用户积分信息不能为空
    public static final int UNKOWN_OPER_TYPE = 25501; //非法操作类型
    public static final int ROOM_TRADE_ID_CANNOT_BE_EMPTY = 25505;
    //岗位
    public static final int APP_EMPLOYEE_ID_NOT_ONESELF = 25116; //只能查询本人岗位信息
    /**
     * 二维码验证
     */
    public static final int EMPLOYEE_IS_ALREADY_YOUR_PARENT = 252102; //该用户已是您的员工
    /**
     * These four site codes (25201 to 25204) have no message comments. They open the 252xx run
     * that continues through EM_PARENT_IS_NOT_EXISTED (25209).
     */
    public static final int IDENTIFY_IDENTIFIED = 25201;
    public static final int SITE_ID_ILLEGAL = 25202;
    public static final int SITE_ID_IS_EMPTY = 25203;
    public static final int SITE_ID_IS_NOT_EXISTED = 25204;
    public static final int EM_RECORDINFO_IS_NOT_EXISTED = 25205; //人员纪录不存在
    public static final int EM_RECORDINFO_IS_TO_MANY = 25206; //人员存在多条纪录
    public static final int EM_IS_NOT_OFF_DUTY = 25207; //人员未签退
    public static final int EM_IS_NOT_EXISTED = 25208; //人员不存在
    public static final int EM_PARENT_IS_NOT_EXISTED = 25209; //上级不存在
    /**
     * A six-digit code placed among the five-digit 252xx relationship codes. Its value falls in
     * the 2521xx span.
     */
    public static final int EM_RELATION_BE_CIRCLE = 252101; //不能成为上下级关系
    public static final int EM_IS_IN_TO_JOBING = 25247; //该用户已经入职申报中,请耐心等待
    /**
     * QUERY_LIST验证
     */
    public static final int QUERY_LIST_CANNOT_EMPTY = 25224; //列表不能为空

    /**
     * The clock-setting, delete and query codes form the contiguous run 25225 to 25242. Only the
     * first four carry message comments.
     */
    public static final int SITE_CLOCK_TIME_CANNOT_EMPTY = 25225; //最小签到间隔不能为空
    public static final int SYS_CLOCK_DISTANCE_CANNOT_EMPTY = 25226; //最大签到距离不能为空
    public static final int CLOCK_INTERVAL_TOO_SHORT = 25227; //上次签到未到最小签到间隔
    public static final int ART_DELETE_QUERY_LIST_CANNOT_EMPTY = 25228;
    public static final int ART_DELETE_NOT_FOUND_PHOTO = 25229;
    public static final int ART_DELETE_TOO_MANY_RESULTS = 25230;
    public static final int ART_DELETE_NOT_FOUND_RELATION = 25231;
    public static final int ART_DELETE_TOO_MANY_RELATIONS = 25232;
    public static final int IMG_URL_CANNOT_EMPTY = 25233;
    public static final int IMG_URL_PATTERN_ILLEGAL = 25234;
    public static final int QUERY_CONDITION_CANNOT_EMPTY = 25235;
    public static final int UNKOWN_QUERY_TYPE = 25236;
    public static final int SITE_NOT_EXISTED = 25237;
    public static final int TOO_MANY_RESULTS = 25238;
    public static final int QUERY_LIST_TOO_MANY = 25239;
    public static final int QUERY_EMPLOYEEID_CANNOT_EMPTY = 25240;
    public static final int QUERY_TIME_CANNOT_EMPTY = 25241;
    public static final int QUERY_TIME_END_CANNOT_LESSTHAN_BEGIN = 25242;
    /**
     * 治安执法通用
     * 252100 - 252199
     */
    public static final int ENFORCEMENT_NAME_CANOT_BE_NULL = 252103; // 行动名称不能为空
    public static final int ENFORCEMENT_PARTICIPANT_CANOT_BE_NULL = 252104; // 参与人不能为空
    public static final int ENFORCEMENT_DESC_CANOT_BE_NULL = 252105; // 行动描述不能为空
    public static final int ENFORCEMENT_BEGIN_CANOT_BE_NULL = 252106; // 开始时间不能为空
    public static final int ENFORCEMENT_END_CANOT_BE_NULL = 252107; // 结束时间不能为空
    public static final int ENFORCEMENT_BEGIN_CANOT_AFTER_END = 252108; // 开始时间不不能大于结束时间
    public static final int LAWENFORCEMENT_ID_ILLEGAL = 252109; // ID非法！
    public static final int SITE_CODE_ILLEGAL = 252111; // 疑似 区域不对！
    public static final int LAWENFORCEMENTINFO_NOT_EXIST = 252110; // 信息不存在！

    /**
     * The mission-key codes 252125 and 252126 fall inside the 252120 to 252129 span that the
     * case-verification block comment below names.
     */
    public static final int MISSION_KEY_NOT_EXIST = 252125; //未知摄像头类型
    public static final int MISSION_KEY_LIMIT_MAX = 252126; //已达到上限
    public static final int SITECODE_POPEDOMCODE_CAN_NOT_ALL_EMPTY = 252147; //SiteCode PopedomCode不能同时为空

    /**
     * The two SRRZ payment codes, 252148 and 252149, follow SITECODE_POPEDOMCODE_CAN_NOT_ALL_EMPTY
     * (252147) in numeric order.
     */
    public static final int EMP_SRRZ_PAY_NEED = 252148; //您今日生物识别使用次数已用完，登陆后可继续使用
    public static final int EMP_SRRZ_PAY_SUCCESS = 252149; //缴纳成功，登陆后可继续使用
    public static final int EM_CANOT_TO_BUSSINESS = 252112; //员工非服务人员不能操作

    /**
     * 案件核验
     * 252120-252129
     */
    public static final int VERIFY_COLUMN_CANNOT_MATCH = 252124; //核验项不在待核验范围内
    public static final int VERIFY_COLUMNLIST_CANNOT_EMPTY = 252122; //核验列表不能为空
    public static final int VERIFY_COLUMNLIST_SIZE_CANNOT_MATCH = 252123; //核验列表长度错误

    /**
     * 招聘
     */
    public static final int RECRUITMENT_POSITION_INFO_NOT_EXIST = 25601;
    public static final int RECRUITMENT_RESUME_INFO_NOT_EXIST = 25602;
    public static final int RECRUITMENT_FAVORITE_SITE_NOT_EXIST = 25603;
    public static final int RECRUITMENT_FAVORITE_INFO_EXIST = 25604;
    public static final int RECRUITMENT_RESUME_INFO_EXIST = 25605;
    public static final int RECRUITMENT_RESUME_INFO_NOT_FOUND = 25606;
    public static final int RECRUITMENT_WORKS_INFO_NOT_FOUND = 25607;
    public static final int RECRUITMENT_EDUCATION_INFO_NOT_FOUND = 25608;
    public static final int RECRUITMENT_QUERY_LIST_CANNOT_EMPTY = 25609;
    public static final int RECRUITMENT_UNKOWN_LISTTYPE = 25610;
    public static final int RECRUITMENT_UNKOWN_RESUME_SETTYPE = 25611;
    public static final int RECRUITMENT_UNKOWN_RESUME_OPENNESS = 25612;
    public static final int RECRUITMENT_UNKOWN_PHOTO_OPENNESS = 25613;
    public static final int RESUME_ISNOT_BELONG_CURRENTUSER = 25614;
    public static final int RECRUITMENT_QUERY_CONDITION_CANNOT_EMPTY = 25615;
    public static final int RECRUITMENT_UNKOWN_EXP_SALARY_TYPE = 25616;
    public static final int RECRUITMENT_UNKOWN_BEGIN_WORK_TYPE = 25617;
    public static final int RECRUITMENT_POPEDOM_NOT_EXIST = 25618;
    public static final int RECRUITMENT_UNKOWN_CANDIDATE_STATUS = 25619;
    public static final int RECRUITMENT_BEGIN_TIME_CANNOT_EMPTY = 25620;
    public static final int RECRUITMENT_BEGIN_TIME_CANNOT_AFTER_END_TIME = 25621;
    public static final int RECRUITMENT_POPEDOMCODE_CANNOT_EMPTY = 25622;
    public static final int RECRUITMENT_FEESCALE_DATA_NOT_EXIST = 25623;
    public static final int RECRUITMENT_POSITION_NAME_CANNOT_EMPTY = 25624;
    public static final int RECRUITMENT_POSITION_TYPE_CANNOT_EMPTY = 25625;
    public static final int RECRUITMENT_UNKNOWN_POSITION_TYPE = 25626;
    public static final int RECRUITMENT_POPEDOM_CODE_CANNOT_EMPTY = 25627;
    public static final int RECRUITMENT_WORK_ADDRESS_CANNOT_EMPTY = 25628;
    public static final int RECRUITMENT_RECEIVE_RESUME_LIMIT_CANNOT_EMPTY = 25629;
    public static final int RECRUITMENT_SITE_DESCRIPTION_CANNOT_EMPTY = 25630;
    public static final int RECRUITMENT_SALARY_TYPE_CANNOT_EMPTY = 25631;
    public static final int RECRUITMENT_SALARY_MAX_CANNOT_EMPTY = 25632;
    public static final int RECRUITMENT_SALARY_MIN_CANNOT_EMPTY = 25633;
    public static final int RECRUITMENT_SALARY_MIN_CANNOT_GREATTHAN_MAX = 25634;
    public static final int RECRUITMENT_POSITION_DESCRIPTION_CANNOT_EMPTY = 25635;
    public static final int RECRUITMENT_POSITION_REQUIRE_DESCRIPTION_CANNOT_EMPTY = 25636;
    public static final int RECRUITMENT_EARNEST_MONEY_CANNOT_EMPTY = 25637;
    public static final int RECRUITMENT_EARNEST_MONEY_INVALID = 25638;
    public static final int RECRUITMENT_WORK_PERCENT_CANNOT_EMPTY = 25639;
    public static final int RECRUITMENT_WORK_PERCENT_INVALID = 25640;
    public static final int RECRUITMENT_PUBLISH_POSITION_NUM_NOT_ENOUGH = 25641;
    public static final int RECRUITMENT_POSITION_INFO_NOT_YOURS = 25642;
    public static final int RECRUITMENT_POSITION_TYPE_CANNOT_EDIT = 25643;
    public static final int RECRUITMENT_RECEIVE_RESUME_LIMIT_CANNOT_EDIT = 25644;
    public static final int RECRUITMENT_POSITION_HAS_EXPIRE = 25645;
    public static final int RECRUITMENT_POSITION_HAD_NO_DELIVER_RECORD = 25646;
    public static final int RECRUITMENT_SALARY_TYPE_INVALID = 25647;
    public static final int RECRUITMENT_SERVICE_YEAR_REQUIRE_INVALID = 25648;
    public static final int RECRUITMENT_EDUCATION_MIN_INVALID = 25649;
    public static final int CANDIDATE_EMPLOYEEINFO_NOT_EXIST = 25650;
    public static final int RECRUITMENT_RESUME_ARCHIVE_INFO_NOT_EXIST = 25651;

    /**
     * 通用收货地址及各项目订单管理
     * 即临时收货地址+订单
     */
    public static final int ITEM_LIST_CANNOT_NULL = 12001;  // 项目信息不能为空
    public static final int TAG_ID_ERROR = 12002;  // 标签ID错误
    public static final int TAG_SYM_EXCEED = 12003;  // 超出标签数量最大限
    public static final int LOGIN_USER_SKYFALL_ACCOUNT_NO_OPEN = 12004;  // 天降账号未开通
    public static final int LOGIN_USER_SKYFALL_ACCOUNT_OPENED = 12005;  // 天降账号已开通

    /**
     * A general query-list code in the 100xx login range, apart from the feature-specific
     * empty-list codes elsewhere in this class.
     */
    public static final int COMMON_QUERY_LIST_CANNOT_EMPTY = 10021;  // 查询列表不能为空

    /**
     * Ten above the last group-purchase code (25731), leaving 25732 to 25740 unused in this class.
     */
    public static final int TAOKE_GOOD_SHOP_CATEGORY_EXIST = 25741;  // 店铺名称分类名称信息已存在

    /**
     * API登陆
     * 90001-90099
     */
    public static final int PASSPORT_API_ACCOUNT_FORBIDDEN = 90001;  // 操作账户已被禁
    public static final int PASSPORT_API_IP_FORBIDDEN = 90002;  // 客户端IP不在白名单

    /**
     * 微信API调用后反馈
     */
    public static final int WECHAT_API_GET_TOKEN_FAIL = 50001;


}
