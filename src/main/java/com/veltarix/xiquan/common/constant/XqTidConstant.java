/*
 * Defines int ids for message templates, as the class javadoc says. The only other field is
 * TID_DIFFERENT_SERVER_SUB_CLIENT, a key start value of 100000. Each template id repeats the
 * digits of its own name, so no two template ids share a value. Ids are grouped by prefix: 251
 * under the WeChat template-message comment, then 252 through 259, plus a single 357 entry. Labels
 * repeat across ids, so several different ids are commented 骑行通知 or 充值成功通知, and only the number
 * tells templates apart. Every field is a compile-time constant that Java inlines into the classes
 * using it, so changing a value means recompiling those classes.
 */
package com.veltarix.xiquan.common.constant;

/**
 * 信息模板id
 */
public class XqTidConstant {

    /**
     * different server sub client key starts from
     */
    public final static int TID_DIFFERENT_SERVER_SUB_CLIENT = 100000;

    // 微信模板消息
    /**
     * 充值成功提醒
     */
    public final static int T251011 = 251011;
    /**
     * 骑行免费提醒
     */
    public final static int T251021 = 251021;
    /**
     * 骑行优惠开锁成功通知
     */
    public final static int T251031 = 251031;
    /**
     * 骑行满就免费提醒
     */
    public final static int T251041 = 251041;
    /* 可用单车数量变小通知 */
    public final static int T251043 = 251043;
    /**
     * 芝麻信用免押金服务授权提示
     */
    public final static int T251051 = 251051;
    /* 购买分时卡成功 */
    public final static int T251061 = 251061;
    /**
     * 续费成功点击通知
     */
    public final static int T251071 = 251071;
    /**
     * 订单通知消息
     */
    public final static int T251081 = 251081;
    /**
     * 用优惠/免费卡消费成功提醒
     */
    public final static int T251101 = 251101;
    /**
     * 用券消费成功提醒
     */
    public final static int T251111 = 251111;
    /**
     * 广告点击率
     */
    public final static int T251121 = 251121;
    /**
     * 行车轨迹消息通知
     */
    public final static int T251131 = 251131;
    /**
     * 骑行通知
     */
    public final static int T251141 = 251141;
    /**
     * 优惠券到账提醒
     */
    public final static int T251151 = 251151;
    /**
     * 优惠券到期提醒
     */
    public final static int T251161 = 251161;
    /**
     * 车卡故障通知
     */
    public final static int T251171 = 251171;
    /**
     * 固定车点故障通知
     */
    public final static int T251181 = 251181;
    /**
     * 充值失败提醒
     */
    public final static int T251191 = 251191;
    /**
     * 一元受益提醒
     */
    public final static int T251201 = 251201;
    /**
     * 优惠提醒
     */
    public final static int T251211 = 251211;
    /**
     * 购卡成功通知
     */
    public final static int T251221 = 251221;
    /**
     * 免费提醒
     */
    public final static int T251231 = 251231;
    /**
     * 广告点击率消息
     */
    public final static int T251241 = 251241;
    /**
     * Undocumented; it directly follows T251241 (ad click-rate message) and ends in 3, like other
     * off-pattern ids here such as T251043 and T251303.
     */
    public final static int T251243 = 251243;
    /**
     * 超时通知
     */
    public final static int T251251 = 251251;
    /**
     * 续费提醒
     */
    public final static int T251261 = 251261;
    /**
     * 分享被领通知
     */
    public final static int T251271 = 251271;
    /**
     * 产品详情
     */
    public final static int T251281 = 251281;
    /**
     * 信用卡帐单
     */
    public final static int T251291 = 251291;
    /**
     * 120免费提醒
     */
    public final static int T251301 = 251301;
    /**
     * 五折免费提醒
     */
    public final static int T251303 = 251303;
    /**
     * 五折骑行优惠成功通知
     */
    public final static int T251311 = 251311;
    /**
     * 园区用卡成功通知
     */
    public final static int T251321 = 251321;
    /**
     * 骑车满就免费提醒
     */
    public final static int T251331 = 251331;
    /**
     * 园区购卡成功提醒
     */
    public final static int T251341 = 251341;

    /**
     * 设备维护通知
     */
    public final static int T252011 = 252011;
    /**
     * 信息登记申请
     */
    public final static int T252021 = 252021;
    /**
     * 信息登记审核结果通知
     */
    public final static int T252031 = 252031;
    /**
     * 信息登记认证结果通知
     */
    public final static int T252041 = 252041;
    /**
     * 认证信息发布
     */
    public final static int T252051 = 252051;
    /**
     * 费率变更通知
     */
    public final static int T252061 = 252061;
    /**
     * 预警提醒
     */
    public final static int T252071 = 252071;
    /**
     * 紧急通知
     */
    public final static int T252081 = 252081;
    /**
     * 服务通知
     */
    public final static int T252091 = 252091;
    /**
     * 待办提醒
     */
    public final static int T252101 = 252101;
    /**
     * 用卡成功通知
     */
    public final static int T252111 = 252111;
    /**
     * 营销通知
     */
    public final static int T252121 = 252121;
    /**
     * 骑行免费提醒
     */
    public final static int T252131 = 252131;
    /**
     * 骑行通知
     */
    public final static int T252141 = 252141;
    /**
     * 车卡故障通知(专用于api)
     */
    public final static int T252143 = 252143;
    /**
     * 车卡故障通知
     */
    public final static int T252151 = 252151;
    /**
     * 盗撬警报通知
     */
    public final static int T252161 = 252161;
    /**
     * 车卡到账通知
     */
    public final static int T252171 = 252171;
    /**
     * 任务预警
     */
    public final static int T252181 = 252181;
    /**
     * 车卡借出通知
     */
    public final static int T252191 = 252191;
    /**
     * 续费提醒
     */
    public final static int T252201 = 252201;
    /**
     * 续费成功通知
     */
    public final static int T252211 = 252211;
    /**
     * 连续超期提醒
     */
    public final static int T252221 = 252221;
    /**
     * 骑行通知老版本
     */
    public final static int T252231 = 252231;
    /**
     * 系统告警信息
     */
    public final static int T252241 = 252241;
    /**
     * 购卡成功通知
     */
    public final static int T252251 = 252251;
    /**
     * 充值成功提醒
     */
    public final static int T252261 = 252261;
    /**
     * 充值失败提醒
     */
    public final static int T252271 = 252271;
    /**
     * 优惠通知
     */
    public final static int T252281 = 252281;
    /**
     * 故障反馈成功提醒
     */
    public final static int T252291 = 252291;
    /**
     * Undocumented id between the fault-feedback template T252291 and the tutorial template
     * T252311.
     */
    public final static int T252301 = 252301;
    /**
     * 新手教程
     */
    public final static int T252311 = 252311;
    /**
     * 送车通知
     */
    public final static int T252321 = 252321;
    /**
     * 系统通知
     */
    public final static int T252331 = 252331;
    /**
     * 服务预约通知
     */
    public final static int T252341 = 252341;
    /**
     * 会员续费提醒
     */
    public final static int T252351 = 252351;
    /**
     * 权益领取通知
     */
    public final static int T252361 = 252361;
    /**
     * 运维预警通知
     */
    public final static int T252371 = 252371;
    /**
     * 余额不足通知
     */
    public final static int T252381 = 252381;
    /**
     * 实时位置通知
     */
    public final static int T252391 = 252391;
    /**
     * 企业资质认证待办通知
     */
    public final static int T252401 = 252401;
    /**
     * 企业资质认证结果通知
     */
    public final static int T252411 = 252411;
    /**
     * 骑行开门通知
     */
    public final static int T252421 = 252421;
    /**
     * 一车一卡租用申请通知
     */
    public final static int T252431 = 252431;
    /**
     * 一车一卡租用审核结果通知
     */
    public final static int T252441 = 252441;
    /**
     * 个人认证结果通知
     */
    public final static int T252451 = 252451;
    /**
     * 优惠卡到期提醒
     */
    public final static int T252461 = 252461;
    /**
     * 开通成功提醒
     */
    public final static int T252471 = 252471;
    /**
     * 运营预警（监控管理）
     */
    public final static int T252481 = 252481;
    /**
     * 回复点赞信息通知
     */
    public final static int T252491 = 252491;
    /**
     * 分享出游通知
     */
    public final static int T252501 = 252501;
    /**
     * 学生认证审核通知
     */
    public final static int T252511 = 252511;
    /**
     * 常规作业通知
     */
    public final static int T252521 = 252521;
    /**
     * 分时卡到期提醒
     */
    public final static int T252531 = 252531;
    /**
     * 骑行中提醒
     */
    public final static int T252541 = 252541;
    /**
     * 骑行消息推送
     */
    public final static int T252551 = 252551;
    /**
     * 余额不足通知
     */
    public final static int T252561 = 252561;
    /**
     * 骑行通知
     */
    public final static int T252571 = 252571;
    /**
     * 到期提醒
     */
    public final static int T252581 = 252581;
    /**
     * 会费到期提醒
     */
    public final static int T252601 = 252601;
    /**
     * 会费到账通知
     */
    public final static int T252611 = 252611;
    /**
     * 免押金审核通过通知
     */
    public final static int T252621 = 252621;
    /**
     * 免押金续费续期通知
     */
    public final static int T252631 = 252631;
    /**
     * 归还押金通知
     */
    public final static int T252641 = 252641;
    /**
     * 企业免押金续费通知
     */
    public final static int T252651 = 252651;
    /**
     * 设备维护通知
     */
    public final static int T252661 = 252661;
    /**
     * 任务预警
     */
    public final static int T252671 = 252671;
    /**
     * 紧急通知
     */
    public final static int T252681 = 252681;
    /**
     * 账户充值通知
     */
    public final static int T252691 = 252691;
    /**
     * 待办提醒
     */
    public final static int T252701 = 252701;
    /**
     * 充值成功通知
     */
    public final static int T252711 = 252711;
    /**
     * 个人信息变动提醒
     */
    public final static int T252721 = 252721;
    /**
     * 充值优惠
     */
    public final static int T252723 = 252723;
    /**
     * 支付成功通知
     */
    public final static int T252731 = 252731;
    /**
     * 领取通知
     */
    public final static int T252741 = 252741;
    /**
     * 领取通知(无过期时间)
     */
    public final static int T252743 = 252743;
    /**
     * 实名认证结果通知
     */
    public final static int T252751 = 252751;
    /**
     * 退款进度通知
     */
    public final static int T252761 = 252761;
    /**
     * 认证审核不通过通知
     */
    public final static int T252771 = 252771;
    /**
     * 认证码通知
     */
    public final static int T252781 = 252781;
    /**
     * IC到账通知
     */
    public final static int T252791 = 252791;
    /**
     * 保障跳转前消息
     */
    public final static int T252801 = 252801;
    /**
     * 充值通知
     */
    public final static int T252811 = 252811;
    /**
     * 券即将过期通知
     */
    public final static int T252821 = 252821;
    /**
     * 充值提现通知
     */
    public final static int T252831 = 252831;
    /**
     * 大数量充值提醒
     */
    public final static int T252841 = 252841;
    /**
     * 骑行开始通知
     */
    public final static int T252851 = 252851;
    /**
     * 退款通知
     */
    public final static int T252861 = 252861;
    /**
     * 代金券到账提醒
     */
    public final static int T252871 = 252871;
    /**
     * 认证通知
     */
    public final static int T252881 = 252881;
    /**
     * 失败通知
     */
    public final static int T252891 = 252891;
    /**
     * 骑行异常实时通知
     */
    public final static int T252901 = 252901;
    /**
     * 芝麻分，在线，故障，盗抢
     */
    public final static int T252911 = 252911;
    /**
     * 车卡未行程
     */
    public final static int T252921 = 252921;
    /**
     *免费券获取成功通知
     */
    public final static int T252931 = 252931;
    /**
     *用券成功
     */
    public final static int T252933 = 252933;

    /**
     *单车骑行通知
     */
    public final static int T252941 = 252941;

    /**
     * 卡包，券到账
     */
    public final static int T252951 = 252951;

    /**
     * 直接投诉模板
     */
    public final static int T252961 = 252961;

    /**
     * 支付宝消息营销点击
     */
    public final static int T252971 = 252971;

    /**
     * 被解绑通知
     */
    public final static int T252981 = 252981;

    /**
     * 强制升级通知
     */
    public final static int T252991 = 252991;

    /**
     * Undocumented first id of the 253 block.
     */
    public final static int T253011 = 253011;
    /**
     * Undocumented; ends in 3 and directly follows T253011.
     */
    public final static int T253013 = 253013;

    /**
     * 车辆故障提醒
     */
    public final static int T253021 = 253021;

    /**
     * 车辆巡检提醒
     */
    public final static int T253031 = 253031;

    /**
     * 骑行费用通知
     */
    public final static int T253041 = 253041;

    /**
     * 自助化审核
     */
    public final static int T253051 = 253051;

    /**
     * 自助化认证审核
     */
    public final static int T253061 = 253061;

    /**
     * 公共版认证审核
     */
    public final static int T253071 = 253071;

    /**
     * 骑行开锁
     */
    public final static int T253081 = 253081;

    /**
     * 车辆隐患异常通知
     */
    public final static int T253091 = 253091;

    /**
     * 任务预警模板通知
     */
    public final static int T253101 = 253101;

    /**
     * 充值成功通知
     */
    public final static int T254011 = 254011;

    /**
     * 骑行通知
     */
    public final static int T254021 = 254021;

    /**
     * 充值退款通知【大连模板】
     */
    public final static int T254031 = 254031;

    /**
     * 电话费充值或充会费成功通知
     */
    public final static int T254041 = 254041;

    /**
     * 购卡成功通知
     */
    public final static int T254051 = 254051;

    /**
     * 超期费用提醒模板
     */
    public final static int T254061 = 254061;

    /**
     * 退款通知
     */
    public final static int T254071 = 254071;

    /**
     * 验证码通知
     */
    public final static int T254081 = 254081;

    /**
     * 用券扣款通知
     */
    public final static int T254091 = 254091;

    /**
     * 骑行通知(现金币抵骑费)
     */
    public final static int T254101 = 254101;

    /**
     * 退款成功通知
     */
    public final static int T254111 = 254111;

    /**
     * 领取通知
     */
    public final static int T254121 = 254121;
    /**
     * 扫码支付信息提醒
     */
    public final static int T254131 = 254131;


    /**
     * 骑行开锁提醒
     */
    public final static int T255011 = 255011;

    /**
     * 骑行通知
     */
    public final static int T255021 = 255021;

    /**
     * 骑行通知
     */
    public final static int T255031 = 255031;

    /**
     * 充值通知
     */
    public final static int T255041 = 255041;

    /**
     * 续费通知
     */
    public final static int T255051 = 255051;

    /**
     * 旋锁库位确认
     */
    public final static int T255061 = 255061;

    /**
     * 送返车通知
     */
    public final static int T255071 = 255071;

    /**
     * 支付通知
     */
    public final static int T255081 = 255081;

    /**
     * 一键维修
     */
    public final static int T255091 = 255091;

    /**
     * 商家用券后微信通知
     */
    public final static int T255101 = 255101;

    /**
     * 骑行结束信息提醒
     */
    public final static int T255111 = 255111;

    /**
     * 套票到期提醒
     */
    public final static int T255121 = 255121;

    /**
     * 会费通知
     */
    public final static int T255131 = 255131;

    /**
     * 续费成功提示
     */
    public final static int T255141 = 255141;

    /**
     * 免费赠送通知
     */
    public final static int T255151 = 255151;

    /**
     * 提现通知
     */
    public final static int T255161 = 255161;

    /**
     * 骑币提醒
     */
    public final static int T255171 = 255171;

    /**
     * 车点位预警通知
     */
    public final static int T255181 = 255181;

    /**
     * 优惠卡到期提醒
     */
    public final static int T255191 = 255191;

    /**
     * 骑行信息提醒
     */
    public final static int T255201 = 255201;

    /**
     * 优惠卡领取通知
     */
    public final static int T255211 = 255211;

    /**
     * 退款失败通知
     */
    public final static int T256011 = 256011;

    /**
     * 骑行通知
     */
    public final static int T256021 = 256021;

    /**
     * 租借通知
     */
    public final static int T256031 = 256031;

    /**
     * 骑行通知
     */
    public final static int T256041 = 256041;

    /**
     * 运营通知
     */
    public final static int T256051 = 256051;

    /**
     * 充值误差警报
     */
    public final static int T256061 = 256061;

    /**
     * 补退款提醒
     */
    public final static int T256071 = 256071;

    /**
     * 提现提醒
     */
    public final static int T256081 = 256081;

    /**
     * 余额不足通知
     */
    public final static int T256091 = 256091;

    /**
     * 开通成功通知
     */
    public final static int T256101 = 256101;

    /**
     * 续费通知
     */
    public final static int T256111 = 256111;

    /**
     * 预警通知
     */
    public final static int T256121 = 256121;

    /**
     * 订单取消通知
     */
    public final static int T256131 = 256131;

    /**
     * 骑行卡过期通知
     */
    public final static int T256141 = 256141;

    /**
     * 次卡错误通知
     */
    public final static int T256151 = 256151;

    /**
     * 骑行提醒
     */
    public final static int T256161 = 256161;

    /**
     * 注册成功提醒
     */
    public final static int T256171 = 256171;

    /**
     * 服务预约通知
     */
    public final static int T256181 = 256181;

    /**
     * 骑行通知
     */
    public final static int T256191 = 256191;

    /**
     * 免费次数预警通知
     */
    public final static int T256201 = 256201;

    /**
     * 预约送车通知
     */
    public final static int T256211 = 256211;

    /**
     * 赠送成功通知
     */
    public final static int T256221 = 256221;

    /**
     * 赠送成功通知
     */
    public final static int T256231 = 256231;

    /**
     * 充值提醒
     */
    public final static int T256241 = 256241;

    /**
     * 租金充值成功通知
     */
    public final static int T256251 = 256251;
    /**
     * 停车消息提醒
     */
    public final static int T256261 = 256261;
    /**
     * Undocumented last id of the 256 block, after the parking-message template T256261.
     */
    public final static int T256271 = 256271;

    /**
     * 低价卡
     */
    public final static int T257011 = 257011;

    /**
     * 注册成功通知
     */
    public final static int T257021 = 257021;

    /**
     * 会员卡到账通知
     */
    public final static int T257031 = 257031;

    /**
     * 会员卡免押金通知
     */
    public final static int T257041 = 257041;

    /**
     * 专属次卡到账通知
     */
    public final static int T257051 = 257051;

    /**
     * 优惠包到期提醒
     */
    public final static int T257061 = 257061;

    /**
     * 限骑区域操作通知
     */
    public final static int T257071 = 257071;

    /**
     * 月卡充值
     */
    public final static int T257081 = 257081;

    /**
     * 月卡免费弹窗
     */
    public final static int T257091 = 257091;

    /**
     * Undocumented id in the 257 block, between the monthly-card popup template T257091 and the
     * tax-fee template T257111.
     */
    public final static int T257101 = 257101;

    /**
     * 购买税务费
     */
    public final static int T257111 = 257111;

    /**
     * Undocumented; it opens a run of six undocumented 257 ids, T257121 through T257171.
     */
    public final static int T257121 = 257121;

    /**
     * Undocumented id in the 257 run.
     */
    public final static int T257131 = 257131;

    /**
     * Undocumented id in the 257 run.
     */
    public final static int T257141 = 257141;

    /**
     * Undocumented id in the 257 run.
     */
    public final static int T257151 = 257151;

    /**
     * Undocumented id in the 257 run.
     */
    public final static int T257161 = 257161;

    /**
     * Undocumented last id of the run; T257173, which follows it and ends in 3, has a javadoc for
     * an automatic notice on successful unlock.
     */
    public final static int T257171 = 257171;

    /**
     * 开锁成功，自动通知。
     */
    public final static int T257173 = 257173;

    /**
     * 还车通知
     */
    public final static int T257181 = 257181;

    /**
     * 用券支付通知
     */
    public final static int T257191 = 257191;

    /**
     * Undocumented id after the coupon-payment template T257191.
     */
    public final static int T257201 = 257201;

    /**
     * Undocumented id before the message-notice template T257221.
     */
    public final static int T257211 = 257211;

    /**
     * 消息通知
     */
    public final static int T257221 = 257221;

    /**
     * Undocumented id in the 15724x-style slot, between T257221 and the order-complete template
     * T257251.
     */
    public final static int T257241 = 257241;

    /**
     * 订单完成
     */
    public final static int T257251 = 257251;

    /**
     * 补款通知
     */
    public final static int T257261 = 257261;

    /**
     * Undocumented id after the supplementary-payment template T257261.
     */
    public final static int T257271 = 257271;

    /**
     * Undocumented id before the deposit-payment template T257291, which is the last id of the 257
     * block.
     */
    public final static int T257281 = 257281;

    /**
     * 交保通知
     */
    public final static int T257291 = 257291;

    /**
     * 申请通知
     * */
    public final static int T259021 = 259021;

    /**
     * 是否通过通知
     * */
    public final static int T259031 = 259031;

    /**
     * 会员到期
     * */
    public final static int T357133 = 357133;
}
