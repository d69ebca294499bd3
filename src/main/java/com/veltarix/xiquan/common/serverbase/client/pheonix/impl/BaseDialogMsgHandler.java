/*
 * Dispatches dialog-series messages from a ComminicationClient. A challenge (tid 251031) becomes
 * an XqLogin event, heartbeats (352071) are dropped, and tid 259021 is dropped while shouldSkip
 * holds. Any other tid not in ignoredTids is turned into an event by the subclass's EventFactory,
 * given the message fields, a MsgSource and both managers, passed through prepareEvent and pushed
 * onto the subclass's Epc. Subclasses supply the Epc, managers, factory and processEvent.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix.impl;

import com.nujiang.common.adc.Epc;
import com.braronex.phoenix.cornu.CornuMessage;
import com.veltarix.xiquan.common.epc.EventFactory;
import com.veltarix.xiquan.common.serverbase.client.BaseClientManager;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.DialogMsgHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.event.XqLogin;
import com.veltarix.xiquan.common.serverbase.event.BaseEvent;
import com.veltarix.xiquan.common.serverbase.event.JjhEventParam;
import com.veltarix.xiquan.common.serverbase.server.online.MsgSource;
import com.veltarix.xiquan.common.serverbase.server.online.base.BaseOnlineManager;

import java.util.HashSet;
import java.util.Set;

import lombok.SneakyThrows;

public abstract class BaseDialogMsgHandler implements DialogMsgHandler {

    /**
     * Tids to drop; subclasses fill it in init, and it is checked only after the challenge,
     * heartbeat and 259021 cases, so it cannot suppress those.
     */
    protected Set<Integer> ignoredTids = new HashSet<Integer>();

    public BaseDialogMsgHandler() {
        // init runs inside this constructor, before a subclass's own field initializers, so an
        // overriding init must not rely on the subclass's instance fields.
        init();
    }

    @Override
    public void receiveMsg(ComminicationClient client, CornuMessage message) {
        if (message.getTid() == 251031) { //发起挑战
            // The challenge is answered here directly rather than through the EventFactory;
            // XqLogin reads the P151032 from the fields copied below.
            XqLogin xqLogin = new XqLogin(client);
            JjhEventParam param = JjhEventParam.createEventParam();
            param.setFields(message.getFields());
            xqLogin.setEventParam(param);
            xqLogin.setUserOnlineManager(getOnlineManager());
            this.getEpc().pushEvent(xqLogin, xqLogin.getCollision());
        } else if (message.getTid() == 352071) { //心跳
            //no-op
        } else if (message.getTid() == 259021 && shouldSkip(client)) {
            //ignore
        } else {
            if (!ignoredTids.contains(message.getTid())) {
                //不在忽略列表中的tid 才处理
                receiveMsg0(client, message);
            }
        }

    }


    @SneakyThrows
    public void receiveMsg0(ComminicationClient client, CornuMessage message) {

        // The factory returns null for a tid it does not know; @SneakyThrows then lets the checked
        // IllegalAccessException propagate out of receiveMsg to the network callback without being
        // declared.
        BaseEvent event = getEventFactory().createEvent(message.getTid());
        if (event == null) {
            throw new IllegalAccessException("client 接收到的msg 转 event 失败, tid[" + message.getTid() + "]");
        }
        JjhEventParam eventParam = JjhEventParam.createEventParam();
        eventParam.setFields(message.getFields());
        // The source records the incoming tid and seqNo on the event parameter alongside the
        // fields.
        MsgSource source = new MsgSource();
        source.setTid(message.getTid());
        source.setSeqNo(message.getSeqNo());
        eventParam.setMsgSource(source);
        event.setEventParam(eventParam);
        event.setUserOnlineManager(this.getOnlineManager());
        event.setClientManger(this.getClientManager());
        // prepareEvent is the hook that also sees the client; by default it ignores the client and
        // delegates to processEvent, and it runs after the parameters and managers are set but
        // before the push.
        prepareEvent(event, message, client);
        this.getEpc().pushEvent(event, event.getCollision());
    }

    protected void prepareEvent(BaseEvent event, CornuMessage message, ComminicationClient client) {
        processEvent(event, message);
    }


    /**
     * With the default true, every 259021 message is dropped before reaching the factory; an
     * override returning false lets it through to receiveMsg0.
     */
    protected boolean shouldSkip(ComminicationClient client) {
        //通常client 应该跳过登陆tid 的消息
        return true;
    }

    protected void init() {

    }


    protected abstract void processEvent(BaseEvent baseEvent, CornuMessage message);

    protected abstract Epc getEpc();

    protected abstract BaseOnlineManager getOnlineManager();

    public abstract BaseClientManager getClientManager();

    public abstract EventFactory getEventFactory();


}
