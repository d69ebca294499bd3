/*
 * Defines int ids for configurable parameters, as the class javadoc says. Each value repeats the
 * digits of its own name, so no two constants share a value. The third digit sorts the ids into
 * blocks. The block comments name some of them: 151 holds system-wide items and key material, 153
 * WeChat authorization, 156 O2O merchant settings and 159 lease templates. Many ids come in pairs
 * ending in 1 and 2, and one javadoc often covers both, as with an app id and its secret. The
 * class has no methods or state. Each field is a compile-time constant, so Java inlines its value
 * into every class that uses it, and renumbering one means recompiling those users.
 */
package com.veltarix.xiquan.common.constant;

/**
 * 参数id
 */
public class XqPidConstant {
    // 系统全局项
    /**
     * 解锁间隔时间(用于“解锁服务”调用XC的“员工解锁bicycle”时间间隔判断, 即两次成功调用间隔需超过X秒)
     */
    public final static int P151011 = 151011;
    /**
     * 开锁到停车30分钟内不开锁的退押金(0:关闭, 1:开启)
     */
    public final static int P151012 = 151012;
    /**
     * 还车重置所有单车时间(单位:秒)
     */
    public final static int P151021 = 151021;
    /**
     * 是否允许回调订单支付完成设置订单状态为Payed(已支付). 1:允许 0:不允许
     */
    public final static int P151022 = 151022;
    /**
     * 最小用户版本
     */
    public final static int P151031 = 151031;
    /**
     * 是否需要通知用户(0:不需要, 1:需要)
     */
    public final static int P151032 = 151032;
    /**
     * 退卡间隔时间(精确到毫秒)
     */
    public final static int P151041 = 151041;
    /**
     * 距离上次发起充值订单的最大时间间隔, 单位: 秒
     */
    public final static int P151042 = 151042;
    /**
     * 调用客流服务传感器平台id(长度6位, 即fff444)
     */
    public final static int P151051 = 151051;
    /**
     * 调用客流服务传感器id(固定2位)
     */
    public final static int P151052 = 151052;
    /**
     * 接口签名密钥
     */
    public final static int P151071 = 151071;
    /**
     * 日志起始日期
     */
    public final static int P151081 = 151081;


    // xcb
    /**
     * xc接口当前版本
     */
    public final static int P151101 = 151101;
    /**
     * xcb接口最小版本
     */
    public final static int P151102 = 151102;
    /**
     * xc公钥
     */
    public final static int P151131 = 151131;
    /**
     * xc密钥
     */
    public final static int P151132 = 151132;
    /**
     * xcb公钥
     */
    public final static int P151141 = 151141;
    /**
     * xcb密钥
     */
    public final static int P151142 = 151142;
    /**
     * xc_up公钥
     */
    public final static int P151151 = 151151;
    /**
     * xc_up密钥
     */
    public final static int P151152 = 151152;
    /**
     * xcb_up公钥
     */
    public final static int P151161 = 151161;
    /**
     * xcb_up密钥
     */
    public final static int P151162 = 151162;
    /**
     * xccw公钥
     */
    public final static int P151171 = 151171;
    /**
     * xccw密钥
     */
    public final static int P151172 = 151172;
    /**
     * xcb2公钥
     */
    public final static int P151181 = 151181;
    /**
     * xcb2密钥
     */
    public final static int P151182 = 151182;
    /**
     * xctz公钥
     */
    public final static int P151191 = 151191;
    /**
     * xctz密钥
     */
    public final static int P151192 = 151192;
    /**
     * xctzx公钥
     */
    public final static int P151201 = 151201;
    /**
     * xctzx密钥
     */
    public final static int P151202 = 151202;
    /**
     * xclc公钥
     */
    public final static int P151211 = 151211;
    /**
     * xclc密钥
     */
    public final static int P151212 = 151212;

    /**
     * ys_up公钥
     */
    public final static int P151221 = 151221;
    /**
     * ys_up密钥
     */
    public final static int P151222 = 151222;

    /**
     * 密钥
     */
    public final static int P151232 = 151232;

    /**
     * 密钥
     */
    public final static int P151252 = 151252;

    /**
     * 网关地址,websocket接地址
     */
    public final static int P151261 = 151261;

    /**
     * 密钥
     */
    public final static int P151272 = 151272;

    /**
     * 微信公众号app_id, app_secret
     */
    public final static int P151281 = 151281;
    /**
     * Second id under the javadoc above P151281, which names two values for this adjacent pair:
     * the official account's app_id and its app_secret.
     */
    public final static int P151282 = 151282;

    /**
     * XS-PP1公钥 与 XS-SP1公钥
     */
    public final static int P151291 = 151291;
    /**
     * Second id under the javadoc above P151291, which names two public keys, XS-PP1 and XS-SP1,
     * for this pair of ids.
     */
    public final static int P151292 = 151292;

    /**
     * Has no javadoc of its own; by number it pairs with P151302 just below, which is commented 密钥
     * (secret key).
     */
    public final static int P151301 = 151301;
    /**
     * 密钥
     */
    public final static int P151302 = 151302;

    /**
     * Undocumented; by number it pairs with P151312 below, which is commented 密钥.
     */
    public final static int P151311 = 151311;
    /**
     * 密钥
     */
    public final static int P151312 = 151312;

    /**
     * Undocumented; by number it pairs with P151322 below, which is commented 密钥.
     */
    public final static int P151321 = 151321;
    /**
     * 密钥
     */
    public final static int P151322 = 151322;

    /**
     * 公钥 与 密钥
     */
    public final static int P151331 = 151331;
    /**
     * Second id under the javadoc above P151331, which covers both a public key and a secret key
     * for this pair.
     */
    public final static int P151332 = 151332;

    /**
     * Undocumented; by number it pairs with P151342 below, which is commented 密钥.
     */
    public final static int P151341 = 151341;
    /**
     * 密钥
     */
    public final static int P151342 = 151342;

    /**
     * 1012骑行卡(true:开启,false:关闭)
     */
    public final static int P152011 = 152011;
    /**
     * 优惠卡骑行时长(分钟)
     */
    public final static int P152012 = 152012;
    /**
     * 优惠卡骑行次数(0不限,1-N限制每天开锁次数)
     */
    public final static int P152021 = 152021;
    /**
     * 优惠卡骑行次数 超过次数限制提醒内容
     */
    public final static int P152022 = 152022;
    /**
     * 是否有优惠卡办理页面
     */
    public final static int P152031 = 152031;
    /**
     * 配置优惠开锁后是否需要判断开锁者是否已经押金(0:不需要,1:需要)
     */
    public final static int P152032 = 152032;
    /**
     * 月卡免费骑行小于多少分钟(仅15分钟使用! 其他的在h_trade上设置)
     */
    public final static int P152041 = 152041;
    /**
     * 分时卡免费骑行小于多少分钟
     */
    public final static int P152042 = 152042;
    /**
     * 是否启用分时卡
     */
    public final static int P152051 = 152051;
    /**
     * 分时卡免费骑行小于多少分钟
     */
    public final static int P152052 = 152052;
    /**
     * 分时卡每小时的单价
     */
    public final static int P152061 = 152061;
    /**
     * 分时卡开通费用
     */
    public final static int P152062 = 152062;
    /**
     * 分时卡是否可退卡
     */
    public final static int P152071 = 152071;
    /**
     * 分时卡可退款的期限(天)
     */
    public final static int P152072 = 152072;
    /**
     * 分时卡退款金额=费用×天数
     */
    public final static int P152081 = 152081;
    /**
     * 分时卡可退款最大金额
     */
    public final static int P152082 = 152082;
    /**
     * 办卡是否需要实名认证, 1:需要, 0:不需要
     */
    public final static int P152101 = 152101;
    /**
     * 办卡是否需要学生认证, 1:需要, 0:不需要
     */
    public final static int P152102 = 152102;
    /**
     * 月卡购买小于多少天只能同价格退款
     */
    public final static int P152131 = 152131;
    /**
     * 月卡购买是否可退卡, 1:全额退, 0:不可退, -1:按剩余天数/30天比率退
     */
    public final static int P152132 = 152132;
    /**
     * 月卡退卡最多打几折, 如70%
     */
    public final static int P152133 = 152133;

    /**
     * 100次卡付费10元送X张的送出的张数X
     */
    public final static int P152201 = 152201;
    /**
     * 100次卡付费10元送X张的消息推送时间间隔
     */
    public final static int P152202 = 152202;
    /**
     * 押金5折
     */
    public final static int P152231 = 152231;
    /**
     * 免费骑行小于多少分钟
     */
    public final static int P152232 = 152232;
    /**
     * 开通费用
     */
    public final static int P152241 = 152241;
    /**
     * 一小时的单价
     */
    public final static int P152242 = 152242;
    /**
     * 48小时以上单价
     */
    public final static int P152251 = 152251;
    /**
     * 小于3小时的单价
     */
    public final static int P152252 = 152252;
    /**
     * 夜骑费用
     */
    public final static int P152261 = 152261;
    /**
     * 夜骑时间段,整点格式
     */
    public final static int P152262 = 152262;

    /**
     * 代理价和出售价
     */
    public final static int P152282 = 152282;

    /**
     * 开通费 分钟价格
     */
    public final static int P152291 = 152291;
    /**
     * Second id under the javadoc above P152291, which names an opening fee and a per-minute price
     * for this pair.
     */
    public final static int P152292 = 152292;

    /**
     * 开通费 分钟价格
     */
    public final static int P152311 = 152311;
    /**
     * Second id under the javadoc above P152311, which names an opening fee and a per-minute price
     * for this pair.
     */
    public final static int P152312 = 152312;

    /**
     * 开通费 分钟价格
     */
    public final static int P152331 = 152331;

    /**
     * 开通费
     */
    public final static int P152392 = 152392;

    /**
     * Undocumented; by number it pairs with P152402 below, which is commented as an opening fee
     * (开通费).
     */
    public final static int P152401 = 152401;
    /**
     * 开通费
     */
    public final static int P152402 = 152402;

    /**
     * Undocumented; by number it pairs with P152412 below, which is commented as an opening fee.
     */
    public final static int P152411 = 152411;
    /**
     * 开通费
     */
    public final static int P152412 = 152412;

    /**
     * Undocumented; by number it pairs with P152422 below, which is commented as a per-minute
     * price (分钟价格).
     */
    public final static int P152421 = 152421;
    /**
     * 分钟价格
     */
    public final static int P152422 = 152422;

    /**
     * Undocumented; by number it pairs with P152432 below, which is described as the site key for
     * the school card.
     */
    public final static int P152431 = 152431;
    /**
     * 学校卡的点位key
     */
    public final static int P152432 = 152432;

    /**
     * 租金转积分
     */
    public final static int P152441 = 152441;
    /**
     * Second id under the javadoc above P152441, which describes converting rent into points.
     */
    public final static int P152442 = 152442;

    /**
     * 积分扣罚的上位数值（大于等于这个数启用下面的价格规则）和扣罚规则
     */
    public final static int P152451 = 152451;
    /**
     * Second id under the javadoc above P152451. That javadoc names two things: a threshold value,
     * at or above which the price rule applies, and the deduction rule itself.
     */
    public final static int P152452 = 152452;

    /**
     * Undocumented; by number it pairs with P152462 below, which caps the total a single user's
     * wallet can be charged.
     */
    public final static int P152461 = 152461;
    /**
     * 钱包单个用户最多累计扣多少
     */
    public final static int P152462 = 152462;

    /**
     * 订单金额需要*N倍转化为分钟付费开通费、分钟费、最大折扣
     * */
    public final static int P152471 = 152471;
    /**
     * Undocumented. The javadoc above P152471 covers only that id, so this id and P152482 form
     * their own 1/2 pair.
     */
    public final static int P152481 = 152481;
    /**
     * Undocumented partner of P152481.
     */
    public final static int P152482 = 152482;

    /**
     * 开通费、低价格、高价格
     */
    public final static int P152491 = 152491;
    /**
     * Second id under the javadoc above P152491, which lists an opening fee, a low price and a
     * high price.
     */
    public final static int P152492 = 152492;

    /**
     * 现金币兑换一小时租金
     */
    public final static int P152501 = 152501;
    /**
     * Second id under the javadoc above P152501, which describes exchanging cash coins for one
     * hour of rent.
     */
    public final static int P152502 = 152502;
    /**
     * Undocumented; it starts the 15251x slot, apart from the P152501/P152502 pair above.
     */
    public final static int P152511 = 152511;

    /**
     * 开通费、单价 5,2
     */
    public final static int P152521 = 152521;
    /**
     * Undocumented. The javadoc above P152521, with its example values 5 and 2, applies only to
     * that id.
     */
    public final static int P152531 = 152531;
    /**
     * Undocumented partner of P152531.
     */
    public final static int P152532 = 152532;

    /**
     * 开通费、单价 4.99,0.58
     */
    public final static int P152541 = 152541;
    /**
     * Second id under the javadoc above P152541; its example gives 4.99 as the opening fee and
     * 0.58 as the unit price.
     */
    public final static int P152542 = 152542;

    /**
     * 开通价格、单位距离费用
     * */
    public final static int P152561 = 152561;
    /**
     * Undocumented; the javadoc above P152561 (opening price and per-distance fee) attaches only
     * to that id.
     */
    public final static int P152572 = 152572;
    /**
     * Undocumented single id in the 15258x slot.
     */
    public final static int P152581 = 152581;
    /**
     * Undocumented single id in the 15260x slot, numbered with a 2 and no 1 partner beside it.
     */
    public final static int P152602 = 152602;
    /**
     * Undocumented single id in the 15261x slot.
     */
    public final static int P152611 = 152611;
    /**
     * Undocumented; by number it pairs with P152622 below, whose javadoc names an opening fee and
     * a unit price.
     */
    public final static int P152621 = 152621;

    /**
     * 开通费、单价
     */
    public final static int P152622 = 152622;
    /**
     * Undocumented single id in the 15263x slot.
     */
    public final static int P152631 = 152631;

    /**
     * 开通7.77CYB
     */
    public final static int P152642 = 152642;

    /**
     * 开通月卡交20积分送优惠券：比例
     */
    public final static int P152652 = 152652;

    /**
     * 开通费 单价
     * */
    public final static int P152661 = 152661;
    /**
     * Second id under the javadoc above P152661, which names an opening fee and a unit price.
     */
    public final static int P152662 = 152662;

    /**
     * 开通费 单价 散客cyb支付开放时间
     * */
    public final static int P152671 = 152671;
    /**
     * Undocumented. The three-item javadoc above P152671 (opening fee, unit price, and the hours
     * when walk-in customers may pay in cyb) attaches only to that id.
     */
    public final static int P152681 = 152681;
    /**
     * Undocumented partner of P152681.
     */
    public final static int P152682 = 152682;
    /**
     * Undocumented; it opens the 15269x pair with P152692.
     */
    public final static int P152691 = 152691;
    /**
     * Undocumented partner of P152691.
     */
    public final static int P152692 = 152692;

    /**
     * Undocumented; by number it pairs with P152702 below, which is commented as unit price and
     * deposit.
     */
    public final static int P152701 = 152701;
    /**
     * 单价押金
     */
    public final static int P152702 = 152702;

    /**
     * Undocumented; by number it pairs with P152712 below, which is also commented as unit price
     * and deposit.
     */
    public final static int P152711 = 152711;
    /**
     * 单价押金
     */
    public final static int P152712 = 152712;
    /**
     * Undocumented; it opens the 15272x group, followed by P152722 (opening fee and minute price)
     * and P152723.
     */
    public final static int P152721 = 152721;
    /**
     * 开通费、分钟价格.
     * */
    public final static int P152722 = 152722;
    /**
     * Undocumented third id of the 15272x group, ending in 3 rather than the 1 or 2 used by most
     * ids here.
     */
    public final static int P152723 = 152723;

    /**
     * 开通送的cyb和cyb的期限.
     * */
    public final static int P152752 = 152752;

    /**
     * Undocumented single id in the 15276x slot.
     */
    public final static int P152761 = 152761;
    /**
     * Undocumented single id in the 15277x slot.
     */
    public final static int P152771 = 152771;
    /**
     * Undocumented; by number it pairs with P152782 below, which is commented as a password.
     */
    public final static int P152781 = 152781;
    /**
     * 密码.
     * */
    public final static int P152782 = 152782;
    
    /**
     * Undocumented; it opens four consecutive 1/2 pairs, 15279x through 15282x, none of which has
     * a javadoc.
     */
    public final static int P152791 = 152791;
    /**
     * Undocumented partner of P152791.
     */
    public final static int P152792 = 152792;
    /**
     * Undocumented; it opens the 15280x pair.
     */
    public final static int P152801 = 152801;
    /**
     * Undocumented partner of P152801.
     */
    public final static int P152802 = 152802;
    /**
     * Undocumented; it opens the 15281x pair.
     */
    public final static int P152811 = 152811;
    /**
     * Undocumented partner of P152811.
     */
    public final static int P152812 = 152812;
    /**
     * Undocumented; it opens the 15282x pair.
     */
    public final static int P152821 = 152821;
    /**
     * Undocumented partner of P152821.
     */
    public final static int P152822 = 152822;
    
    /**
     * Undocumented; it opens the 15283x pair.
     */
    public final static int P152831 = 152831;
    /**
     * Undocumented partner of P152831.
     */
    public final static int P152832 = 152832;
    
    /**
     * Undocumented; by number it pairs with P152842 below, which is commented as the platform
     * password.
     */
    public final static int P152841 = 152841;
    /**
     * 平台密码
     */
    public final static int P152842 = 152842;
    
    /**
     * Undocumented; by number it pairs with P152852 below, which is commented 运动 (sport).
     */
    public final static int P152851 = 152851;
    /**
     * 运动
     */
    public final static int P152852 = 152852;

    /**
     * Undocumented; by number it pairs with P152862 below, which is commented 车次卡.
     */
    public final static int P152861 = 152861;
    /**
     * 车次卡
     */
    public final static int P152862 = 152862;

    /**
     * Undocumented; by number it pairs with P152872 below, which holds the number of minutes an
     * old card is renewed by.
     */
    public final static int P152871 = 152871;
    /**
     * 旧卡续期分钟数
     * */
    public final static int P152872 = 152872;

    /**
     * Undocumented single id in the 15288x slot.
     */
    public final static int P152881 = 152881;
    /**
     * Undocumented; by number it pairs with P152892 below, the prepaid recharge URL.
     */
    public final static int P152891 = 152891;
    /**
     * 预付充值URL
     * */
    public final static int P152892 = 152892;

    /**
     * 开通费、分钟费
     * */
    public final static int P152901 = 152901;
    /**
     * Undocumented; the javadoc above P152901 (opening fee and minute fee) attaches only to that
     * id.
     */
    public final static int P152921 = 152921;
    /**
     * Undocumented partner of P152921.
     */
    public final static int P152922 = 152922;
    
    /**
     * Undocumented; it opens the 15294x pair.
     */
    public final static int P152941 = 152941;
    /**
     * Undocumented partner of P152941.
     */
    public final static int P152942 = 152942;
    /**
     * Undocumented; it opens the 15295x pair.
     */
    public final static int P152951 = 152951;
    /**
     * Undocumented partner of P152951.
     */
    public final static int P152952 = 152952;
    /**
     * Undocumented; it opens the 15296x pair.
     */
    public final static int P152961 = 152961;
    /**
     * Undocumented partner of P152961.
     */
    public final static int P152962 = 152962;
    /**
     * Undocumented; by number it pairs with P152972 below, which concerns cyb returned on opening.
     */
    public final static int P152971 = 152971;
    /**
     * 开通退回cyb
     */
    public final static int P152972 = 152972;
    
    /**
     * Undocumented; by number it pairs with P152982 below, the official account recommended for
     * prepaid and ride cards.
     */
    public final static int P152981 = 152981;
    /**
     * 预付卡次卡推荐公众号
     */
    public final static int P152982 = 152982;


    /* 微信授权*/
    /**
     * 微信appId
     */
    public final static int P153011 = 153011;
    /**
     * Second id after P153011. The javadoc there names only the WeChat appId, so this id's role is
     * not stated.
     */
    public final static int P153012 = 153012;
    /**
     * 授权方式(1:手机号、0:一键登录)
     */
    public final static int P153021 = 153021;
    /**
     * Second id after P153021. That javadoc documents only the authorization mode, where 1 means
     * phone number and 0 means one-tap login.
     */
    public final static int P153022 = 153022;
    /**
     * followUrl
     */
    public final static int P153031 = 153031;
    /**
     * appId和appSecret
     */
    public final static int P153041 = 153041;
    /**
     * Second id under the javadoc above P153041, which names both an appId and an appSecret for
     * this pair.
     */
    public final static int P153042 = 153042;
    /**
     * appId和appSecret
     */
    public final static int P153051 = 153051;
    /**
     * Second id under the javadoc above P153051, which names both an appId and an appSecret.
     */
    public final static int P153052 = 153052;
    /**
     * appId和appSecret
     */
    public final static int P153061 = 153061;
    /**
     * Second id under the javadoc above P153061, which names both an appId and an appSecret.
     */
    public final static int P153062 = 153062;
    /**
     * Undocumented single id in the 15308x slot.
     */
    public final static int P153081 = 153081;
    /* maac和mas授权 */
    public final static int P153091 = 153091;
    /**
     * Second id of the pair under the block comment on maac and mas authorization.
     */
    public final static int P153092 = 153092;
    /**
     * Undocumented single id that follows the maac/mas pair.
     */
    public final static int P153101 = 153101;

    /**
     * 骑行内存
     */
    public final static int P154011 = 154011;
    /**
     * 骑行直径
     */
    public final static int P154012 = 154012;
    /**
     * 话费优惠额（正整数n，表示元）
     */
    public final static int P154021 = 154021;
    /**
     * 话费规则
     */
    public final static int P154022 = 154022;
    /**
     * 芝麻信用免押金的额度(值正整数n时有效, n=0表示无限制, n=-1表示关闭免押金)
     */
    public final static int P154031 = 154031;
    /**
     * 芝麻信用微信模板信息
     */
    public final static int P154032 = 154032;
    /**
     * (规则模板)限制一天或一个几小时可用单车数量
     */
    public final static int P154041 = 154041;
    /**
     * Second id under the rule-template javadoc above P154041, which limits how many bikes may be
     * used per day or per few hours.
     */
    public final static int P154042 = 154042;
    /**
     * 单车的优惠金额或折扣
     */
    public final static int P154071 = 154071;
    /**
     * Second id under the javadoc above P154071, which covers a bike's discount amount or rate.
     */
    public final static int P154072 = 154072;
    /**
     * t寻车接口账号密码jsonObject{"username":"<username>", "password":"<password>"}
     */
    public final static int P154081 = 154081;
    /**
     * 第三方账户充值
     */
    public final static int P154091 = 154091;
    /**
     * 第三方轨迹接口账号密码jsonObject{"username":"<username>", "password":"<password>"}
     */
    public final static int P154101 = 154101;
    /**
     * Second id under the javadoc above P154101, whose account credentials take the JSON shape
     * shown there.
     */
    public final static int P154102 = 154102;
    /**
     * 从骑行记录查找lock_no, uidAndLockNo:第几小时:4, 小时:第几小时:3, 自定义时区:-3
     */
    public final static int P154111 = 154111;
    /**
     * Second id under the javadoc above P154111. That javadoc lists the lookup modes with codes 4
     * (uidAndLockNo), 3 (hour) and -3 (custom time zone).
     */
    public final static int P154112 = 154112;
    /**
     * 芝麻免押金最小芝麻分值, 小于等于该值才给提示免押金
     */
    public final static int P154121 = 154121;
    /**
     * Second id under the javadoc above P154121, which sets the Zhima score threshold for the
     * deposit-free prompt.
     */
    public final static int P154122 = 154122;
    /**
     * 微信模板id
     */
    public final static int P154131 = 154131;
    /**
     * Second id under the javadoc above P154131, which holds a WeChat template id.
     */
    public final static int P154132 = 154132;


    /**
     * 是否启用定点定位费用
     */
    public final static int P155011 = 155011;
    /**
     * 是否启用切换城市
     */
    public final static int P155012 = 155012;
    /**
     * 切换城市最小距离
     */
    public final static int P155021 = 155021;
    /**
     * 切换城市最大距离
     */
    public final static int P155022 = 155022;
    /**
     * 附近可用车返回数量
     */
    public final static int P155031 = 155031;
    /**
     * 附近可用车内层排序
     */
    public final static int P155032 = 155032;
    /**
     * 附近可用车外层排序
     */
    public final static int P155041 = 155041;
    /**
     * 当前骑行过程中最大时间
     */
    public final static int P155042 = 155042;
    /**
     * 分享额外赠送钱包金额的市场活动之活动id
     */
    public final static int P155051 = 155051;
    /**
     * 分享额外赠送钱包金额的市场活动之赠送金额
     */
    public final static int P155052 = 155052;
    /**
     * 租金相关配置
     */
    public final static int P155061 = 155061;
    /**
     * Second id under the rent configuration javadoc above P155061.
     */
    public final static int P155062 = 155062;
    /**
     * Undocumented; it opens the 15508x pair.
     */
    public final static int P155081 = 155081;
    /**
     * Undocumented partner of P155081.
     */
    public final static int P155082 = 155082;
    /**
     * 现金币相关
     * 有效期(天)
     */
    public final static int P155131 = 155131;
    /**
     * 注册就赠送现金币的数量
     */
    public final static int P155132 = 155132;

    /**
     * 重庆
     */
    public final static int P155141 = 155141;
    /**
     * Second id under the javadoc above P155141, which names only the city Chongqing.
     */
    public final static int P155142 = 155142;
    /**
     * 固定城市
     */
    public final static int P155151 = 155151;
    /**
     * Second id under the javadoc above P155151, which covers a fixed city.
     */
    public final static int P155152 = 155152;

    /**
     * 非共享车骑行超过多少公里不提醒还车
     */
    public final static int P155162 = 155162;

    /**
     * 附近车数量不足过远处补充车的数量
     * [1, 4]
     */
    public final static int P155181 = 155181;
    /**
     * Second id under the javadoc above P155181; the range [1, 4] given there attaches to P155181.
     */
    public final static int P155182 = 155182;

    /**
     * 散客时间段优惠配置
     */
    public final static int P155192 = 155192;


    /* P156 O2O商家相关 */
    /**
     * 充值微信链接
     */
    public final static int P156011 = 156011;
    /**
     * 领取优惠券微信链接
     */
    public final static int P156012 = 156012;
    /**
     * 支付宝/微信支付折扣
     */
    public final static int P156021 = 156021;
    /**
     * Second id under the javadoc above P156021, which covers Alipay and WeChat Pay discounts.
     */
    public final static int P156022 = 156022;
    /**
     * 背景图和二维码
     */
    public final static int P156031 = 156031;
    /**
     * Second id under the javadoc above P156031, which names a background image and a QR code.
     */
    public final static int P156032 = 156032;
    /**
     * 折扣
     */
    public final static int P156041 = 156041;
    /**
     * Second id under the discount javadoc above P156041.
     */
    public final static int P156042 = 156042;
    /**
     * P156051 微信支付折扣查询借口url
     * P156052 微信支付折扣最大额度
     */
    public final static int P156051 = 156051;
    /**
     * Named explicitly, together with P156051, in the javadoc above P156051.
     */
    public final static int P156052 = 156052;
    /**
     * 领取活动
     */
    public final static int P156061 = 156061;
    /**
     * Second id under the claim-activity javadoc above P156061.
     */
    public final static int P156062 = 156062;
    /**
     * Undocumented; it opens the 15607x pair.
     */
    public final static int P156071 = 156071;
    /**
     * Undocumented partner of P156071.
     */
    public final static int P156072 = 156072;
    /**
     * P156081 领取活动cyb数量
     * P156082 赠送时间期限
     */
    public final static int P156081 = 156081;
    /**
     * Named explicitly in the javadoc above P156081, which gives each id of this pair its own
     * role.
     */
    public final static int P156082 = 156082;
    /**
     * P156091 扫码回调地址
     * P156092 领取成功跳转地址
     */
    public final static int P156091 = 156091;
    /**
     * Named explicitly in the javadoc above P156091, which gives each id of this pair its own
     * role.
     */
    public final static int P156092 = 156092;
    /**
     * Undocumented single id in the 15610x slot.
     */
    public final static int P156101 = 156101;
    /**
     * Undocumented single id in the 15611x slot.
     */
    public final static int P156111 = 156111;
    /**
     * Undocumented single id in the 15612x slot.
     */
    public final static int P156121 = 156121;
    /**
     * Undocumented single id in the 15613x slot.
     */
    public final static int P156131 = 156131;
    /**
     * 微信领券成功跳转的url
     * 支付宝领券成功跳转的url
     */
    public final static int P156151 = 156151;
    /**
     * Second id under the javadoc above P156151, which lists the WeChat redirect URL first and the
     * Alipay one second.
     */
    public final static int P156152 = 156152;
    /**
     * 每次车折扣
     */
    public final static int P156161 = 156161;
    /**
     * Second id under the per-ride discount javadoc above P156161.
     */
    public final static int P156162 = 156162;
    /**
     * 商家生成二维码的URL
     */
    public final static int P156172 = 156172;
    /**
     * 注册赠送cyb数据
     */
    public final static int P156191 = 156191;
    /**
     * Second id under the javadoc above P156191, which covers cyb data given on registration.
     */
    public final static int P156192 = 156192;
    /**
     * 获取cyb的生成条件cmm
     */
    public final static int P156201 = 156201;
    /**
     * 生成二维码URL和打开跳转URL
     */
    public final static int P156221 = 156221;
    /**
     * Second id under the javadoc above P156221, which names two URLs: one to generate a QR code
     * and one to open on scan.
     */
    public final static int P156222 = 156222;
    /**
     * 生成二维码URL和打开跳转URL
     */
    public final static int P156241 = 156241;
    /**
     * Second id under the javadoc above P156241, which names a QR-generation URL and a jump URL.
     */
    public final static int P156242 = 156242;
    /**
     * 微信领券二维码URL
     */
    public final static int P156251 = 156251;

    /**
     * 生成二维码URL和打开跳转URL
     */
    public final static int P156261 = 156261;
    /**
     * Second id under the javadoc above P156261, which names a QR-generation URL and a jump URL.
     */
    public final static int P156262 = 156262;

    /**
     * 生成二维码URL和打开跳转URL
     */
    public final static int P156271 = 156271;
    /**
     * Second id under the javadoc above P156271, which names a QR-generation URL and a jump URL.
     */
    public final static int P156272 = 156272;


    /**
     * 信用骑行
     */
    public final static int P157011 = 157011;
    /**
     * Second id under the credit-riding javadoc above P157011.
     */
    public final static int P157012 = 157012;
    /**
     * 超过点位地址范围限制骑行
     */
    public final static int P157021 = 157021;
    /**
     * Second id under the javadoc above P157021, which limits riding outside a site's address
     * range.
     */
    public final static int P157022 = 157022;
    /**
     * 信用离线记录中的最新记录超期禁止骑行
     */
    public final static int P157031 = 157031;
    /**
     * Second id under the javadoc above P157031, which blocks riding when the newest offline
     * credit record is overdue.
     */
    public final static int P157032 = 157032;
    /**
     * 恶意重复解锁单车禁止骑行
     */
    public final static int P157041 = 157041;
    /**
     * 限制离线企业禁止骑行
     */
    public final static int P157051 = 157051;
    /**
     * 连续超期多少天后禁止骑行
     */
    public final static int P157061 = 157061;
    /**
     * 支付宝信用分查询链接
     */
    public final static int P157082 = 157082;
    /**
     * 公钥
     */
    public final static int P157091 = 157091;
    /**
     * 密钥
     */
    public final static int P157092 = 157092;
    /**
     * 申请优惠券
     */
    public final static int P157111 = 157111;
    /**
     * Second id under the coupon-application javadoc above P157111.
     */
    public final static int P157112 = 157112;
    /**
     * 申请优惠券
     */
    public final static int P157121 = 157121;
    /**
     * Second id under the coupon-application javadoc above P157121.
     */
    public final static int P157122 = 157122;
    /**
     * 押金托管相关配置
     */
    public final static int P157131 = 157131;
    /**
     * 提前结束第三方连接埠
     */
    public final static int P157141 = 157141;
    /**
     * Second id under the javadoc above P157141, which covers ending a third-party connection
     * early.
     */
    public final static int P157142 = 157142;
    /**
     * 生成二维码URL和打开跳转URL
     */
    public final static int P157152 = 157152;
    /**
     * 微信和支付宝依赖配置
     */
    public final static int P157161 = 157161;
    /**
     * Second id under the javadoc above P157161, which covers WeChat and Alipay dependency
     * settings.
     */
    public final static int P157162 = 157162;
    /**
     * 推送经纬度到第三方url
     */
    public final static int P157181 = 157181;
    /**
     * remark 微信和支付依赖配置
     */
    public final static int P157201 = 157201;
    /**
     * Second id under the javadoc above P157201, which covers WeChat and payment dependency
     * settings.
     */
    public final static int P157202 = 157202;
    /**
     * 解锁密码加密秘钥
     */
    public final static int P157211 = 157211;
    /**
     * 获取cyb的生成条件cmm
     */
    public final static int P157221 = 157221;
    /**
     * 骑行时间超出多少分钟人提醒语
     */
    public final static int P157231 = 157231;
    /**
     * cyb换现金比例
     */
    public final static int P157242 = 157242;
    /**
     * 最低刷卡次数
     */
    public final static int P157252 = 157252;
    /**
     * 申请优惠券和领取优惠券的链接
     */
    public final static int P157261 = 157261;
    /**
     * Undocumented; the coupon-link javadoc above P157261 attaches only to that id.
     */
    public final static int P157271 = 157271;
    /**
     * Undocumented partner of P157271.
     */
    public final static int P157272 = 157272;
    /**
     * 注册赠送现金币数量节点
     */
    public final static int P157292 = 157292;

    /* P159 融资租赁模板 */
    public final static int P159011 = 159011;
    /**
     * Undocumented id in the P159 lease-template block, like P159011 above it.
     */
    public final static int P159021 = 159021;
    /**
     * Undocumented partner of P159021 in the lease-template block.
     */
    public final static int P159022 = 159022;
}
