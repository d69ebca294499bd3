package com.veltarix.xiquan.common.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;

import com.braronex.phoenix.cornu.CornuMessage;
import com.veltarix.stub.backend.BackendData;
import com.veltarix.stub.backend.BackendMain;
import com.veltarix.xiquan.common.bean.PopedomInfo;
import com.veltarix.xiquan.common.constant.XqEnumConstant;
import com.veltarix.xiquan.common.massage.msg.device.P151031;
import com.veltarix.xiquan.common.massage.msg.device.P151032;
import com.veltarix.xiquan.common.massage.msg.device.P151101;
import com.veltarix.xiquan.common.massage.msg.device.P151102;
import com.veltarix.xiquan.common.massage.msg.device.P151162;
import com.veltarix.xiquan.common.sdk.handler.SdkDialogImpl;
import com.veltarix.xiquan.common.util.XqLoginUtil;

public class CommunicationAssistantTest {

	@Test
	public void requestsGetTheirRepliesSynchronously() throws Exception {
		int port;
		// Opening and closing a socket on port 0 only finds a port that is free at that moment;
		// the backend then binds it.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		BackendMain backend = new BackendMain(BackendData.load(BackendData.DEFAULT_RESOURCE));
		backend.start(port);
		CommunicationAssistant sdk = new CommunicationAssistant("127.0.0.1", port);
		try {
			assertTrue(sdk.connect());
			P151032 challenge = (P151032) sdk.sendUnloginMsg(251031, new P151031());
			assertEquals(0, challenge.getReturnCode());

			P151101 login = new P151101();
			login.setLoginName("police01");
			// The digest is nested: user name and password are hashed first, then that result with
			// the challenge's random string, so a digest made with another challenge no longer
			// matches.
			login.setPasswordMd5(XqLoginUtil.userNameMd5(XqLoginUtil.userNameMd5("police01", "police01pwd"),
					challenge.getRandomStr()));
			login.setClientType(XqEnumConstant.ClientType.ANDROID.getType());
			login.setLoginChallenge(challenge.getRandomStr());
			P151102 reply = (P151102) sdk.sendMsg(251101, login);
			assertEquals(0, reply.getReturnCode());
			assertEquals(1001, reply.getReturnId());
		} finally {
			sdk.disconnect();
			backend.stop();
		}
	}

	/**
	 * Builds one packet with reply tid 251161, the given sequence number and chain flag, and a
	 * single popedom code in its field.
	 */
	private static CornuMessage part(int seq, char chain, String code) {
		P151162 field = new P151162();
		PopedomInfo info = new PopedomInfo();
		info.setPopedom_code(code);
		field.addPopedomInfoList(info);
		CornuMessage m = new CornuMessage();
		m.setTid(251161);
		m.setSeqNo(seq);
		m.setChain((byte) chain);
		m.addField(field);
		return m;
	}

	@Test
	public void dialogPutsChainedRepliesBackTogether() {
		ReentrantLock lock = new ReentrantLock();
		SdkDialogImpl dialog = new SdkDialogImpl(lock, lock.newCondition());
		dialog.setSeq(5);
		// The dialog waits for sequence 5, so the packet with sequence 4 belongs to another
		// request and must not be merged; F opens the chain and C continues it.
		dialog.receiveMsg(null, part(5, 'F', "33"));
		dialog.receiveMsg(null, part(4, 'C', "other request"));
		dialog.receiveMsg(null, part(5, 'C', "3303"));
		// While the chain is still open no field is exposed.
		assertNull(dialog.getBaseJjhField());
		// The L packet closes the chain, and the codes of all three packets of sequence 5 come
		// back in arrival order in one field.
		dialog.receiveMsg(null, part(5, 'L', "330302"));
		StringBuilder codes = new StringBuilder();
		for (PopedomInfo info : ((P151162) dialog.getBaseJjhField()).getPopedomInfoLists()) {
			codes.append(info.getPopedom_code()).append(' ');
		}
		assertEquals("33 3303 330302 ", codes.toString());

		// An S packet stands alone: its field replaces the earlier result rather than being
		// appended to it.
		dialog.receiveMsg(null, part(5, 'S', "44"));
		assertEquals("44", ((P151162) dialog.getBaseJjhField()).getPopedomInfoLists().get(0).getPopedom_code());
		assertNull(dialog.getMutiFields());
	}
}
